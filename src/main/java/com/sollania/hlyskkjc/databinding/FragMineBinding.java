/*
 * Binds the frag_mine layout to typed references for two image views, ten linear layouts, five
 * text views and a status view, all children of a RelativeLayout root. inflate creates the tree,
 * attaches it only when asked, and passes the root to bind. bind searches the eighteen ids one
 * after another and builds the holder through the private constructor only if every one is found.
 * Callers read the public final fields afterwards; none of them can be null once construction
 * succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup is generic, so whatever view carries iv_ad is assigned as a RoundedImageView. If
   * the layout declares another class under that id, the failure is a ClassCastException at that
   * assignment inside bind, not later at use.
   */
  @NonNull
  public final RoundedImageView ivAd;

  /**
   * The same rule applies with CircleImageView: the layout must declare that class, or one
   * assignable to it, under iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMyPost;

  @NonNull
  public final LinearLayout llPreference;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final LinearLayout llSystemService;

  /**
   * R.id.ll_time is also bound by FragRechargeDetailBinding. Each binding searches only below its
   * own root, so the shared id causes no clash between the two.
   */
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only way to obtain an instance; this is what keeps every field filled
   * and non-null.
   */
  private FragMineBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivAd,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llMember,
      @NonNull LinearLayout llMyPost, @NonNull LinearLayout llPreference,
      @NonNull LinearLayout llPromotion, @NonNull LinearLayout llSystemService,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUser, @NonNull LinearLayout llWallet,
      @NonNull TextView tvAccount, @NonNull TextView tvBalance, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull TextView tvVipTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.llBalance = llBalance;
    this.llCustomerService = llCustomerService;
    this.llMember = llMember;
    this.llMyPost = llMyPost;
    this.llPreference = llPreference;
    this.llPromotion = llPromotion;
    this.llSystemService = llSystemService;
    this.llTime = llTime;
    this.llUser = llUser;
    this.llWallet = llWallet;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvVipTime = tvVipTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes layout params. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The eighteen lookups run in field order, and the first null leaves the block with id still
      // holding that view's id. For example, if tv_name and view_status are both absent, only
      // tv_name is reported, and the later lookups never run.
      id = R.id.iv_ad;
      RoundedImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_my_post;
      LinearLayout llMyPost = ViewBindings.findChildViewById(rootView, id);
      if (llMyPost == null) {
        break missingId;
      }

      id = R.id.ll_preference;
      LinearLayout llPreference = ViewBindings.findChildViewById(rootView, id);
      if (llPreference == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.ll_system_service;
      LinearLayout llSystemService = ViewBindings.findChildViewById(rootView, id);
      if (llSystemService == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // view_status comes last and is searched only when all seventeen earlier views exist.
      // R.id.view_status is also bound by FragHotBinding and FragRecommendBinding.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast is done only after every lookup succeeds. When a child is missing,
      // the missing-id error therefore takes precedence over a wrong root type.
      return new FragMineBinding((RelativeLayout) rootView, ivAd, ivAvatar, llBalance,
          llCustomerService, llMember, llMyPost, llPreference, llPromotion, llSystemService, llTime,
          llUser, llWallet, tvAccount, tvBalance, tvName, tvTip, tvVipTime, viewStatus);
    }
    // Reached only through a break, so id always holds the id of the failed lookup when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
