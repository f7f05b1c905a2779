package com.sollania.hlyskkjc.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.PicBean

/**
 * Glide加载图片工具类
 */
object GlideUtils {
    /**
     * 加载头像
     * @param context 上下文
     * @param path 图片地址
     * @param imageView 加载图片的控件
     */
    fun loadImageAvta(context: Context, path: Any, imageView: ImageView) {
        // The avatar drawable is shown both while loading and when the load fails.
        Glide.with(context)
            .load(path)
            .placeholder(R.mipmap.ic_avatar)
            .error(R.mipmap.ic_avatar)
            .into(imageView)
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param path 图片地址
     * @param imageView 加载图片的控件
     */
    fun loadImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context)
            .load(path)
            .placeholder(R.mipmap.ic_placeholder)
            .error(R.mipmap.ic_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param list 图片地址列表
     * @param imageView 加载图片的控件
     */
    fun loadImage(context: Context, list: List<PicBean>, imageView: ImageView) {
        // An empty list passes "", which cannot load, so the placeholder is shown as the error
        // image.
        loadImage(context, if (list.isNotEmpty()) list[0].url else "", imageView)
    }
}
