/*
 * Wraps the pop_withdraw_bind_tips layout in a holder whose RelativeLayout root and six children,
 * two ImageViews and four TextViews, are fixed at construction. inflate builds the view tree and
 * hands it to bind. bind can also wrap a tree built elsewhere, as long as it contains every
 * required id with the expected view class.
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

public final class PopWithdrawBindTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are public final and set once, so callers read them directly but cannot swap a view
   * out.
   */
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
   * Private; bind is its sole caller and passes only lookup results that were non-null.
   */
  private PopWithdrawBindTipsBinding(@NonNull RelativeLayout rootView,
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
  public static PopWithdrawBindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawBindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent but returns the root
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.pop_withdraw_bind_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawBindTipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so the first missing child leaves its id in
    // place for the message. With tv_ok missing, all five earlier lookups succeed first.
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

      // The cast demands a RelativeLayout root.
      return new PopWithdrawBindTipsBinding((RelativeLayout) rootView, tipsClose, tipsDesc,
          tipsIcon, tipsTitle, tvCancel, tvOk);
    }
    // id holds the id of the child that was not found; its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
