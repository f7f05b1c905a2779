/*
 * Wraps the withdraw_act layout, a LinearLayout root with input, selector, label and button views
 * plus an included title bar, and exposes each as a final field. inflate builds the tree and hands
 * the root to bind. bind looks up every required child in a fixed order, stops at the first absent
 * one and reports its resource name, and only then builds the holder. The included title is bound
 * through ViewTitleBinding, so its own children are checked within this bind.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class WithdrawActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkAli;

  @NonNull
  public final ImageView checkWx;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final ImageView ivAgreeIcon;

  @NonNull
  public final TextView llDrawP;

  @NonNull
  public final TextView llDrawP2;

  @NonNull
  public final TextView llRecord;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvWithdrawBind;

  /**
   * Typed as plain View, so a view of any class under view_status passes the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Holds the nested binding for the included title bar, not the raw included view, so its back
   * and title views are reached through this field.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  @NonNull
  public final LinearLayout withdrawAgree;

  @NonNull
  public final LinearLayout withdrawAli;

  @NonNull
  public final TextView withdrawAll;

  @NonNull
  public final TextView withdrawCurrentMoney;

  @NonNull
  public final TextView withdrawCurrentMoneyV;

  @NonNull
  public final TextView withdrawIntro;

  @NonNull
  public final LinearLayout withdrawWx;

  private WithdrawActBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkAli,
      @NonNull ImageView checkWx, @NonNull EditText etWithdrawMoney,
      @NonNull ImageView ivAgreeIcon, @NonNull TextView llDrawP, @NonNull TextView llDrawP2,
      @NonNull TextView llRecord, @NonNull TextView submit, @NonNull TextView tvWithdrawBind,
      @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle,
      @NonNull LinearLayout withdrawAgree, @NonNull LinearLayout withdrawAli,
      @NonNull TextView withdrawAll, @NonNull TextView withdrawCurrentMoney,
      @NonNull TextView withdrawCurrentMoneyV, @NonNull TextView withdrawIntro,
      @NonNull LinearLayout withdrawWx) {
    this.rootView = rootView;
    this.checkAli = checkAli;
    this.checkWx = checkWx;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivAgreeIcon = ivAgreeIcon;
    this.llDrawP = llDrawP;
    this.llDrawP2 = llDrawP2;
    this.llRecord = llRecord;
    this.submit = submit;
    this.tvWithdrawBind = tvWithdrawBind;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
    this.withdrawAgree = withdrawAgree;
    this.withdrawAli = withdrawAli;
    this.withdrawAll = withdrawAll;
    this.withdrawCurrentMoney = withdrawCurrentMoney;
    this.withdrawCurrentMoneyV = withdrawCurrentMoneyV;
    this.withdrawIntro = withdrawIntro;
    this.withdrawWx = withdrawWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // parent. Attaching, if asked for, is done by addView next, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.withdraw_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null jumps out of the block, so
      // only that id is named in the error even if later ones are missing too.
      id = R.id.check_ali;
      ImageView checkAli = ViewBindings.findChildViewById(rootView, id);
      if (checkAli == null) {
        break missingId;
      }

      id = R.id.check_wx;
      ImageView checkWx = ViewBindings.findChildViewById(rootView, id);
      if (checkWx == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money;
      // The returned view is cast to EditText at this assignment, so a view with this id of
      // another class raises ClassCastException instead of the missing-view error.
      EditText etWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.iv_agree_icon;
      ImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.ll_draw_p;
      TextView llDrawP = ViewBindings.findChildViewById(rootView, id);
      if (llDrawP == null) {
        break missingId;
      }

      id = R.id.ll_draw_p2;
      TextView llDrawP2 = ViewBindings.findChildViewById(rootView, id);
      if (llDrawP2 == null) {
        break missingId;
      }

      id = R.id.ll_record;
      TextView llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bind;
      TextView tvWithdrawBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBind == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      // The included title is first found as a plain View so that a missing include goes through
      // the same missing-id path.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Binding the include checks iv_back and tv_title inside it; if one is absent, that inner
      // bind throws its own error naming it, before the remaining ids here are tried.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      id = R.id.withdraw_agree;
      LinearLayout withdrawAgree = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAgree == null) {
        break missingId;
      }

      id = R.id.withdraw_ali;
      LinearLayout withdrawAli = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAli == null) {
        break missingId;
      }

      id = R.id.withdraw_all;
      TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      id = R.id.withdraw_current_money;
      TextView withdrawCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCurrentMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_current_money_v;
      TextView withdrawCurrentMoneyV = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCurrentMoneyV == null) {
        break missingId;
      }

      id = R.id.withdraw_intro;
      TextView withdrawIntro = ViewBindings.findChildViewById(rootView, id);
      if (withdrawIntro == null) {
        break missingId;
      }

      id = R.id.withdraw_wx;
      LinearLayout withdrawWx = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWx == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast assumes a LinearLayout
      // root.
      return new WithdrawActBinding((LinearLayout) rootView, checkAli, checkWx, etWithdrawMoney,
          ivAgreeIcon, llDrawP, llDrawP2, llRecord, submit, tvWithdrawBind, viewStatus,
          binding_viewTitle, withdrawAgree, withdrawAli, withdrawAll, withdrawCurrentMoney,
          withdrawCurrentMoneyV, withdrawIntro, withdrawWx);
    }
    // id still holds the lookup that failed: if check_wx is absent, id was set to R.id.check_wx
    // just before the break, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
