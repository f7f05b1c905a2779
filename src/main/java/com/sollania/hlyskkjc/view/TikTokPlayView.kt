package com.sollania.hlyskkjc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.sollania.hlyskkjc.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * Overlay of one drama-player page, added to the shared TikTokController as a dissociated
 * component: shows the cover until the video plays, a tap toggles play/pause while isCanPlay
 * (VideoPlayAct replaces the tap with its own), and playback progress goes to OnProgress as 0..100.
 */
open class TikTokPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    layoutId: Int = R.layout.layout_tiktok_play_controller
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    /** Set by the controller in attach(); read before that it throws. */
    lateinit var mControlWrapper: ControlWrapper

    /** False for a paid episode not yet unlocked. */
    var isCanPlay = true

    private var onProgress: OnProgress? = null
    private val thumb: View? = findViewById(R.id.iv_thumb)
    private val playBtn: View? = findViewById(R.id.play_btn)

    init {
        setOnClickListener { if (isCanPlay && ::mControlWrapper.isInitialized) mControlWrapper.togglePlay() }
    }

    fun setOnProgress(onProgress: OnProgress?) {
        this.onProgress = onProgress
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PREPARING -> {
                thumb?.visibility = VISIBLE
                playBtn?.visibility = GONE
                // A released or starting player has no position: report 0 so the seek bar rests.
                onProgress?.onProgress(0)
            }
            VideoView.STATE_PLAYING -> {
                thumb?.visibility = GONE
                playBtn?.visibility = GONE
            }
            VideoView.STATE_PAUSED -> {
                thumb?.visibility = GONE
                playBtn?.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    /** Called by the controller about once a second while playing, times in ms. */
    override fun setProgress(duration: Int, position: Int) {
        if (duration > 0) onProgress?.onProgress((position.toLong() * 100 / duration).toInt().coerceIn(0, 100))
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    interface OnProgress {
        fun onProgress(pos: Int)
    }
}
