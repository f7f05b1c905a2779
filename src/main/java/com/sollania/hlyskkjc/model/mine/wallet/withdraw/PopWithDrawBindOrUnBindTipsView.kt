/*
 * Shows a centered bind-or-unbind tips popup that dims the background to half opacity and opens
 * with the bottom animation style. OK calls okBtn, cancel calls reset, and the close icon calls
 * neither; each of the three then dismisses the popup. The listener is read at click time, so
 * setting a new clickListener before a click changes which handler runs.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopWithdrawBindOrUnbindTipsBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.ResourceUtils

class PopWithDrawBindOrUnBindTipsView(var clickListener: OnItemClickListener) {


    fun showPop(mContext: Context, parent: View) {
        val inflate: View =
            LayoutInflater.from(mContext).inflate(R.layout.pop_withdraw_bind_or_unbind_tips, null)
        val bind = PopWithdrawBindOrUnbindTipsBinding.bind(inflate)

        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(inflate)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(ResourceUtils.getScreenWidth(mContext) - ResourceUtils.dp2px(mContext, 60), WindowManager.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.5f)
            .create()
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
        bind.tvOk.clickDelay {
            clickListener.okBtn()
            popupWindow.dissmiss()
        }
        bind.tvCancel.clickDelay {
            clickListener.reset()
            popupWindow.dissmiss()
        }
        bind.tipsClose.clickDelay {
            popupWindow.dissmiss()
        }
    }

    /**
     * Callbacks for the two action buttons; the popup dismisses itself after either one returns.
     */
    interface OnItemClickListener {
        fun okBtn()
        fun reset()
    }
}
