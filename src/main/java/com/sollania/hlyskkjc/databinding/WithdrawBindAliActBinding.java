/*
 * Wraps the withdraw_bind_ali_act layout: a LinearLayout root with two text inputs, a submit
 * label, a status view, two row containers and an included title bar. inflate builds the tree and
 * gives the root to bind. bind checks the seven required children in order and stops at the first
 * missing one, reporting its resource name. Otherwise it returns a holder whose fields are fixed
 * for its lifetime.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class WithdrawBindAliActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView submit;

  /**
   * Declared as EditText here, while the same id is a TextView in the withdraw_bind_act binding;
   * each binding follows its own layout's view class.
   */
  @NonNull
  public final EditText tvAliAccount;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewTitleBinding viewTitle;

  @NonNull
  public final LinearLayout withdrawAli;

  @NonNull
  public final LinearLayout withdrawWx;

  private WithdrawBindAliActBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView submit, @NonNull EditText tvAliAccount, @NonNull View viewStatus,
      @NonNull ViewTitleBinding viewTitle, @NonNull LinearLayout withdrawAli,
      @NonNull LinearLayout withdrawWx) {
    this.rootView = rootView;
    this.etName = etName;
    this.submit = submit;
    this.tvAliAccount = tvAliAccount;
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
  public static WithdrawBindAliActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBindAliActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; addView below does that when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_bind_ali_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBindAliActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_ali_account;
      // The assignment casts the found view to EditText, so a non-editable view under
      // tv_ali_account raises ClassCastException, not the missing-view error.
      EditText tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Binds the included title, checking iv_back then tv_title inside it; a missing one throws
      // from that inner bind before withdraw_ali is looked up.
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

      return new WithdrawBindAliActBinding((LinearLayout) rootView, etName, submit, tvAliAccount,
          viewStatus, binding_viewTitle, withdrawAli, withdrawWx);
    }
    // id holds the lookup that broke out: if et_name, checked first, is missing, id is
    // R.id.et_name and the message names it, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
