/*
 * Makes the video player draw each short video into a TextureRenderView, which can move and nest
 * with its page. create() returns a new factory on every call.
 */
package com.sollania.hlyskkjc.utils.cache

import android.content.Context
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * 短视频渲染：TextureView，可随页面移动、嵌套
 */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = TextureRenderView(context)

    companion object {
        fun create(): TikTokRenderViewFactory = TikTokRenderViewFactory()
    }
}
