/*
 * Handles login with a phone number and verification code, passing the requests to LoginPresenter
 * and getting results back through the LoginContract.View callbacks. The get-code button checks
 * the phone number and asks for a captcha. setCaptcha then starts a 60-second countdown that locks
 * the button. The login button checks the phone number, the code and the agreement toggle before
 * calling login. loginSuccese loads user info and only then opens MainActivity. doSomeThing must
 * set up presenter and timer before any click can reach them.
 */
package com.sollania.hlyskkjc.model.other.login

import android.content.Intent
import android.os.CountDownTimer
import com.sollania.hlyskkjc.MainActivity
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActLoginBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.AgreementText
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar

class LoginAct : BaseActivity<ActLoginBinding>(), LoginContract.View {
    lateinit var presenter: LoginPresenter
    lateinit var timer: CountDownTimer
    override fun doSomeThing() {
        presenter = LoginPresenter(this, this)
        ImmersionBar.with(this)
            .titleBar(binding.llTitlebar)
            .transparentNavigationBar()
            .statusBarDarkFont(true).init()
        // Sets the placeholder view to the status bar's height so the content sits below the
        // transparent status bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams

        AgreementText.setAgreementText(binding.tvAgreement, mContext)
        // Runs for 60 s in 1 s ticks, and integer division sets the label, e.g. 45300 ms gives "45
        // s". The button stays selected and unclickable until onFinish.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = (millisUntilFinished / 1000).toString() + " s"
                binding.tvGetCode.isSelected = true
                binding.tvGetCode.isClickable = false
            }

            override fun onFinish() {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isSelected = false
                binding.tvGetCode.isClickable = true
            }
        }
        clickListener()
        // A non-empty saved token skips the form and goes straight to MainActivity.
        if (DataSaveUtil.getToken().token.length > 0) {
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating views after the screen is destroyed.
        timer.cancel()
    }

    private fun clickListener() {
        binding.ivBack.clickDelay {
            finish()
        }
        binding.tvGetCode.clickDelay {
            val phone = binding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                // An empty number shows the field's own hint as the error, with code -1.
                onError(-1, binding.etPhone.hint.toString().trim())
                return@clickDelay
            }
            presenter.getCaptcha(phone)
        }
        // The selected state of this icon acts as the agreement checkbox that login checks.
        binding.ivProtocol.setOnClickListener {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
        binding.tvLogin.clickDelay {
            // Checks run in the order phone, code, agreement, and the first one that fails stops
            // the attempt.
            val phone = binding.etPhone.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            if (phone.isEmpty()) {
                onError(-1, binding.etPhone.hint.toString().trim())
                return@clickDelay
            }
            if (code.isEmpty()) {
                onError(-1, binding.etCode.hint.toString().trim())
                return@clickDelay
            }
            if (!binding.ivProtocol.isSelected) {
                onError(-1, "请您阅读并同意《用户手册》和《隐私政策》")
                return@clickDelay
            }
            // The code goes first, matching the contract's login(code, account) order.
            presenter.login(code, phone)
        }
    }

    override fun setCaptcha() {
        timer.start()

    }

    /**
     * fToken is not read here. Only onSuccess is handled, so navigation happens only after user
     * info loads.
     */
    override fun loginSuccese(fToken: FToken) {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                startActivity(Intent(mContext, MainActivity::class.java))
                finish()
            }
        })
    }
}
