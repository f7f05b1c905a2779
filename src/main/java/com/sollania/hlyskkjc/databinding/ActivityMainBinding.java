/*
 * Binds the activity_main layout to a RelativeLayout root holding a FrameLayout fragment_container
 * and six LinearLayouts. inflate builds the tree and passes it to bind, which finds each child by
 * id in a fixed order. bind throws a NullPointerException naming the first id not found. There is
 * no nested binding here, so every field is a direct view reference. All fields are set once and
 * stay fixed.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so callers can use it directly as a container without a cast.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Each of the six LinearLayout fields is found by its own ll_ id; the class treats them
   * identically and gives them no behavior.
   */
  @NonNull
  public final LinearLayout llDramas;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llWelfare;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llDramas,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMain, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llWelfare) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llDramas = llDramas;
    this.llHome = llHome;
    this.llMain = llMain;
    this.llMine = llMine;
    this.llPublish = llPublish;
    this.llWelfare = llWelfare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflation; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the missing view's id.
      id = R.id.fragment_container;
      // findChildViewById searches below the root only, so the fragment_container must be a
      // descendant, not the root.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_dramas;
      LinearLayout llDramas = ViewBindings.findChildViewById(rootView, id);
      if (llDramas == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      // This is the last of the seven lookups; only after it succeeds is the instance built.
      id = R.id.ll_welfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, llDramas, llHome,
          llMain, llMine, llPublish, llWelfare);
    }
    // For example, if ll_home and everything before it are found but ll_main is not, the message
    // ends in id/ll_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
