/*
 * Binds the act_video_recommend_more layout to typed fields: two RecyclerViews, a
 * SmartRefreshLayout and a nested ViewTitleBinding, all under a LinearLayout root. inflate builds
 * the tree and hands it to bind, which looks up each child by id in a fixed order. It throws a
 * NullPointerException naming the first one that is absent. The fields are final once construction
 * succeeds.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActVideoRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and rvType are RecyclerViews; they are told apart only by their ids,
   * recyclerview and rv_type.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by id like the other children; where it sits relative to the lists is decided by the
   * layout file, not here.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActVideoRecommendMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvType, @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rvType = rvType;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, never by the inflater; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_video_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoRecommendMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the missing view
      // for the error message.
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

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Built from the found view_title child; the nested binding's own lookups must also succeed.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // Casting to LinearLayout is the last step; a root of another type throws ClassCastException
      // even after every child was found.
      return new ActVideoRecommendMoreBinding((LinearLayout) rootView, recyclerview, refresh,
          rvType, binding_viewTitle);
    }
    // For example, if recyclerview and refresh are found but rv_type is not, id holds rv_type and
    // the message ends in id/rv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
