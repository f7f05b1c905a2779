/*
 * Binds the pop_select_episode layout into one object with a final field for each child. The
 * LinearLayout root holds a close image, a SlidingTabLayout, two text views, a plain View named
 * viewClose and a ViewPager. inflate creates the layout and forwards its root to bind. bind looks
 * up the six children in order and either returns the binding or throws, naming the first missing
 * ID. The tab layout and pager are exposed side by side, and nothing here links them.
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
import androidx.viewpager.widget.ViewPager;

import com.sollania.hlyskkjc.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class PopSelectEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvEpisodeNum;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the layout may use any view class under this ID, and callers get only
   * View methods.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final ViewPager viewpager;

  private PopSelectEpisodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SlidingTabLayout tablayout, @NonNull TextView tvEpisodeNum,
      @NonNull TextView tvName, @NonNull View viewClose, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tablayout = tablayout;
    this.tvEpisodeNum = tvEpisodeNum;
    this.tvName = tvName;
    this.viewClose = viewClose;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and breaking out leaves the failing ID in it for the error
    // message. tablayout is reported before viewpager when both are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopSelectEpisodeBinding((LinearLayout) rootView, ivClose, tablayout, tvEpisodeNum,
          tvName, viewClose, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
