/*
 * Binds the item_duanju_play layout, a FrameLayout root that contains a TikTokPlayView, into a
 * holder with typed fields. inflate passes the inflated root to bind. bind exposes the root both
 * as getRoot() and as container, and looks up the play view beneath it. The play view is the only
 * lookup, so it is the only id that can be named in the failure message.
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
import com.sollania.hlyskkjc.view.TikTokPlayView;

public final class ItemDuanjuPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokPlayView tiktokView;

  /**
   * container and rootView receive the same object from bind.
   */
  private ItemDuanjuPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokPlayView tiktokView) {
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
  public static ItemDuanjuPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuanjuPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_duanju_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuanjuPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, because findChildViewById never returns the root view. A
      // root that is not a FrameLayout fails here with ClassCastException, before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tiktok_View;
      // A null result means no descendant carries tiktok_View, and execution jumps to the
      // exception with id still set to it.
      TikTokPlayView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView for getRoot() and once as container.
      return new ItemDuanjuPlayBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
