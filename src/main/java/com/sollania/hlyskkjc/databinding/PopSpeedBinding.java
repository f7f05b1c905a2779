/*
 * Wraps the pop_speed layout in a holder with typed references to nineteen required children: one
 * close ImageView, six TextViews, six check ImageViews and six RelativeLayouts. Both inflate
 * overloads end in bind, and bind is the only place an instance is made. bind looks up every
 * child. If the root lacks any listed id, bind throws rather than returning a partly filled
 * holder, so code holding an instance can read any field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class PopSpeedBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; bind casts the root it is given to this type only after
   * all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivItem1;

  @NonNull
  public final TextView ivItem2;

  @NonNull
  public final TextView ivItem3;

  @NonNull
  public final TextView ivItem4;

  @NonNull
  public final TextView ivItem5;

  @NonNull
  public final TextView ivItem6;

  /**
   * The six check ImageViews come from iv_item_check1 through iv_item_check6. Like every field
   * here, each is assigned once in the constructor and is never reassigned.
   */
  @NonNull
  public final ImageView ivItemCheck1;

  @NonNull
  public final ImageView ivItemCheck2;

  @NonNull
  public final ImageView ivItemCheck3;

  @NonNull
  public final ImageView ivItemCheck4;

  @NonNull
  public final ImageView ivItemCheck5;

  @NonNull
  public final ImageView ivItemCheck6;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  private PopSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivItem1, @NonNull TextView ivItem2, @NonNull TextView ivItem3,
      @NonNull TextView ivItem4, @NonNull TextView ivItem5, @NonNull TextView ivItem6,
      @NonNull ImageView ivItemCheck1, @NonNull ImageView ivItemCheck2,
      @NonNull ImageView ivItemCheck3, @NonNull ImageView ivItemCheck4,
      @NonNull ImageView ivItemCheck5, @NonNull ImageView ivItemCheck6, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItemCheck1 = ivItemCheck1;
    this.ivItemCheck2 = ivItemCheck2;
    this.ivItemCheck3 = ivItemCheck3;
    this.ivItemCheck4 = ivItemCheck4;
    this.ivItemCheck5 = ivItemCheck5;
    this.ivItemCheck6 = ivItemCheck6;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root has no
   * parent-derived layout params, and the caller must add it to a container.
   */
  @NonNull
  public static PopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false still builds layout params for the parent's
    // type. It also returns the layout's own root rather than parent, which is what bind needs, so
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.pop_speed, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpeedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if iv_item3 is
    // absent, iv_close, iv_item1 and iv_item2 are found, id holds R.id.iv_item3 at the break, and
    // the exception names that id. A view under a listed id but of another class fails with
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      TextView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      TextView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      TextView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      TextView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      TextView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      TextView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item_check1;
      ImageView ivItemCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_item_check2;
      ImageView ivItemCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_item_check3;
      ImageView ivItemCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_item_check4;
      ImageView ivItemCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_item_check5;
      ImageView ivItemCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_item_check6;
      ImageView ivItemCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck6 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast needs a LinearLayout root, so
      // any other root type fails here even though every child was present.
      return new PopSpeedBinding((LinearLayout) rootView, ivClose, ivItem1, ivItem2, ivItem3,
          ivItem4, ivItem5, ivItem6, ivItemCheck1, ivItemCheck2, ivItemCheck3, ivItemCheck4,
          ivItemCheck5, ivItemCheck6, rl1, rl2, rl3, rl4, rl5, rl6);
    }
    // Reached only through a break, so id is the first child not found. getResourceName turns it
    // into the package:type/entry form, which ends in id/iv_item3 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
