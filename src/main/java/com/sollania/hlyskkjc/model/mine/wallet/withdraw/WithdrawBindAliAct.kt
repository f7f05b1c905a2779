/*
 * Form screen that binds an Alipay account from an account and a real name, or unbinds it when one
 * is already bound. Bound state is read from locally saved user info both at setup and at submit
 * time. When the account is bound, the fields are filled and locked and the button switches to
 * unbind. Presenter success callbacks show a toast and finish, returning to WithdrawBindAct, which
 * refreshes on resume.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.WithdrawBindAliActBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.gyf.immersionbar.ImmersionBar

class WithdrawBindAliAct : BaseActivity<WithdrawBindAliActBinding>(), WithdrawBindAliContract.View {

    lateinit var presenter: WithdrawBindAliPresenter

    override fun doSomeThing() {
        presenter = WithdrawBindAliPresenter(this, this)
        ImmersionBar.with(this
        ).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        val lp = binding.viewStatus.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewTitle.tvTitle.text = "绑定账号"

        clickListener()

        val userInfo = DataSaveUtil.getUserInfo()
        // Clearing both focus flags locks the fields so the saved values cannot be edited.
        if (userInfo != null && userInfo.ali_login_id.isNotEmpty()) {
            //绑定过
            binding.tvAliAccount.isFocusable = false
            binding.tvAliAccount.isFocusableInTouchMode = false
            binding.tvAliAccount.setText(userInfo.ali_login_id)
            binding.etName.isFocusable = false
            binding.etName.isFocusableInTouchMode = false
            binding.etName.setText(userInfo.ali_real_name)
            binding.submit.text = "解除绑定"
        }
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.submit.clickDelay {
            val userInfo = DataSaveUtil.getUserInfo()
            // Saved info is re-read on each click rather than cached, so the action follows the
            // latest stored state.
            if (userInfo != null && userInfo.ali_login_id.isNotEmpty()) {
                //绑定过
                presenter.unBindAli()
            } else {
                // Input is trimmed, so whitespace-only entries count as empty and trigger the
                // prompt.
                val account = binding.tvAliAccount.text.toString().trim()
                val name = binding.etName.text.toString().trim()
                if (account.isNotEmpty() && name.isNotEmpty()) {
                    presenter.getBindAli(account, name)
                } else {
                    showToast("请输入账号和姓名")
                }
            }
        }
    }

    override fun setBindAli() {
        showToast("绑定成功")
        finish()
    }

    override fun setUnbindA() {
        showToast("解除绑定成功")
        finish()
    }

    override fun onFail() {

    }

}
