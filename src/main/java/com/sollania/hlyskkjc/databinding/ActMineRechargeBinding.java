/*
 * Gives typed, final references to the views of the act_mine_recharge layout: two selectable image
 * views with their rows, balance and time rows, a list, several text views and a nested title
 * binding. inflate builds the view tree and hands its root to bind, which can also be called on a
 * root inflated elsewhere. bind checks fourteen ids one after another, in alphabetical order of
 * their names. It constructs the binding only when all of them are present, and otherwise throws,
 * naming the first one it could not find.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class ActMineRechargeBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot. bind casts the root to RelativeLayout, so a
     * layout with a different root type fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelectAlipay;

    @NonNull
    public final ImageView ivSelectWechat;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llSelectAlipay;

    @NonNull
    public final LinearLayout llSelectWechat;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTitlebar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipTime;

    /**
     * This field holds a nested binding, not a view, so code that needs the title's root or
     * children goes through this object.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    private ActMineRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectAlipay,
            @NonNull ImageView ivSelectWechat, @NonNull LinearLayout llBalance, @NonNull LinearLayout llSelectAlipay,
            @NonNull LinearLayout llSelectWechat, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitlebar,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvBalance, @NonNull TextView tvOk,
            @NonNull TextView tvRecord, @NonNull TextView tvTip, @NonNull TextView tvVipTime,
            @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.ivSelectAlipay = ivSelectAlipay;
        this.ivSelectWechat = ivSelectWechat;
        this.llBalance = llBalance;
        this.llSelectAlipay = llSelectAlipay;
        this.llSelectWechat = llSelectWechat;
        this.llTime = llTime;
        this.llTitlebar = llTitlebar;
        this.recyclerview = recyclerview;
        this.tvBalance = tvBalance;
        this.tvOk = tvOk;
        this.tvRecord = tvRecord;
        this.tvTip = tvTip;
        this.tvVipTime = tvVipTime;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated for any container, and the
        // caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // The parent is still passed so the root's layout params match it.
        View root = inflater.inflate(R.layout.act_mine_recharge, parent, false);
        if (attachToParent) {
            // This branch requires a non-null parent. Passing null with attachToParent true throws
            // a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineRechargeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Only the first missing view in the lookup order below is reported. For example, if
        // ll_time (sixth) and tv_ok (tenth) are both absent, the message names ll_time, and tv_ok
        // surfaces only on the next bind after ll_time is restored.
        missingId: {
            id = R.id.iv_select_alipay;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself. It returns null when rootView is not a ViewGroup, which sends
            // even this first lookup to the failure path.
            ImageView ivSelectAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAlipay == null) {
                break missingId;
            }

            id = R.id.iv_select_wechat;
            ImageView ivSelectWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectWechat == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_select_alipay;
            LinearLayout llSelectAlipay = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAlipay == null) {
                break missingId;
            }

            id = R.id.ll_select_wechat;
            LinearLayout llSelectWechat = ViewBindings.findChildViewById(rootView, id);
            if (llSelectWechat == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_titlebar;
            LinearLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (llTitlebar == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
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

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            // The title is checked only for presence here, then wrapped in a ViewTitleBinding
            // before the outer object is built.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            // Arguments must follow the constructor's parameter order. Several parameters share a
            // type, so a swap between two LinearLayouts or TextViews would still compile and
            // silently misassign fields.
            return new ActMineRechargeBinding((RelativeLayout) rootView, ivSelectAlipay, ivSelectWechat, llBalance,
                    llSelectAlipay, llSelectWechat, llTime, llTitlebar, recyclerview, tvBalance, tvOk, tvRecord, tvTip,
                    tvVipTime, binding_viewTitle);
        }
        // The message carries the resource name of the id that failed, in the form
        // package:id/entry, rather than its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
