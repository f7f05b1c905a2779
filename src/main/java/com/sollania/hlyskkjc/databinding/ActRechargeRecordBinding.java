/*
 * Gives typed access to the views of the act_recharge_record layout. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind looks up each required id in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. The included view_title is wrapped in its own ViewTitleBinding, and the root must be
 * a LinearLayout for the cast to succeed.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.sollania.hlyskkjc.R;

/**
 * Views of act_recharge_record: the month picker row and the paged record list.
 */
public final class ActRechargeRecordBinding implements ViewBinding {
  /**
   * Every field is final and is set once by the private constructor. Only bind calls that
   * constructor, after all lookups succeed, so none of the fields is null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActRechargeRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvTime, @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvTime = tvTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until a caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.act_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRechargeRecordBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      return new ActRechargeRecordBinding((LinearLayout) rootView, llTime, recyclerview, refresh,
          tvTime, binding_viewTitle);
    }
    // getResourceName gives the id in package:type/entry form, ending in id/tv_time when the time
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
