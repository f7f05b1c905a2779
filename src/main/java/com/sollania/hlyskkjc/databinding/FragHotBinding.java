/*
 * Binds the frag_hot layout to typed references for a Banner, three linear layouts, four
 * RecyclerViews and a status view. inflate builds the tree without attaching it, adds it to the
 * parent only on request, and then calls bind. bind checks each required child in a fixed order
 * and throws NullPointerException naming the first one that is absent. llParent is not looked up:
 * it is the root itself, so it and getRoot() return the same LinearLayout.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.youth.banner.Banner;

public final class FragHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is the same object as rootView, so any change made through llParent also affects the view
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvType1;

  @NonNull
  public final View viewStatus;

  private FragHotBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llMore, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvLook, @NonNull RecyclerView rvType,
      @NonNull RecyclerView rvType1, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.llChange = llChange;
    this.llMore = llMore;
    this.llParent = llParent;
    this.rvHot = rvHot;
    this.rvLook = rvLook;
    this.rvType = rvType;
    this.rvType1 = rvType1;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params. The view is added to it by the explicit
    // addView below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.frag_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it. For example, if
      // rv_hot and rv_type1 are both missing, only rv_hot is reported, because the block is left
      // at the first failure.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never be the missing one, and id still holds
      // ll_more's id. A root that is not a LinearLayout throws ClassCastException here, before
      // rv_hot is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = ViewBindings.findChildViewById(rootView, id);
      if (rvLook == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_type1;
      RecyclerView rvType1 = ViewBindings.findChildViewById(rootView, id);
      if (rvType1 == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new FragHotBinding((LinearLayout) rootView, banner, llChange, llMore, llParent, rvHot,
          rvLook, rvType, rvType1, viewStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
