/*
 * Wraps the withdraw_bind_act layout: a LinearLayout root with account and state labels for two
 * rows, a status view, two row containers and an included title bar. inflate builds the tree and
 * passes the root to bind. bind checks the eight required children in order and builds the holder
 * only when all are present; a missing one stops the search and is reported by resource name. The
 * title include is bound through ViewTitleBinding, reusing its checks.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class WithdrawBindActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvAliState;

  @NonNull
  public final TextView tvWxAccount;

  @NonNull
  public final TextView tvWxState;

  @NonNull
  public final View viewStatus;

  /**
   * Nested binding for the included title; its back and title views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  @NonNull
  public final LinearLayout withdrawAli;

  @NonNull
  public final LinearLayout withdrawWx;

  private WithdrawBindActBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAliAccount,
      @NonNull TextView tvAliState, @NonNull TextView tvWxAccount, @NonNull TextView tvWxState,
      @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle,
      @NonNull LinearLayout withdrawAli, @NonNull LinearLayout withdrawWx) {
    this.rootView = rootView;
    this.tvAliAccount = tvAliAccount;
    this.tvAliState = tvAliState;
    this.tvWxAccount = tvWxAccount;
    this.tvWxState = tvWxState;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
    this.withdrawAli = withdrawAli;
    this.withdrawWx = withdrawWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBindActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBindActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.withdraw_bind_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBindActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.tv_ali_account;
      TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tv_ali_state;
      TextView tvAliState = ViewBindings.findChildViewById(rootView, id);
      if (tvAliState == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      id = R.id.tv_wx_state;
      TextView tvWxState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxState == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Found as a plain View first so that an absent include reports view_title through the
      // shared error below.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // This inner bind throws its own missing-view error for iv_back or tv_title, and in that
      // case withdraw_ali and withdraw_wx are never checked.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      id = R.id.withdraw_ali;
      LinearLayout withdrawAli = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAli == null) {
        break missingId;
      }

      id = R.id.withdraw_wx;
      LinearLayout withdrawWx = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWx == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, and another root class throws ClassCastException.
      return new WithdrawBindActBinding((LinearLayout) rootView, tvAliAccount, tvAliState,
          tvWxAccount, tvWxState, viewStatus, binding_viewTitle, withdrawAli, withdrawWx);
    }
    // id names the lookup that broke out: a missing tv_wx_state, the fourth lookup, leaves id at
    // R.id.tv_wx_state, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
