/*
 * Gives typed access to the publish form in the act_publish layout: a text input, two images, a
 * play area, two labels and the included title. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id in order and constructs the binding only after all lookups
 * succeed. Otherwise it throws an exception naming the first id it could not find.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

/**
 * 我的-发布
 */
public final class ActPublishBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout. getRoot returns this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etJieshao;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivProtocol;

    @NonNull
    public final RelativeLayout rlPlay;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPublish;

    /**
     * A nested ViewTitleBinding, so the title's inner views are reached through it and not through
     * this class.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    /**
     * Private, so callers must go through bind, which has already checked every argument.
     */
    private ActPublishBinding(@NonNull LinearLayout rootView, @NonNull EditText etJieshao,
            @NonNull ImageView ivImg, @NonNull ImageView ivProtocol, @NonNull RelativeLayout rlPlay,
            @NonNull TextView tvAgreement, @NonNull TextView tvPublish, @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.etJieshao = etJieshao;
        this.ivImg = ivImg;
        this.ivProtocol = ivProtocol;
        this.rlPlay = rlPlay;
        this.tvAgreement = tvAgreement;
        this.tvPublish = tvPublish;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params but does not attach, so the layout root is
        // returned and passed to bind. Attaching then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPublishBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // id is set before every lookup, so a break carries the failing id out. For example, if
        // iv_protocol is absent, the message names iv_protocol and rl_play onward are not
        // searched.
        missingId: {
            id = R.id.et_jieshao;
            EditText etJieshao = ViewBindings.findChildViewById(rootView, id);
            if (etJieshao == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_protocol;
            ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
            if (ivProtocol == null) {
                break missingId;
            }

            id = R.id.rl_play;
            RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
            if (rlPlay == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            // The raw title view is bound as a ViewTitleBinding before construction.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            return new ActPublishBinding((LinearLayout) rootView, etJieshao, ivImg, ivProtocol, rlPlay, tvAgreement,
                    tvPublish, binding_viewTitle);
        }
        // Reached only through a break. It uses the resource name so the message shows a readable
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
