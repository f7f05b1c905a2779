/*
 * Gives typed access to the act_publish_play layout, which holds a VideoView from the xyz.doikki
 * video player library and a status view. inflate builds the layout and passes its root to bind.
 * bind looks up both children by id and throws on the first one absent.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 发布视频页
 */
public final class ActPublishPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id like any other view. If the view under this id is not this VideoView type, the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View viewStatus;

    private ActPublishPlayBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView,
            @NonNull View viewStatus) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPublishPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPublishPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is a separate step so the returned view is the layout root. attachToParent set
        // to true requires a non-null parent.
        View root = inflater.inflate(R.layout.act_publish_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPublishPlayBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming whichever of the two
        // views was absent.
        missingId: {
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so the layout's top element must be one.
            return new ActPublishPlayBinding((LinearLayout) rootView, videoView, viewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
