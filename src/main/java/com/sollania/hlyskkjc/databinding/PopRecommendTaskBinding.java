/*
 * Wraps the pop_recommend_task layout in a binding with one final field per child. The
 * LinearLayout root holds a close image, two LinearLayout rows, the rvTask RecyclerView and two
 * text views. Callers get a binding from inflate, which builds the layout and delegates to bind,
 * or they call bind on a root they already have. bind resolves the six child IDs in order and
 * stops at the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class PopRecommendTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGBalance;

  @NonNull
  public final LinearLayout llGTime;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvGBalance;

  @NonNull
  public final TextView tvGTime;

  private PopRecommendTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGBalance, @NonNull LinearLayout llGTime,
      @NonNull RecyclerView rvTask, @NonNull TextView tvGBalance, @NonNull TextView tvGTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGBalance = llGBalance;
    this.llGTime = llGTime;
    this.rvTask = rvTask;
    this.tvGBalance = tvGBalance;
    this.tvGTime = tvGTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_recommend_task, parent, false);
    // When this is true, parent must be non-null. The view was inflated above with attaching off,
    // so this is the only place it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendTaskBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block, with id still set to that
    // view's ID. For example, ll_g_balance can be reported only if iv_close was found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_g_balance;
      LinearLayout llGBalance = ViewBindings.findChildViewById(rootView, id);
      if (llGBalance == null) {
        break missingId;
      }

      id = R.id.ll_g_time;
      LinearLayout llGTime = ViewBindings.findChildViewById(rootView, id);
      if (llGTime == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_g_balance;
      TextView tvGBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGBalance == null) {
        break missingId;
      }

      id = R.id.tv_g_time;
      TextView tvGTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGTime == null) {
        break missingId;
      }

      return new PopRecommendTaskBinding((LinearLayout) rootView, ivClose, llGBalance, llGTime,
          rvTask, tvGBalance, tvGTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
