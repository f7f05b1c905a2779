/*
 * Holds typed references to the views of act_report, built either from a fresh inflation or from
 * an existing view. bind checks recyclerview, tv_name, tv_submit, tv_tort_report and view_title in
 * that order. The first one not found stops the lookup and is reported by name in a
 * NullPointerException. view_title is an included layout whose own children are bound through
 * ViewTitleBinding.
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

/**
 * Views of act_report: the reason grid, the reported name, the tort report entry and submit.
 */
public final class ActReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTortReport;

  /**
   * This is a nested binding rather than a View, so the title bar's children are reached as fields
   * of it.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTortReport,
      @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTortReport = tvTortReport;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; adding the view happens on the next
    // lines when asked.
    View root = inflater.inflate(R.layout.act_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for early returns: each break skips the constructor and falls
    // through to the error path with id set.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tort_report;
      TextView tvTortReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTortReport == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ActReportBinding((LinearLayout) rootView, recyclerview, tvName, tvSubmit,
          tvTortReport, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
