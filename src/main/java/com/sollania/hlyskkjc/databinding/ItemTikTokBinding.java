/*
 * Binds the item_tik_tok layout, a FrameLayout root exposed both as the private root and as
 * container, holding a TikTokView from the app's view package. inflate delegates to bind. bind
 * casts the root and requires the tiktok_View id, throwing with that resource name if it is
 * absent.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.sollania.hlyskkjc.view.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // container and rootView end up as the same FrameLayout instance. A root of any other type
    // fails this cast with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    // The lookup's type comes from the assignment, so a view with this id that is not a TikTokView
    // fails here with a ClassCastException.
    TikTokView tiktokView = ViewBindings.findChildViewById(rootView, R.id.tiktok_View);
    if (tiktokView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tiktok_View);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
  }
}
