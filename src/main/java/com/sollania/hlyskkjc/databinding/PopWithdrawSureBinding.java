/*
 * Wraps the pop_withdraw_sure layout: a LinearLayout root with seven required children, namely
 * five TextViews, one ImageView and a nested LinearLayout with id withdraw_agree. inflate builds
 * the view tree and passes it to bind. bind resolves every child by id and either returns a fully
 * populated holder or throws, naming the first id it could not find.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class PopWithdrawSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeIcon;

  @NonNull
  public final TextView llDrawP2;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * A LinearLayout field, so the view found under withdraw_agree must be a LinearLayout or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout withdrawAgree;

  @NonNull
  public final TextView withdrawValue;

  /**
   * Only bind constructs this, after all seven lookups returned non-null.
   */
  private PopWithdrawSureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeIcon,
      @NonNull TextView llDrawP2, @NonNull TextView payName, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull LinearLayout withdrawAgree,
      @NonNull TextView withdrawValue) {
    this.rootView = rootView;
    this.ivAgreeIcon = ivAgreeIcon;
    this.llDrawP2 = llDrawP2;
    this.payName = payName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.withdrawAgree = withdrawAgree;
    this.withdrawValue = withdrawValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the next step so that
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.pop_withdraw_sure, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawSureBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go iv_agree_icon, ll_draw_p2, payName, tv_cancel, tv_ok, withdraw_agree,
    // withdraw_value. If payName were absent, the first two would be found and the message would
    // name payName.
    missingId: {
      id = R.id.iv_agree_icon;
      ImageView ivAgreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeIcon == null) {
        break missingId;
      }

      id = R.id.ll_draw_p2;
      TextView llDrawP2 = ViewBindings.findChildViewById(rootView, id);
      if (llDrawP2 == null) {
        break missingId;
      }

      id = R.id.payName;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.withdraw_agree;
      LinearLayout withdrawAgree = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAgree == null) {
        break missingId;
      }

      id = R.id.withdraw_value;
      TextView withdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawValue == null) {
        break missingId;
      }

      // Reached only with all seven children found; the root must be a LinearLayout for the cast
      // to pass.
      return new PopWithdrawSureBinding((LinearLayout) rootView, ivAgreeIcon, llDrawP2, payName,
          tvCancel, tvOk, withdrawAgree, withdrawValue);
    }
    // getResourceName turns the stored id into the full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
