/*
 * Shows a centered withdrawal confirmation popup with the amount and payment method name, and
 * reports the user's choice to the listener. Confirming sends the pay type to okBtn and closes the
 * popup, but only while the agreement toggle is on; otherwise a toast asks the user to accept the
 * withdrawal rules first.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopWithdrawSureBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.ResourceUtils

class PopWithDrawSureView(var clickListener: OnItemClickListener) {
    interface OnItemClickListener {
        fun okBtn(payType: Int)
        fun agreeBtn()
    }

    /**
     * Starts checked and belongs to the instance, so a toggle carries over to later showPop calls
     * on the same object.
     */
    private var agree = true

    fun showPop(mContext: Context, parent: View, payType: Int, payName: String, value: String) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_withdraw_sure, null)
        val binding = PopWithdrawSureBinding.bind(contentView)
        // The width is the screen width minus 60 dp; if dp2px gives 180 px on a 1080 px screen,
        // the popup is 900 px wide.
        val mPopWindow =
            CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView) //显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.BottomAnimStyle)
                .size(
                    ResourceUtils.getScreenWidth(mContext) - ResourceUtils.dp2px(mContext, 60), WindowManager.LayoutParams.WRAP_CONTENT
                )//显示大小
                .setBgDarkAlpha(0.5f) // 控制亮度
                .create() //创建PopupWindow

        mPopWindow.showAtLocation(parent, Gravity.CENTER, 0, 0) // pop显示的位置

        binding.withdrawValue.text = value
        binding.payName.text = payName


        binding.tvOk.clickDelay {
            if (agree) {
                clickListener.okBtn(payType)
                mPopWindow.dissmiss()
            } else {
                Toast.makeText(mContext, "请先阅读并同意提现规则", Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvCancel.clickDelay {
            mPopWindow.dissmiss()
        }
        // Each tap flips the flag and swaps the check icon so it follows the flag.
        binding.withdrawAgree.clickDelay {
            if (agree) {
                agree = false
                binding.ivAgreeIcon.setImageResource(R.mipmap.check_radio_normal)
            } else {
                agree = true
                binding.ivAgreeIcon.setImageResource(R.mipmap.check_radio_sel)
            }
        }
        // Opening the rules calls agreeBtn and closes the popup without changing agree.
        binding.llDrawP2.clickDelay {
            clickListener.agreeBtn()
            mPopWindow.dissmiss()
        }
    }

}
