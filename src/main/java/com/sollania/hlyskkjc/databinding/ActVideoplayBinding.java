/*
 * Binds the act_videoplay layout, exposing only its LinearLayout root and no child views. bind
 * skips any lookups and just checks for null and casts.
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

public final class ActVideoplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActVideoplayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; the caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.act_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoplayBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard; a null root throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new ActVideoplayBinding((LinearLayout) rootView);
  }
}
