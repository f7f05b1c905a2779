/*
 * Gives typed access to the team screen's act_my_team layout: a list, its pull-to-refresh
 * container, an invite label, a status view and the included title. inflate creates the layout and
 * passes its root to bind. bind finds each child by id in order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的团队
 */
public final class ActMyTeamBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so this is the layout's top element and is returned
     * by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The lookup is assigned straight to a SmartRefreshLayout. A view under this id of another
     * type would fail with a ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final ViewTitleBinding viewTitle;

    /**
     * Private, so every instance is built by bind after all lookups succeed.
     */
    private ActMyTeamBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout refresh, @NonNull TextView tvInvite, @NonNull View viewStatus,
            @NonNull ViewTitleBinding viewTitle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.tvInvite = tvInvite;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout params, then attaches by hand, so the returned root is
        // the layout's own root. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.act_my_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMyTeamBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Setting id before each search lets a break carry the failed id out of the block. For
        // example, if tv_invite is absent, the exception names tv_invite and view_status is not
        // searched.
        missingId: {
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

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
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
            // The title view is re-bound as a ViewTitleBinding, so its children are reached
            // through that object.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            return new ActMyTeamBinding((LinearLayout) rootView, recyclerview, refresh, tvInvite, viewStatus,
                    binding_viewTitle);
        }
        // Reached only after a break. Builds the message from the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
