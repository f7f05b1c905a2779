/*
 * Withdrawal screen that loads the user's coin balance and then the withdrawal settings, checks
 * the form on submit and sends the request through the presenter. The settings request starts only
 * after the profile callback succeeds, so the rule link, the min/max check and the coin-to-yuan
 * ratio stay unavailable until both responses have arrived. Taps on the method rows set payType,
 * and the agree row toggles agree. Submit checks agreement, then the method, then the amount. It
 * shows the converted amount in a confirmation popup, and confirming sends the raw amount string
 * together with payType and userId. A successful withdrawal shows the returned message and closes
 * the screen.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Intent
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.bean.WithdrawConfig
import com.sollania.hlyskkjc.bean.WithdrawConfigParams
import com.sollania.hlyskkjc.databinding.WithdrawActBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.H5.H5Act
import com.sollania.hlyskkjc.model.H5.H5URLBean
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar

class WithdrawAct :
    BaseActivity<WithdrawActBinding>(),
    WithdrawContract.View {

    lateinit var presenter: WithdrawPresenter

    /**
     * A value of 0 means no method has been chosen and blocks submit; the WeChat row sets 1 and
     * the Alipay row sets 2.
     */
    internal var payType = 0
    internal var withdrawConfig: WithdrawConfigParams? = null
    internal var userId = ""

    private var userInfoBean: UserInfoBean? = null

    /**
     * This starts as true, so submitting works without touching the agree row; each tap on that
     * row flips it and swaps the icon.
     */
    private var agree = true

    override fun doSomeThing() {

        presenter = WithdrawPresenter(this, this)
        //拉伸状态栏
        ImmersionBar.with(this@WithdrawAct).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        // Sizes the spacer view to the status bar height so the content starts below the bar that
        // ImmersionBar colours.
        binding.viewStatus.layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)

        binding.viewTitle.tvTitle.text = "提现"

        // The presenter's settings request is issued from this call's success callback, so it
        // never runs if the profile fails to load.
        getUserInfo()

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay { finish() }

        //提现记录
        binding.llRecord.clickDelay { startActivity(Intent(mContext, WithdrawRecordsAct::class.java)) }

        //全部提现
        binding.withdrawAll.clickDelay {
            if (userInfoBean != null) {
                // Fills in the raw coin balance string, not the converted yuan figure; submit
                // converts it later.
                binding.etWithdrawMoney.setText(userInfoBean?.coins)
            }
        }

        //提现绑定
        binding.tvWithdrawBind.clickDelay { startActivity(Intent(mContext, WithdrawBindAct::class.java)) }

        //微信
        binding.withdrawWx.clickDelay {
            binding.checkAli.setImageResource(R.mipmap.check_radio_normal)
            binding.checkWx.setImageResource(R.mipmap.check_radio_sel)
            payType = 1
        }

        //支付宝
        binding.withdrawAli.clickDelay {
            binding.checkAli.setImageResource(R.mipmap.check_radio_sel)
            binding.checkWx.setImageResource(R.mipmap.check_radio_normal)
            payType = 2
        }

        //提现规则
        binding.llDrawP.clickDelay {
            if (withdrawConfig?.rule != null) {
                startActivity(Intent(this, H5Act::class.java).putExtra("h5URLBean", H5URLBean("提现规则", withdrawConfig?.rule, 1)))
            } else showToast("提现规则获取失败")
        }
        //提现规则
        binding.llDrawP2.clickDelay {
            if (withdrawConfig?.rule != null) {
                startActivity(Intent(this, H5Act::class.java).putExtra("h5URLBean", H5URLBean("提现规则", withdrawConfig?.rule, 1)))
            } else showToast("提现规则获取失败")
        }

        //同意《提现规则》
        binding.withdrawAgree.clickDelay {
            agree = !agree
            if (agree)
                binding.ivAgreeIcon.setImageResource(R.mipmap.check_radio_sel)
            else
                binding.ivAgreeIcon.setImageResource(R.mipmap.check_radio_normal)
        }

        //提交
        binding.submit.clickDelay {
            //同意提现规则
            if (!agree) {
                showToast("请先阅读并同意提现规则")
                return@clickDelay
            }
            //选择提现方式
            if (payType == 0) {
                showToast("请选择提现方式")
                return@clickDelay
            }
            //提现金额
            val moneyStr = binding.etWithdrawMoney.text.toString().trim()
            if (moneyStr.isEmpty()) {
                showToast("请输入正确的提现金额")
                return@clickDelay
            } else {
                // Input that does not parse as a number, such as "1.2.3", gives null and shows the
                // same toast as empty input.
                val money = moneyStr.toDoubleOrNull() ?: run {
                    showToast("请输入正确的提现金额")
                    return@clickDelay
                }
                //提现金额范围
                withdrawConfig?.let {
                    // The bounds are compared with the raw entered amount, and the whole check is
                    // skipped while the settings have not loaded.
                    if (money < it.min || money > it.max) {
                        showToast("请输入的提现金额在${it.min} - ${it.max}之间")
                        return@clickDelay
                    }
                }

                //提现弹窗
                val realMoney = String.format("%.1f", (money / (withdrawConfig?.ratio ?: 1000.0)))
                PopWithDrawSureView(object : PopWithDrawSureView.OnItemClickListener {
                    override fun okBtn(payType: Int) {
                        // Sends the activity's own payType and the untouched trimmed input, not
                        // the converted amount and not the popup's argument.
                        presenter.getWithdraw(this@WithdrawAct.payType, moneyStr, userId)
                    }

                    override fun agreeBtn() {
                        if (withdrawConfig?.rule != null) {
                            startActivity(Intent(this@WithdrawAct, H5Act::class.java).putExtra("h5URLBean", H5URLBean("提现规则", withdrawConfig?.rule, 1)))
                        } else showToast("提现规则获取失败")
                    }
                }).showPop(mContext, binding.submit, payType, if (payType == 1) "微信" else "支付宝", "￥$realMoney")
            }
        }
    }

    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {

                userId = userInfoBean.id
                this@WithdrawAct.userInfoBean = userInfoBean
                binding.withdrawCurrentMoney.text = userInfoBean.coins

                presenter.getWithdrawConfig()
            }
        })
    }

    override fun setWithdraw(msg: String) {
        showToast(msg)
        finish()
    }

    override fun setWithdrawConfig(bean: WithdrawConfig) {
        // Storing the params enables the rule links, the range check and the ratio used on submit.
        withdrawConfig = bean.params

        binding.withdrawIntro.text = bean.tips

        userInfoBean?.let {
            // For example, 1234 coins with a ratio of 100 gives 12.34, which is shown as "12.3".
            val realMoney = it.coins.toDouble() / bean.params.ratio
            var realMoneyStr = String.format("%.1f", realMoney)
            if (realMoneyStr.endsWith(".00")) realMoneyStr = realMoneyStr.substring(0, realMoneyStr.length - 3)
            binding.withdrawCurrentMoneyV.text = "≈${realMoneyStr}元"
            binding.etWithdrawMoney.hint = "可提现金额￥$realMoneyStr"
        }
    }

    /**
     * The body is empty, so a failed request changes nothing on screen.
     */
    override fun onFail() {
    }


}
