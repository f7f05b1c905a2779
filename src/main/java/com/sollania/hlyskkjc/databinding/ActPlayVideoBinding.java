/*
 * Gives typed access to the act_play_video layout, whose root is a RelativeLayout. It holds
 * fourteen child references, two of them nested ViewTitleWhiteBinding objects for the two included
 * title bars. inflate builds the layout and passes its root to bind. bind searches for every child
 * in a fixed order and constructs the object only when all are found. If a view is absent, the
 * exception names the first id that failed.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sollania.hlyskkjc.R;

/**
 * 播放视频
 */
public final class ActPlayVideoBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llShuping;

    @NonNull
    public final LinearLayout llSpeed;

    @NonNull
    public final RelativeLayout llTitlebar;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlQuanping;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * Bound from the view_title include.
     */
    @NonNull
    public final ViewTitleWhiteBinding viewTitle;

    /**
     * Bound separately from view_title1. Each include gets its own ViewTitleWhiteBinding, and the
     * two never share views.
     */
    @NonNull
    public final ViewTitleWhiteBinding viewTitle1;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so bind is the only path, and it supplies a found view for each of the thirteen
     * children.
     */
    private ActPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llShuping,
            @NonNull LinearLayout llSpeed, @NonNull RelativeLayout llTitlebar, @NonNull ImageView playBtn,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlQuanping, @NonNull RelativeLayout rlVideo,
            @NonNull SeekBar seekBar, @NonNull TextView tvSpeed, @NonNull TextView tvTotalNum,
            @NonNull ViewTitleWhiteBinding viewTitle, @NonNull ViewTitleWhiteBinding viewTitle1,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.llShuping = llShuping;
        this.llSpeed = llSpeed;
        this.llTitlebar = llTitlebar;
        this.playBtn = playBtn;
        this.rlBottom = rlBottom;
        this.rlQuanping = rlQuanping;
        this.rlVideo = rlVideo;
        this.seekBar = seekBar;
        this.tvSpeed = tvSpeed;
        this.tvTotalNum = tvTotalNum;
        this.viewTitle = viewTitle;
        this.viewTitle1 = viewTitle1;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attaching is a separate step so the call returns
        // the layout root that bind casts. A true attachToParent with a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.act_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPlayVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id so the error can name it.
        int id;
        // id is set before each lookup and read after a break to name the failure. With fourteen
        // lookups in a row, the message names only the first absent one. For example, if seekBar
        // is absent, tv_speed and the later views are never searched.
        missingId: {
            id = R.id.ll_shuping;
            RelativeLayout llShuping = ViewBindings.findChildViewById(rootView, id);
            if (llShuping == null) {
                break missingId;
            }

            id = R.id.ll_speed;
            LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llSpeed == null) {
                break missingId;
            }

            id = R.id.ll_titlebar;
            RelativeLayout llTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (llTitlebar == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_quanping;
            RelativeLayout rlQuanping = ViewBindings.findChildViewById(rootView, id);
            if (rlQuanping == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // Assigned straight to a SeekBar. A view of another type under this id would fail with
            // a ClassCastException, not the missing-view error.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }
            // The first include is bound here, before view_title1 is searched. So if view_title is
            // absent, view_title1 is never looked up.
            ViewTitleWhiteBinding binding_viewTitle = ViewTitleWhiteBinding.bind(viewTitle);

            id = R.id.view_title1;
            View viewTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle1 == null) {
                break missingId;
            }
            // Same binding step for the second include, using its own id.
            ViewTitleWhiteBinding binding_viewTitle1 = ViewTitleWhiteBinding.bind(viewTitle1);

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ActPlayVideoBinding((RelativeLayout) rootView, llShuping, llSpeed, llTitlebar, playBtn,
                    rlBottom, rlQuanping, rlVideo, seekBar, tvSpeed, tvTotalNum, binding_viewTitle, binding_viewTitle1,
                    viewpager);
        }
        // Turns the id still held after a break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
