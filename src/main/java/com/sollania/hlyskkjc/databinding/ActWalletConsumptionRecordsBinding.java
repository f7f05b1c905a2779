/*
 * Binds the act_wallet_consumption_records layout: a RecyclerView, a SmartRefreshLayout, a plain
 * view_status View and a nested ViewTitleBinding under a LinearLayout root. inflate produces the
 * tree and always finishes in bind. bind finds the children in a fixed order and throws a
 * NullPointerException naming the first missing id. All fields are final, so the same view objects
 * are returned for the binding's whole life.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWalletConsumptionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed only as View, so no subclass-specific methods are available without a cast by the
   * caller.
   */
  @NonNull
  public final View viewStatus;

  /**
   * A nested binding for the view_title child, giving access to that child's own views.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  private ActWalletConsumptionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletConsumptionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; adding to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_wallet_consumption_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletConsumptionRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that came back
      // null.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Created only after view_status and view_title are both found; a failure inside it
      // propagates from here.
      ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups pass.
      return new ActWalletConsumptionRecordsBinding((LinearLayout) rootView, recyclerview, refresh,
          viewStatus, binding_viewTitle);
    }
    // For example, a missing view_status leaves id at view_status, so the message ends in
    // id/view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
