/*
 * Binds the frag_dramas layout: a SlidingTabLayout, a plain view_status View and a ViewPager under
 * a LinearLayout root. inflate builds the views and passes them to bind. bind looks up the three
 * children by id in that order and throws a NullPointerException naming the first missing one. The
 * binding only holds the views and does not connect the tab layout to the pager.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sollania.hlyskkjc.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragDramasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's SlidingTabLayout, so callers can use its methods without casting.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  /**
   * Typed only as View; the binding gives it no role beyond holding the reference.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager viewpager;

  private FragDramasBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tablayout,
      @NonNull View viewStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewStatus = viewStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDramasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, never by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_dramas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDramasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the error reports the exact view that
      // was null.
      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this throws ClassCastException after all three
      // lookups succeed.
      return new FragDramasBinding((LinearLayout) rootView, tablayout, viewStatus, viewpager);
    }
    // For example, a missing viewpager leaves id at viewpager, giving a message ending in
    // id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
