/*
 * Binds the frag_recommend layout to typed references for a CircleProgressBar, image buttons,
 * linear and relative containers, a SeekBar, three text views, two status views and a ViewPager2,
 * all under a RelativeLayout root. inflate builds the tree, attaches it only on request, and calls
 * bind. bind looks up the fifteen children in a fixed order and returns the holder only if every
 * one exists; otherwise it throws NullPointerException naming the first one missing.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollania.hlyskkjc.R;
import com.sollania.hlyskkjc.view.CircleProgressBar;

public final class FragRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout rlQuanping;

  @NonNull
  public final RelativeLayout rlShuping;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewStatus and viewStatus1 use separate ids, view_status and view_status1, so each must exist
   * in the layout for binding to succeed.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewStatus1;

  /**
   * R.id.viewpager is also bound in FragHomeBinding, where it is typed as CustomViewPager. The
   * type expected comes from each binding's field, so frag_recommend must place a ViewPager2 under
   * that id.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private FragRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivTask, @NonNull LinearLayout llReward, @NonNull ImageView playBtn,
      @NonNull RelativeLayout rlQuanping, @NonNull RelativeLayout rlShuping,
      @NonNull RelativeLayout rlVideo, @NonNull SeekBar seekBar, @NonNull TextView tvReward,
      @NonNull TextView tvTaskTime, @NonNull TextView tvTitle, @NonNull View viewStatus,
      @NonNull View viewStatus1, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBack = ivBack;
    this.ivTask = ivTask;
    this.llReward = llReward;
    this.playBtn = playBtn;
    this.rlQuanping = rlQuanping;
    this.rlShuping = rlShuping;
    this.rlVideo = rlVideo;
    this.seekBar = seekBar;
    this.tvReward = tvReward;
    this.tvTaskTime = tvTaskTime;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
    this.viewStatus1 = viewStatus1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent, if any, only provides layout params. Setting
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the earliest missing view in
      // this order. For example, if only seekBar is missing, the nine lookups before it succeed,
      // the ones after it never run, and the message names seekBar.
      id = R.id.circleProgressBar;
      // The lookup is generic, so the view under circleProgressBar is cast to CircleProgressBar on
      // assignment; another class in the layout throws ClassCastException here.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl_quanping;
      RelativeLayout rlQuanping = ViewBindings.findChildViewById(rootView, id);
      if (rlQuanping == null) {
        break missingId;
      }

      id = R.id.rl_shuping;
      RelativeLayout rlShuping = ViewBindings.findChildViewById(rootView, id);
      if (rlShuping == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_status1;
      View viewStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen lookups succeed, so a wrong root
      // type is reported only when no child is missing.
      return new FragRecommendBinding((RelativeLayout) rootView, circleProgressBar, ivBack, ivTask,
          llReward, playBtn, rlQuanping, rlShuping, rlVideo, seekBar, tvReward, tvTaskTime, tvTitle,
          viewStatus, viewStatus1, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
