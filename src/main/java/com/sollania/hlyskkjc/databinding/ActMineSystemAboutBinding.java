/*
 * Gives typed, final references to the views of the act_mine_system_about layout: a logo image,
 * three rows with their text views, name and version text, a status view and a nested title
 * binding. Callers get an instance through inflate, which inflates the layout and hands its root
 * to bind, or by calling bind on an existing root. bind checks eleven ids in alphabetical order of
 * their names and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class ActMineSystemAboutBinding implements ViewBinding {
    /**
     * This is the layout root, returned by getRoot. bind casts the supplied root to LinearLayout,
     * so a root of another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llBusiness;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llWebsite;

    @NonNull
    public final TextView tvBusiness;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWebsite;

    /**
     * This field is typed as plain View, so any kind of view carrying the view_status id satisfies
     * bind.
     */
    @NonNull
    public final View viewStatus;

    /**
     * This field holds a binding, not a view. It is created by ViewTitleBinding.bind from the view
     * found under view_title.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    private ActMineSystemAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout llBusiness, @NonNull LinearLayout llPhone, @NonNull LinearLayout llWebsite,
            @NonNull TextView tvBusiness, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvVersion, @NonNull TextView tvWebsite, @NonNull View viewStatus,
            @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llBusiness = llBusiness;
        this.llPhone = llPhone;
        this.llWebsite = llWebsite;
        this.tvBusiness = tvBusiness;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvVersion = tvVersion;
        this.tvWebsite = tvWebsite;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineSystemAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means no container-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineSystemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the return value as the layout root that bind expects.
        // The parent is passed only so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.act_mine_system_about, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineSystemAboutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each step sets id before looking up the view, so when a lookup returns null and breaks
        // out, id names that view. The return inside the block means the lines after it run only
        // on failure.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_business;
            LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_website;
            LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llWebsite == null) {
                break missingId;
            }

            id = R.id.tv_business;
            TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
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

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            id = R.id.view_status;
            // No cast is needed here beyond View, so this lookup fails only when no view with this
            // id exists under rootView.
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            // The title is checked only for presence before wrapping, and it is the last of the
            // eleven lookups. For example, if only view_title is absent, the ten lookups before it
            // succeed and the message names view_title.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            return new ActMineSystemAboutBinding((LinearLayout) rootView, ivLogo, llBusiness, llPhone, llWebsite,
                    tvBusiness, tvName, tvPhone, tvVersion, tvWebsite, viewStatus, binding_viewTitle);
        }
        // The numeric id is converted to its full package:type/entry name so the exception reads
        // by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
