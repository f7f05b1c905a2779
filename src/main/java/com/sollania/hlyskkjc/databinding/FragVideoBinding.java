/*
 * Binds the frag_video layout to one holder of final fields. Its LinearLayout root holds an image,
 * a "more" row, three RecyclerViews and a status view. inflate hands the inflated root to bind,
 * which looks up six children in a fixed order and stops at the first absent one. The root itself
 * is also exposed as llParent. Because the private constructor sets every field once, a holder
 * that was built has all of its views non-null.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAd;

  @NonNull
  public final LinearLayout llHotMore;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvNvsheng;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final View viewStatus;

  private FragVideoBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivAd,
      @NonNull LinearLayout llHotMore, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvNvsheng, @NonNull RecyclerView rvType,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llHotMore = llHotMore;
    this.llParent = llParent;
    this.rvHot = rvHot;
    this.rvNvsheng = rvNvsheng;
    this.rvType = rvType;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.frag_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if iv_ad is found but ll_hot_more is not, the message names ll_hot_more, and rv_hot
    // through view_status are never searched.
    missingId: {
      id = R.id.iv_ad;
      RoundedImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_hot_more;
      LinearLayout llHotMore = ViewBindings.findChildViewById(rootView, id);
      if (llHotMore == null) {
        break missingId;
      }

      // llParent is the root itself, cast instead of looked up, because findChildViewById searches
      // only the root's descendants. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_nvsheng;
      RecyclerView rvNvsheng = ViewBindings.findChildViewById(rootView, id);
      if (rvNvsheng == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView and llParent end up as the same object, so getRoot() and llParent return the same
      // view.
      return new FragVideoBinding((LinearLayout) rootView, ivAd, llHotMore, llParent, rvHot,
          rvNvsheng, rvType, viewStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
