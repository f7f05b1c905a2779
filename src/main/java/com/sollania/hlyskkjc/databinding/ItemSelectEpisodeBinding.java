/*
 * Binds the item_select_episode layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout, a TextView and a plain View, each exposed as a final field. Callers either
 * inflate, which creates the tree and may attach it to a parent, or call bind on an existing tree.
 * Both paths reach bind, which checks the four ids in a fixed order and fails fast on the first
 * one absent.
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

public final class ItemSelectEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvEpisodeNum;

  /**
   * Typed only as View, so any widget that carries the view_curr id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewCurr;

  private ItemSelectEpisodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvEpisodeNum, @NonNull View viewCurr) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rlSelect = rlSelect;
    this.tvEpisodeNum = tvEpisodeNum;
    this.viewCurr = viewCurr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. With attachToParent true the root is
    // added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and when a lookup yields null the break carries that
    // id out. For example, if iv_vip and rl_select are found but tv_episode_num is not, the
    // exception names tv_episode_num and view_curr is never searched.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_episode_num;
      TextView tvEpisodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNum == null) {
        break missingId;
      }

      id = R.id.view_curr;
      View viewCurr = ViewBindings.findChildViewById(rootView, id);
      if (viewCurr == null) {
        break missingId;
      }

      return new ItemSelectEpisodeBinding((RelativeLayout) rootView, ivVip, rlSelect, tvEpisodeNum,
          viewCurr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
