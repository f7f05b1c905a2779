/*
 * Wraps the pop_withdraw_bind_or_unbind_tips layout: a RelativeLayout root with two ImageViews and
 * four TextViews under tips_close, tips_desc, tips_icon, tips_title, tv_cancel and tv_ok. It uses
 * the same six ids and types as PopWithdrawBindTipsBinding but inflates its own layout resource.
 * bind accepts any view tree that contains these ids with matching view classes.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class PopWithdrawBindOrUnbindTipsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind must be given a RelativeLayout
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, and only after every lookup found its child.
   */
  private PopWithdrawBindOrUnbindTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tipsClose, @NonNull TextView tipsDesc, @NonNull ImageView tipsIcon,
      @NonNull TextView tipsTitle, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tipsClose = tipsClose;
    this.tipsDesc = tipsDesc;
    this.tipsIcon = tipsIcon;
    this.tipsTitle = tipsTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawBindOrUnbindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawBindOrUnbindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by hand next, so inflate's return
    // value stays the layout root.
    View root = inflater.inflate(R.layout.pop_withdraw_bind_or_unbind_tips, parent, false);
    // attachToParent true with a null parent cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawBindOrUnbindTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first absent id in the listed order is the one reported. With tips_icon missing,
    // tips_close and tips_desc are found before the break.
    missingId: {
      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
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

      // The RelativeLayout cast is checked only after all six children are found, so a wrong root
      // type surfaces here.
      return new PopWithdrawBindOrUnbindTipsBinding((RelativeLayout) rootView, tipsClose, tipsDesc,
          tipsIcon, tipsTitle, tvCancel, tvOk);
    }
    // getResourceName expands the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
