/*
 * Gives typed, final references to the views of the act_mine_system_protocol layout: a text view,
 * a status view, a web view and a nested title binding. inflate inflates the layout and passes its
 * root to bind, which can also take a root inflated elsewhere. bind checks four ids in
 * alphabetical order of their names. It wraps the title in a ViewTitleBinding as soon as the title
 * is found, before the web view is looked up, and throws naming the first missing id.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class ActMineSystemProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLogoff;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final ViewTitleBinding viewTitle;

    @NonNull
    public final WebView webview;

    /**
     * The constructor is private, so instances come only from bind, after every required view has
     * been found.
     */
    private ActMineSystemProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogoff,
            @NonNull View viewStatus, @NonNull ViewTitleBinding viewTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.tvLogoff = tvLogoff;
        this.viewStatus = viewStatus;
        this.viewTitle = viewTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMineSystemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMineSystemProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root needed by bind.
        // The parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.act_mine_system_protocol, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMineSystemProtocolBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to that view. Only the code after this block
        // reports the failure, and only the first missing view is named.
        missingId: {
            id = R.id.tv_logoff;
            TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoff == null) {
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
            // The title is wrapped before webview is looked up. If webview then turns out to be
            // missing, ViewTitleBinding.bind has already run for this root even though no outer
            // binding is returned.
            ViewTitleBinding binding_viewTitle = ViewTitleBinding.bind(viewTitle);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the root is another type.
            return new ActMineSystemProtocolBinding((LinearLayout) rootView, tvLogoff, viewStatus, binding_viewTitle,
                    webview);
        }
        // Converts the id that failed into its full package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
