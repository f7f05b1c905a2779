package com.sollania.hlyskkjc.view

import android.content.Context
import android.util.AttributeSet
import com.sollania.hlyskkjc.R

/**
 * Overlay of one recommend-feed page: the same control component as TikTokPlayView on the feed's
 * layout (like, collect, share, report, episode, next, whole drama, full screen).
 */
class TikTokView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TikTokPlayView(context, attrs, defStyleAttr, R.layout.layout_tiktok_controller)
