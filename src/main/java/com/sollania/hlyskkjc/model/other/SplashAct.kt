/*
 * Shows a full-screen splash without a status bar, then routes to MainActivity. When no privacy
 * consent is stored, a PrivacyDialog decides: the left button stores consent, opens MainActivity
 * and closes the splash, and the right button only closes it.
 */
package com.sollania.hlyskkjc.model.other

import android.content.Intent
import android.os.Handler
import com.sollania.hlyskkjc.MainActivity
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActSplashBinding
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.view.PrivacyDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 闪屏页
 */
class SplashAct : BaseActivity<ActSplashBinding>() {

    /**
     * Created on the main thread, so the posted runnable runs there, and onDestroy can withdraw
     * it.
     */
    private val mHandler: Handler = Handler()

    private val startMainRunnable = Runnable {
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    override fun doSomeThing() {
        ImmersionBar.with(this)
            .transparentNavigationBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
            .init()

        //第一次进入 显示隐私政策内容弹窗
        if (DataSaveUtil.getPrivacy().isEmpty()) {
            val dialog = PrivacyDialog(mContext)
            dialog.onBtnListener = (object : PrivacyDialog.OnBtnListener {
                override fun leftBtn() {
                    // Saving consent first means the next launch skips this dialog.
                    DataSaveUtil.savePrivacy()
                    startActivity(Intent(mContext, MainActivity::class.java))
                    dialog.dismiss()
                    finish()
                }

                override fun rightBtn() {
                    // Nothing is saved, so the dialog appears again on the next launch.
                    finish()
                }
            })
            dialog.show()
        } else {
            // Returning users skip the dialog; after one second startMainRunnable opens
            // MainActivity and finishes this splash.
            mHandler.postDelayed(startMainRunnable, 1000)

        }

    }

    override fun onDestroy() {
        // If the user leaves within the one-second delay, removing the callback keeps MainActivity
        // from opening after the splash is gone.
        super.onDestroy()
        //防止内存泄漏
        mHandler.removeCallbacks(startMainRunnable)
    }

}
