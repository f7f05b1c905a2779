/*
 * Binds the act_tort_report layout: inflate builds the views and bind looks up tv_apply_del,
 * view_title and webview under the LinearLayout root. The view_title child is wrapped in a nested
 * ViewTitleBinding. A missing view makes bind throw a NullPointerException that names it, so any
 * instance holds all three.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class ActTortReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyDel;

  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * Held exactly as found in the layout; nothing in this class configures it.
   */
  @NonNull
  public final WebView webview;

  private ActTortReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplyDel,
      @NonNull ViewTitleBinding viewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvApplyDel = tvApplyDel;
    this.viewTitle = viewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTortReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTortReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.act_tort_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTortReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_apply_del;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id never satisfies a lookup.
      TextView tvApplyDel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDel == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // The nested binding is built before webview is looked up, so a failure inside
      // ViewTitleBinding.bind surfaces before a missing webview would be reported.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActTortReportBinding((LinearLayout) rootView, tvApplyDel, binding_viewTitle,
          webview);
    }
    // id still holds whichever lookup returned null; for example, a missing webview gives "Missing
    // required view with ID: " followed by its package:id/webview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
