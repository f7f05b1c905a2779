package com.sollania.hlyskkjc.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sollania.hlyskkjc.BuildConfig

/**
 * 通用工具：版本号、拨打电话
 */
object ToolUtils {
    fun getVersion(): String = BuildConfig.VERSION_NAME

    /** Calls [phone] directly (CALL_PHONE is granted by the caller); falls back to the dialer. */
    fun callPhone(context: Context, phone: String) {
        val uri = Uri.parse("tel:$phone")
        val flags = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(Intent(Intent.ACTION_CALL, uri).addFlags(flags))
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_DIAL, uri).addFlags(flags))
        }
    }
}
