/*
 * Shows a short toast centred on screen whose view is the success image layout instead of text.
 */
package com.sollania.hlyskkjc.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.sollania.hlyskkjc.databinding.ToastSucceseImgBinding

/**
 * 自定义 Toast：居中显示成功图片
 */
object CustomToastUtil {
    fun showToastImg(context: Context) {
        Toast(context).apply {
            // Toast.setView is deprecated, and newer Android versions do not show custom toast
            // views posted from the background.
            @Suppress("DEPRECATION")
            view = ToastSucceseImgBinding.inflate(LayoutInflater.from(context)).root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
