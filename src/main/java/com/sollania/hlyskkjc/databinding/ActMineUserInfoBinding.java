/*
 * Gives typed access to the views of the act_mine_user_info layout. inflate builds that layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included title in a ViewTitleBinding, and only then calls the private constructor. A bound
 * instance therefore holds no null view, and an absent id ends the lookup with an exception that
 * names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户中心 个人资料
 */
public final class ActMineUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's top element
     * must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final View viewStatus;

    /**
     * Holds a binding for the included title bar rather than a raw view, so that layout's own
     * children are reached through it.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActMineUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull LinearLayout llName, @NonNull LinearLayout llSex, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvSave, @NonNull TextView tvSex,
            @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llName = llName;
        this.llSex = llSex;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that its layout params apply to the root. Attaching is done
        // separately so the call returns the layout root, which bind needs, and not the parent. A
        // true attachToParent needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.act_mine_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineUserInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Each step sets id before searching, so a break leaves id holding the view that failed.
        // For example, if ll_name is absent, the block stops there, later views are never
        // searched, and the message names ll_name.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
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
            // The included title is found as a plain View and handed to ViewTitleBinding.bind,
            // which binds its inner views.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            return new ActMineUserInfoBinding((LinearLayout) rootView, ivAvatar, llName, llSex, tvName, tvPhone,
                    tvSave, tvSex, viewStatus, binding_viewTitle);
        }
        // Reached only through a break. It turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
