package com.sollania.hlyskkjc.utils.cache

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * 短视频播放控制器：自身无布局，界面由添加的 IControlComponent（TikTokView 等）提供
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    /** No mobile-network warning between feed videos. */
    override fun showNetWarning(): Boolean = false
}
