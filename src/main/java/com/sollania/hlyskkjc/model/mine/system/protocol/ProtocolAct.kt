/*
 * Shows a protocol document, requested by the "sn" extra, in a WebView, and shows an
 * account-deletion button only when the "type" extra is "logoff". doSomeThing creates the
 * presenter first, because every later request and click goes through it. The presenter's replies
 * arrive through setProtocol, setCaptcha and userDelSuccess. For deletion, a tap on tvLogoff opens
 * PopLogoffCodeView. Its code button calls getCaptcha, and the reply starts the popup's timer. Its
 * confirm button passes the entered code to userDel, and on success the saved token is cleared and
 * a success popup is shown.
 */
package com.sollania.hlyskkjc.model.mine.system.protocol

import android.view.View
import android.webkit.WebView
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.databinding.ActMineSystemProtocolBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.WebViewUtil
import com.sollania.hlyskkjc.view.PopLogoffCodeView
import com.sollania.hlyskkjc.view.PopLogoffSuccessView
import com.gyf.immersionbar.ImmersionBar

class ProtocolAct : BaseActivity<ActMineSystemProtocolBinding>(), ProtocolContract.View {

    lateinit var presenter: ProtocolPresenter
    /**
     * Assigned only when tvLogoff is tapped. setCaptcha reads it, so a captcha reply arriving
     * before the popup exists would throw an uninitialized-property error.
     */
    private lateinit var popLogoffCodeView: PopLogoffCodeView

    override fun doSomeThing() {
        presenter = ProtocolPresenter(
            this, this
        )
        // 状态栏
        ImmersionBar
            .with(this)
            .statusBarColor("#F7F7F8")
            .statusBarDarkFont(true)
            .init()
        // Sizes the placeholder view to the status bar height so the content starts below the
        // immersive status bar.
        val lp = binding.viewStatus.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = lp

        val sn = intent.getStringExtra("sn")
        val type = intent.getStringExtra("type")
        // This is the activity's own title until setProtocol replaces it with protocolBean.title.
        binding.viewTitle.tvTitle.text = title

        // Without an "sn" extra, no protocol is requested and the WebView stays empty.
        sn?.let {
            presenter.getProtocol(it)
        }

        if (type == "logoff") {
            binding.tvLogoff.visibility = View.VISIBLE
        } else {
            binding.tvLogoff.visibility = View.GONE
        }

        val webview = findViewById<WebView>(R.id.webview)
        webview.setBackgroundColor(0) // 设置背景色

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }

        binding.tvLogoff.clickDelay {

            popLogoffCodeView = PopLogoffCodeView(
                object : PopLogoffCodeView.OnItemClickListener {
                    override fun codeBtn() {
                        presenter.getCaptcha()
                    }

                    override fun confirmBtn(code: String) {
                        presenter.userDel(code)
                    }
                })
            popLogoffCodeView.showPop(mContext, binding.tvLogoff)
        }
    }

    override fun setProtocol(protocolBean: ProtocolBean) {
        binding.viewTitle.tvTitle.text = protocolBean.title
        binding.webview.loadDataWithBaseURL(
            "", WebViewUtil.setWebViewContent(protocolBean.content),
            "text/html", "UTF-8", ""
        )
    }

    override fun setCaptcha() {
        popLogoffCodeView.timer.start()
    }

    override fun userDelSuccess() {
        // 注销成功
        DataSaveUtil.clearToken()
        PopLogoffSuccessView().showPop(mContext, binding.tvLogoff)
    }

}
