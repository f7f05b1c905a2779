/*
 * Binds the item_wallet_consumption_records layout: a LinearLayout root with four TextViews
 * (tv_event, tv_price, tv_reward and tv_time) and a plain View under v_line. Callers reach it
 * through inflate, which creates the tree and can attach it to a parent, or through bind directly
 * on a tree created elsewhere. Either way, bind resolves the five ids in a fixed order and returns
 * a binding only when all five are present.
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

public final class ItemWalletConsumptionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so this binding places no constraint on its widget type in the layout.
   */
  @NonNull
  public final View vLine;

  private ItemWalletConsumptionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEvent, @NonNull TextView tvPrice, @NonNull TextView tvReward,
      @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvPrice = tvPrice;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches. The parent argument still lets it build layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_wallet_consumption_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletConsumptionRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the break leaves the id of the first absent view.
    // For example, if only v_line is missing, all four TextViews are found first and the message
    // names v_line.
    missingId: {
      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemWalletConsumptionRecordsBinding((LinearLayout) rootView, tvEvent, tvPrice,
          tvReward, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
