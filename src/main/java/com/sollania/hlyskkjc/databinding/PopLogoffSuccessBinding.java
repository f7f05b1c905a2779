/*
 * Wraps the root LinearLayout of the pop_logoff_success layout, which exposes no child views, so
 * callers can inflate it or bind an existing view and then get the root back. Both inflate paths
 * end in bind, which rejects a null view and casts it.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollania.hlyskkjc.R;

public final class PopLogoffSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopLogoffSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoffSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters without
    // attaching the view. The view is added in the next step only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.pop_logoff_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoffSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopLogoffSuccessBinding((LinearLayout) rootView);
  }
}
