/*
 * Binds the ios_dialog_loading layout, a LinearLayout holding a ProgressBar and a hint TextView,
 * into a holder with typed fields. inflate creates the view tree and passes its root to bind. bind
 * looks up the progress bar first and then the hint. If either is absent, bind throws and names
 * that id, so a holder that exists always has both views.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class IosDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIosLoadingDialogHint;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private IosDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvIosLoadingDialogHint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvIosLoadingDialogHint = tvIosLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so any parent only contributes layout params. The
    // addView call that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ios_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IosDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each search so the exception below can report exactly which id was
      // absent. If progressBar is missing, the hint is never searched.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ios_loading_dialog_hint;
      TextView tvIosLoadingDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIosLoadingDialogHint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view whose class is not
      // LinearLayout.
      return new IosDialogLoadingBinding((LinearLayout) rootView, progressBar,
          tvIosLoadingDialogHint);
    }
    // The numeric id is resolved to its resource name for the message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
