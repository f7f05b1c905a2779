/*
 * Binds the frag_home layout to typed references for a search image, a title row, a
 * SlidingTabLayout, a bottom view and a CustomViewPager. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child below the
 * root in a fixed order, then either returns a fully filled holder or throws.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.sollania.hlyskkjc.view.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final CustomViewPager viewpager;

  private FragHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTitle, @NonNull SlidingTabLayout tablayout,
      @NonNull View viewBottom, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.tablayout = tablayout;
    this.viewBottom = viewBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; parent only supplies layout params. Attaching is
    // done by the addView below, so root stays the layout's own top view when it is passed to
    // bind. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view in this
      // order. For example, if iv_search exists but ll_title does not, the message ends with
      // ll_title's resource name, such as package:id/ll_title.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast runs only after all five children are found, so a root that is not a
      // RelativeLayout shows up as ClassCastException rather than as a missing-id error.
      return new FragHomeBinding((RelativeLayout) rootView, ivSearch, llTitle, tablayout,
          viewBottom, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
