/*
 * Keeps at most one non-cancelable loading dialog in a shared field. Both public calls run their
 * work on the main thread, posting it when called from elsewhere, so the field is read and written
 * only there. Showing a dialog first dismisses any current one.
 */
package com.sollania.hlyskkjc.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import com.sollania.hlyskkjc.databinding.IosDialogLoadingBinding

/**
 * 加载中弹窗：同一时间只显示一个，可在任意线程调用
 */
object LoadingUtils {
    private var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())

    fun getLoadingUtils(): LoadingUtils = this

    fun showLoadingView(context: Context, msg: String) = runOnMain {
        // This check runs inside the posted block, so an activity that finished while the post was
        // waiting gets no dialog.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return@runOnMain
        dismiss()
        val binding = IosDialogLoadingBinding.inflate(LayoutInflater.from(context))
        // An empty message keeps the layout's own hint.
        if (msg.isNotEmpty()) binding.tvIosLoadingDialogHint.text = msg
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // show can throw when the window token is no longer valid. The failure is swallowed, and
        // the field still holds the dialog.
        runCatching { dialog?.show() }
    }

    /** Harmless when nothing shows. */
    fun hideLoadingView(context: Context) = runOnMain { dismiss() }

    private fun dismiss() {
        val d = dialog ?: return
        dialog = null
        // Its window may already be gone with a destroyed activity.
        if (d.isShowing) runCatching { d.dismiss() }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
