/*
 * Binds the act_mine_preference layout: a LinearLayout root with two RecyclerViews, an ok text
 * view, a status view and the nested title bar binding. Callers use either inflate overload or
 * call bind on an existing view. bind checks the five children in order and returns an instance
 * only when all are present.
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

import com.sollania.hlyskkjc.R;

public final class ActMinePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBoy;

  @NonNull
  public final RecyclerView rvGail;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActMinePreferenceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBoy,
      @NonNull RecyclerView rvGail, @NonNull TextView tvOk, @NonNull View viewStatus,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.rvBoy = rvBoy;
    this.rvGail = rvGail;
    this.tvOk = tvOk;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMinePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMinePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only to build layout parameters for the root; the root
    // stays detached until the addView below.
    View root = inflater.inflate(R.layout.act_mine_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMinePreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_boy;
      RecyclerView rvBoy = ViewBindings.findChildViewById(rootView, id);
      if (rvBoy == null) {
        break missingId;
      }

      // rv_gail is resolved after rv_boy, so if both are missing the message names rv_boy.
      id = R.id.rv_gail;
      RecyclerView rvGail = ViewBindings.findChildViewById(rootView, id);
      if (rvGail == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // The LinearLayout cast is applied here, only after all five lookups passed.
      return new ActMinePreferenceBinding((LinearLayout) rootView, rvBoy, rvGail, tvOk, viewStatus,
          binding_viewTitle);
    }
    // Uses the Resources of rootView to turn the numeric ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
