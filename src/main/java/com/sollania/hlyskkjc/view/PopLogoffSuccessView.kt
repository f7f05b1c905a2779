/*
 * Shows a full-screen, dimmed success popup. After three seconds it dismisses itself and opens the
 * login screen. It takes no listener, and the inflated layout is bound without keeping the
 * binding.
 */
package com.sollania.hlyskkjc.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopLogoffSuccessBinding
import com.sollania.hlyskkjc.model.other.login.LoginAct

class PopLogoffSuccessView() {


    fun showPop(mContext: Context, parent: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_logoff_success, null)
        PopLogoffSuccessBinding.bind(contentView)
        val window = CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
            .enableBackgroundDark(true)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBgDarkAlpha(0.5f)
            .create() //创建PopupWindow
            .showAtLocation(parent, Gravity.CENTER, 0, 0) //显示PopupWindow

        // The delayed task is posted to the main looper, so it runs on the UI thread. Nothing here
        // cancels it, so it fires even if the popup was closed some other way.
        Handler(Looper.getMainLooper()).postDelayed({
            window.dissmiss()
            mContext.startActivity(Intent(mContext,LoginAct::class.java))
        },3000)

    }
}
