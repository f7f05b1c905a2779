/*
 * Shows a full-screen, dimmed logout confirmation popup centred over parent. Cancel only dismisses
 * it; OK calls the listener's okBtn and then dismisses it. Every showPop inflates pop_logout anew
 * and builds a new window.
 */
package com.sollania.hlyskkjc.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopLogoutBinding
import com.sollania.hlyskkjc.kt.clickDelay

class PopLogoutView(var clickListener: OnItemClickListener) {

    // 接口以将点击动作及数据传递给外部调用者
    interface OnItemClickListener {
        fun okBtn()
    }

    fun showPop(mContext: Context, parent: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_logout, null)
        val binding = PopLogoutBinding.bind(contentView)
        val window = CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
            .enableBackgroundDark(true)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBgDarkAlpha(0.5f)
            .create() //创建PopupWindow
            .showAtLocation(parent, Gravity.CENTER, 0, 0) //显示PopupWindow

        binding.tvCancel.clickDelay {
            window.dissmiss()
        }
        // okBtn is invoked before dismissal, so any navigation it starts begins while the popup is
        // still showing.
        binding.tvOk.clickDelay {
            clickListener.okBtn()
            window.dissmiss()
                 }
    }
}
