/*
 * Shows a full-screen, dimmed confirmation popup centred over parent. Cancel only dismisses it,
 * while OK first calls the listener's okBtn and then dismisses it. Each call to showPop inflates a
 * fresh layout and window.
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

class PopDeleteView(var clickListener: OnItemClickListener) {

    // 接口以将点击动作及数据传递给外部调用者
    interface OnItemClickListener {
        fun okBtn()
    }

    fun showPop(mContext: Context, parent: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_delete, null)
        // pop_delete is bound through PopLogoutBinding, so that layout must contain the tvCancel
        // and tvOk views this binding looks up.
        val binding = PopLogoutBinding.bind(contentView)
        val window = CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
            .enableBackgroundDark(true)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBgDarkAlpha(0.5f)
            .create() //创建PopupWindow
            .showAtLocation(parent, Gravity.CENTER, 0, 0) //显示PopupWindow

        binding.tvCancel.clickDelay {
            window.dissmiss()
        }
        // The listener runs before dismissal, so its work happens while the popup is still
        // showing.
        binding.tvOk.clickDelay {
            clickListener.okBtn()
            window.dissmiss()
                 }
    }
}
