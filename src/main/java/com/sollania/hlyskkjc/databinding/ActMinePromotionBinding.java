/*
 * Gives typed, final references to the views of the act_mine_promotion layout, so callers use
 * fields instead of repeated id lookups. inflate builds the view tree and passes its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind finds each required child in
 * alphabetical order of the id names and wraps the title layout in its own ViewTitleBinding. If
 * any child is absent, no binding is created and a NullPointerException names the first missing
 * id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMinePromotionBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot. Its type is RelativeLayout because
     * bind casts the root to it, so a layout whose root is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTitlebar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvTip;

    /**
     * This field is a nested binding rather than a view, built by ViewTitleBinding.bind from the
     * view found under view_title.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    private ActMinePromotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrCode,
            @NonNull LinearLayout llSave, @NonNull LinearLayout llShare, @NonNull LinearLayout llTitlebar,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvCode,
            @NonNull TextView tvTip, @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
        this.llSave = llSave;
        this.llShare = llShare;
        this.llTitlebar = llTitlebar;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.tvCode = tvCode;
        this.tvTip = tvTip;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMinePromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMinePromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Attaching
        // would make it return the parent instead of the layout root that bind needs. The parent
        // is still passed so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.act_mine_promotion, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here, so parent must be non-null whenever attachToParent
            // is true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMinePromotionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view it was
        // looking for. The success path returns from inside, so the lines after the block run only
        // when a view is missing.
        missingId: {
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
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

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            return new ActMinePromotionBinding((RelativeLayout) rootView, ivQrCode, llSave, llShare, llTitlebar,
                    recyclerview, refresh, tvCode, tvTip, binding_viewTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if only tv_code is absent, the six lookups before it succeed, id holds R.id.tv_code, and
        // the message ends with a name of the form package:id/tv_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
