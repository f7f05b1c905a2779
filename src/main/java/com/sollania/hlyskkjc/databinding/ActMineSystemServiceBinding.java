/*
 * Gives typed, final references to the views of the act_mine_system_service layout: four rows, a
 * text view, a status view and a nested title binding. inflate inflates the layout and passes its
 * root to bind, and bind can also be given a root inflated elsewhere. bind checks seven ids in
 * alphabetical order of their names and wraps the title in a ViewTitleBinding as the final step.
 * No binding is created if any id is missing, and a NullPointerException names the first one not
 * found.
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

public final class ActMineSystemServiceBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot. bind casts the root to LinearLayout, so a
     * different root type throws a ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llLogoff;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final View viewStatus;

    /**
     * This field is a nested binding rather than a view, produced by ViewTitleBinding.bind from
     * the view_title view.
     */
    @NonNull
    public final ViewTitleBinding viewTitle;

    private ActMineSystemServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llLogoff, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProtocol,
            @NonNull TextView tvLogout, @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.llAbout = llAbout;
        this.llLogoff = llLogoff;
        this.llPrivacy = llPrivacy;
        this.llProtocol = llProtocol;
        this.tvLogout = tvLogout;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineSystemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no container-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineSystemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root that bind needs. The
        // parent is still passed so the root's layout params are generated for it.
        View root = inflater.inflate(R.layout.act_mine_system_service, parent, false);
        if (attachToParent) {
            // This attach step requires a non-null parent. A null parent with attachToParent true
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineSystemServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and stop at the first null. For example, if ll_privacy and
        // tv_logout are both absent, ll_privacy is checked third and is the one reported.
        missingId: {
            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_logoff;
            LinearLayout llLogoff = ViewBindings.findChildViewById(rootView, id);
            if (llLogoff == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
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
            // The title is only checked for presence and then wrapped. This is the last lookup, so
            // it runs only after the other six views were found.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            // The arguments must match the constructor's order. Four LinearLayout parameters sit
            // side by side, so a swap would compile but misassign fields.
            return new ActMineSystemServiceBinding((LinearLayout) rootView, llAbout, llLogoff, llPrivacy, llProtocol,
                    tvLogout, viewStatus, binding_viewTitle);
        }
        // The failing numeric id becomes its full package:id/entry name, making the exception
        // readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
