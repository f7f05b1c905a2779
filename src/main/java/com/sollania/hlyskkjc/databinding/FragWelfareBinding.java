/*
 * Binds the frag_welfare layout, whose root is a RelativeLayout, to thirteen typed child
 * references: rows, a scroll view, three RecyclerViews and several TextViews. Both inflate
 * overloads pass the inflated root to bind. bind searches for each child id in a fixed order and
 * builds the holder only when all thirteen are present. If any is absent, bind throws at once and
 * names only that first missing id. Every field is final and set once in the private constructor,
 * so a built holder never holds a null view.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class FragWelfareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGBalance;

  @NonNull
  public final LinearLayout llGTime;

  @NonNull
  public final LinearLayout llNewPeople;

  /**
   * Typed as ConstraintLayout, not LinearLayout, so bind fails with ClassCastException if the
   * layout declares ll_record as another view class.
   */
  @NonNull
  public final ConstraintLayout llRecord;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvDailyTasks;

  @NonNull
  public final RecyclerView rvNewPeople;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvGBalance;

  @NonNull
  public final TextView tvGTime;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView withdraw;

  private FragWelfareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llGBalance,
      @NonNull LinearLayout llGTime, @NonNull LinearLayout llNewPeople,
      @NonNull ConstraintLayout llRecord, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvDailyTasks, @NonNull RecyclerView rvNewPeople,
      @NonNull RecyclerView rvSignIn, @NonNull TextView tvGBalance, @NonNull TextView tvGTime,
      @NonNull TextView tvSignIn, @NonNull TextView tvTitle, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.llGBalance = llGBalance;
    this.llGTime = llGTime;
    this.llNewPeople = llNewPeople;
    this.llRecord = llRecord;
    this.nestedScrollView = nestedScrollView;
    this.rvDailyTasks = rvDailyTasks;
    this.rvNewPeople = rvNewPeople;
    this.rvSignIn = rvSignIn;
    this.tvGBalance = tvGBalance;
    this.tvGTime = tvGTime;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The caller then places getRoot() wherever it
   * needs.
   */
  @NonNull
  public static FragWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. The explicit
    // addView below then does the attaching, and it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.frag_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and goes straight to the
    // exception. id always holds the last id assigned, which is the one whose lookup returned
    // null.
    missingId: {
      id = R.id.ll_g_balance;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when no such view exists, and the cast to the field type is
      // unchecked at this point.
      LinearLayout llGBalance = ViewBindings.findChildViewById(rootView, id);
      if (llGBalance == null) {
        break missingId;
      }

      id = R.id.ll_g_time;
      LinearLayout llGTime = ViewBindings.findChildViewById(rootView, id);
      if (llGTime == null) {
        break missingId;
      }

      id = R.id.ll_new_people;
      LinearLayout llNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (llNewPeople == null) {
        break missingId;
      }

      id = R.id.ll_record;
      ConstraintLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_daily_tasks;
      RecyclerView rvDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTasks == null) {
        break missingId;
      }

      id = R.id.rv_new_people;
      RecyclerView rvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPeople == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_g_balance;
      TextView tvGBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGBalance == null) {
        break missingId;
      }

      id = R.id.tv_g_time;
      TextView tvGTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirteen views were found.
      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of a
      // different class, for example a view from another layout.
      return new FragWelfareBinding((RelativeLayout) rootView, llGBalance, llGTime, llNewPeople,
          llRecord, nestedScrollView, rvDailyTasks, rvNewPeople, rvSignIn, tvGBalance, tvGTime,
          tvSignIn, tvTitle, withdraw);
    }
    // For example, if every view up to rv_new_people is found but rv_sign_in is absent, id is
    // R.id.rv_sign_in here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
