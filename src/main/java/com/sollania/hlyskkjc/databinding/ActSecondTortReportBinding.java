/*
 * Binds act_second_tort_report's next button and included title bar to typed fields. inflate
 * creates the layout and passes its root to bind. bind looks up tv_next and then view_title,
 * throwing a NullPointerException that names whichever is missing first. Otherwise it wraps
 * view_title in a ViewTitleBinding and builds the binding.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

/**
 * Views of act_second_tort_report: the title and the next-step button.
 */
public final class ActSecondTortReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * The constructor is private, so a binding exists only after both views were found.
   */
  private ActSecondTortReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSecondTortReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSecondTortReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.act_second_tort_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSecondTortReportBinding bind(@NonNull View rootView) {
    int id;
    // A break exits the labeled block with id naming the failed lookup.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      return new ActSecondTortReportBinding((LinearLayout) rootView, tvNext, binding_viewTitle);
    }
    // getResourceName renders the id as package:id/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
