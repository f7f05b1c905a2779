// Stand-in for zhouwei's CustomPopWindow (a PopupWindow builder): no registry here serves it; written from the app's callers.
package com.example.zhouwei.library

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

class CustomPopWindow private constructor(private val context: Context) {
    lateinit var popupWindow: PopupWindow
        private set
    private var view: View? = null
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var animationStyle = -1
    private var backgroundDark = false
    private var bgDarkAlpha = 0.7f

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int): CustomPopWindow {
        setDark(true)
        popupWindow.showAtLocation(parent, gravity, x, y)
        return this
    }

    fun dissmiss() {
        setDark(false)
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    /** Dims the host activity's window while the popup shows (enableBackgroundDark). */
    private fun setDark(dark: Boolean) {
        if (!backgroundDark) return
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        val window = (c as? Activity)?.window ?: return
        // The alpha is used exactly as given, unlike the library, which falls back to 0.7 when the
        // value is not strictly between 0 and 1. Here a value of 0 leaves the host window fully
        // transparent.
        window.attributes = window.attributes.apply { alpha = if (dark) bgDarkAlpha else 1f }
        if (dark) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    class PopupWindowBuilder(context: Context) {
        private val pop = CustomPopWindow(context)

        fun setView(view: View) = apply { pop.view = view }
        fun size(width: Int, height: Int) = apply { pop.width = width; pop.height = height }
        fun setAnimationStyle(style: Int) = apply { pop.animationStyle = style }
        fun enableBackgroundDark(dark: Boolean) = apply { pop.backgroundDark = dark }
        fun setBgDarkAlpha(alpha: Float) = apply { pop.bgDarkAlpha = alpha }

        /** Focusable, dismissed by a touch outside or back; dismissing undoes the dimming. */
        fun create(): CustomPopWindow = pop.apply {
            popupWindow = PopupWindow(view, width, height, true).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
                if (animationStyle != -1) this.animationStyle = animationStyle
                setOnDismissListener { setDark(false) }
            }
        }
    }
}
