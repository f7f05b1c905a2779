/*
 * Shows a centered bind tips popup over a half-dimmed background, using the bottom animation
 * style. Only the OK button reaches the listener: it calls okBtn and then dismisses. Cancel and
 * the close icon only dismiss.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopWithdrawBindTipsBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.ResourceUtils

class PopWithDrawBindTipsView(var clickListener: OnItemClickListener) {


    fun showPop(mContext: Context, parent: View) {
        val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.pop_withdraw_bind_tips, null)
        val bind = PopWithdrawBindTipsBinding.bind(inflate)

        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(inflate)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(ResourceUtils.getScreenWidth(mContext) - ResourceUtils.dp2px(mContext, 60), WindowManager.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.5f)
            .create()
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0)
        // The handlers are attached to the inflated view after the popup is shown, and they act on
        // that same popup.
        bind.tvOk.clickDelay {
            clickListener.okBtn()
            popupWindow.dissmiss()
        }
        bind.tvCancel.clickDelay {
            popupWindow.dissmiss()
        }
        bind.tipsClose.clickDelay {
            popupWindow.dissmiss()
        }
    }

    /**
     * Callback for the OK button only; the popup dismisses itself after it returns.
     */
    interface OnItemClickListener {
        fun okBtn()
    }
}
