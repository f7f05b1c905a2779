/*
 * Binds the act_wallet_sign_in layout and exposes only its LinearLayout root. No child views are
 * looked up, so bind only checks for null and casts.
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

public final class ActWalletSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActWalletSignInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached; placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_wallet_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletSignInBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only failure check; a null root throws a
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActWalletSignInBinding((LinearLayout) rootView);
  }
}
