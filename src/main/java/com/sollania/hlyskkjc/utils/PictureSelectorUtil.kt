package com.sollania.hlyskkjc.utils

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.qb.szlgps.glide.GlideEngine
import com.qb.szlgps.glide.ImageCompressEngine

/**
 * 图片选择工具类
 */
object PictureSelectorUtil {

    /**
     * 相册
     * @param signle 是否单选
     * @param max 最大选择图片数量
     */
    fun selectPic(
        context: Context,
        signle: Boolean,
        max: Int) {
        // The result comes back to the caller under PictureConfig.CHOOSE_REQUEST. max only limits
        // MULTIPLE mode, since SINGLE allows one pick.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(if (signle) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max)
            .setCompressEngine(ImageCompressEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
