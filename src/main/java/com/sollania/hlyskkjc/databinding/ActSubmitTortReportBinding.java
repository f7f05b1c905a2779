/*
 * Wraps the act_submit_tort_report layout in typed references. Both inflate overloads build the
 * view tree and then call bind. bind finds eight required views under the LinearLayout root and
 * wraps the view_title child in a nested ViewTitleBinding. An instance is only constructed once
 * every lookup has succeeded; otherwise bind throws. Every field is final and set once in the
 * private constructor, so callers read the views directly for as long as the binding lives.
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

import com.sollania.hlyskkjc.R;

public final class ActSubmitTortReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A binding object rather than a view; the views inside the view_title child are reached through
   * its own fields.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActSubmitTortReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvSubmit,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvSubmit = tvSubmit;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitTortReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout parameters from
    // a parent, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitTortReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and parent is
    // still passed so the root gets layout parameters for that parent type; attachToParent true
    // therefore needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.act_submit_tort_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitTortReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that came back
      // null; lookups run in this fixed order, so only the first missing view is reported.
      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested binding is built from the found view_title child before the outer constructor
      // runs, so its own required views must also be present.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, only after all eight lookups have passed.
      return new ActSubmitTortReportBinding((LinearLayout) rootView, ivStep1, ivStep2, ivStep3,
          tvStep1, tvStep2, tvStep3, tvSubmit, binding_viewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form, so a missing tv_submit yields a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
