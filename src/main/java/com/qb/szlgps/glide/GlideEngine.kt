/*
 * Adapts Glide and Luban to the PictureSelector engine interfaces. GlideEngine is one lazily
 * created instance, reached through createGlideEngine. Each of its load methods first asks
 * ActivityCompatHelper whether the context can take a request and returns silently if it cannot;
 * otherwise it builds one Glide request into the given ImageView. ImageCompressEngine hands all
 * the selected URIs to Luban in one batch and reports each result to the PictureSelector callback
 * as a source key and an output path.
 */
package com.qb.szlgps.glide

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.sollania.hlyskkjc.R
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * PictureSelector 图片加载引擎（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override 180x180 combined with sizeMultiplier 0.5 decodes at about 90x90 pixels.
        // CenterCrop runs before RoundedCorners(8), so the 8-pixel corners are cut on the cropped
        // square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8)).placeholder(R.mipmap.ic_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells decode at 200x200, centre-cropped, and show the placeholder until the image
        // is loaded.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.ic_placeholder).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * by lazy uses synchronized initialization by default, so concurrent first calls still
         * share one instance.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}

/**
 * PictureSelector 图片压缩引擎（Luban），小于 100 KB 的图片不压缩
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        // The listener fires once per input. When call is null, every result is dropped.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {}

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            // The original is used when compression fails.
            override fun onError(source: String, e: Throwable) {
                call?.onCallback(source, null)
            }
        }).launch()
    }
}
