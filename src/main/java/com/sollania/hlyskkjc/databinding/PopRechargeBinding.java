/*
 * Holds the views of the pop_recharge layout, whose root is a RelativeLayout, as eleven public
 * final fields: a close image, two select images, two select rows, a RecyclerView and five text
 * views. inflate builds the layout and passes its root to bind. bind looks up every child by ID in
 * a fixed order and either builds the binding or throws, naming the first ID not found. The
 * private constructor sets each field once, so a binding never changes which views it points to.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class PopRechargeBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which returns it typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectAlipay;

  @NonNull
  public final ImageView ivSelectWechat;

  @NonNull
  public final LinearLayout llSelectAlipay;

  @NonNull
  public final LinearLayout llSelectWechat;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvJishu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvYue;

  private PopRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectAlipay, @NonNull ImageView ivSelectWechat,
      @NonNull LinearLayout llSelectAlipay, @NonNull LinearLayout llSelectWechat,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvChongzhi, @NonNull TextView tvJishu,
      @NonNull TextView tvPrice, @NonNull TextView tvTip, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelectAlipay = ivSelectAlipay;
    this.ivSelectWechat = ivSelectWechat;
    this.llSelectAlipay = llSelectAlipay;
    this.llSelectWechat = llSelectWechat;
    this.recyclerview = recyclerview;
    this.tvChongzhi = tvChongzhi;
    this.tvJishu = tvJishu;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root stays detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so after a break id names the view that was
    // missing. Views are checked in declaration order, so if several are missing only the first
    // one is reported; iv_close comes before tv_yue.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_alipay;
      ImageView ivSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAlipay == null) {
        break missingId;
      }

      id = R.id.iv_select_wechat;
      ImageView ivSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWechat == null) {
        break missingId;
      }

      id = R.id.ll_select_alipay;
      LinearLayout llSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAlipay == null) {
        break missingId;
      }

      id = R.id.ll_select_wechat;
      LinearLayout llSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWechat == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup result takes its type from the assignment target. A view with this ID that is
      // not a RecyclerView therefore fails here with ClassCastException rather than with the
      // missing-view exception.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_jishu;
      TextView tvJishu = ViewBindings.findChildViewById(rootView, id);
      if (tvJishu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root must be a RelativeLayout
      // for this cast to succeed.
      return new PopRechargeBinding((RelativeLayout) rootView, ivClose, ivSelectAlipay,
          ivSelectWechat, llSelectAlipay, llSelectWechat, recyclerview, tvChongzhi, tvJishu,
          tvPrice, tvTip, tvYue);
    }
    // getResourceName gives "package:type/name", so a missing tv_yue reads roughly "Missing
    // required view with ID: com.sollania.hlyskkjc:id/tv_yue".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws NullPointerException instead of returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
