/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.sollania.hlyskkjc.utils

import android.content.Context

/**
 * 尺寸与屏幕工具类
 */
object ResourceUtils {
    /**
     * Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
