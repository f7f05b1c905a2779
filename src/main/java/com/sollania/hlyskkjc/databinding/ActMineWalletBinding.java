/*
 * Gives typed access to the wallet screen's views in the act_mine_wallet layout. inflate builds
 * the layout and hands its root to bind. bind searches for eleven children in a fixed order, binds
 * the included title through ViewTitleBinding, and constructs the object only if every search
 * succeeds. On the first absent id it throws instead, so callers never see a partly filled
 * binding. Fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

/**
 * 用户中心 钱包
 */
public final class ActMineWalletBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It comes from casting the view given to bind, so the layout's
     * top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llDraw;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llTeam;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalance1;

    @NonNull
    public final TextView tvVipTime;

    @NonNull
    public final TextView tvVipTime1;

    @NonNull
    public final View viewStatus;

    /**
     * A nested binding and not a View. Callers reach the title's children through its fields.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    @NonNull
    public final TextView withdraw;

    /**
     * Private, so the only way in is bind, which guarantees that every argument was found.
     */
    private ActMineWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccount,
            @NonNull LinearLayout llDraw, @NonNull LinearLayout llRecord, @NonNull LinearLayout llTeam,
            @NonNull TextView tvBalance, @NonNull TextView tvBalance1, @NonNull TextView tvVipTime,
            @NonNull TextView tvVipTime1, @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle,
            @NonNull TextView withdraw) {
        this.rootView = rootView;
        this.llAccount = llAccount;
        this.llDraw = llDraw;
        this.llRecord = llRecord;
        this.llTeam = llTeam;
        this.tvBalance = tvBalance;
        this.tvBalance1 = tvBalance1;
        this.tvVipTime = tvVipTime;
        this.tvVipTime1 = tvVipTime1;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
        this.withdraw = withdraw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching. The result's root must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent without attaching, so the parent's layout params are used
        // but the returned view is the layout root that bind expects. Attaching afterwards with
        // addView requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_mine_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineWalletBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // id is assigned before each search, so after a break it still names the view that was not
        // found. Searches run top to bottom, so only the first absent view is reported.
        missingId: {
            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_draw;
            LinearLayout llDraw = ViewBindings.findChildViewById(rootView, id);
            if (llDraw == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_team;
            LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
            if (llTeam == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_1;
            TextView tvBalance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance1 == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            id = R.id.tv_vip_time_1;
            TextView tvVipTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime1 == null) {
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
            // Binds the inner views of the included title using the view found under view_title.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            // Searched after view_title. If both are absent, the message names view_title and this
            // lookup never runs.
            id = R.id.withdraw;
            TextView withdraw = ViewBindings.findChildViewById(rootView, id);
            if (withdraw == null) {
                break missingId;
            }

            // Every local here is non-null at this point, since each null case already broke out
            // of the block.
            return new ActMineWalletBinding((LinearLayout) rootView, llAccount, llDraw, llRecord, llTeam, tvBalance,
                    tvBalance1, tvVipTime, tvVipTime1, viewStatus, binding_viewTitle, withdraw);
        }
        // getResourceName gives the readable name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
