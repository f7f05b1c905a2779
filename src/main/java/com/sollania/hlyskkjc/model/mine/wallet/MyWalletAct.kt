/*
 * Wallet screen that shows the user's coin balance and VIP time and sends taps on to the records,
 * team, binding and withdrawal screens. doSomeThing sizes the status-bar spacer, sets the title,
 * fetches user info and registers the click handlers. onResume fetches user info again, so the
 * figures are reloaded whenever the screen comes back to the front. The withdraw button decides
 * where to go from the cached DataSaveUtil.userInfo, not from the bean that getUserInfo just
 * fetched.
 */
package com.sollania.hlyskkjc.model.mine.wallet

import android.content.Intent
import android.view.ViewGroup
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActMineWalletBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAct
import com.sollania.hlyskkjc.model.mine.wallet.team.MyTeamAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.PopWithDrawBindTipsView
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawBindAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawRecordsAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar

class MyWalletAct : BaseActivity<ActMineWalletBinding>() {
    override fun doSomeThing() {
        ImmersionBar.with(this).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        // Give the viewStatus spacer the status bar's height so the layout starts below the bar
        // that ImmersionBar colours.
        val layoutParams: ViewGroup.LayoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams

        binding.viewTitle.tvTitle.text = "我的钱包"
        getUserInfo()

        clickListener()
    }

    override fun onResume() {
        super.onResume()
        // Fetch again on each resume so changes made on the screens opened from here show up on
        // return.
        getUserInfo()
    }

    /**
     * The result arrives asynchronously, and only onSuccess is handled, so both text fields keep
     * their previous text when a fetch does not succeed.
     */
    fun getUserInfo(){
        UserInfoUtil.getUserInfo(mContext, object :UserInfoUtil.UserInfoBackCall{
            override fun onSuccess(userInfoBean: UserInfoBean) {
                binding.tvBalance.text=userInfoBean.coins
                binding.tvVipTime.text=userInfoBean.vip_time
            }
        })

    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.withdraw.clickDelay {
            // No withdrawal account bound yet: prompt the user to bind one
            if (DataSaveUtil.userInfo?.ali_login_id.isNullOrEmpty()&&DataSaveUtil.userInfo?.wx_open_id.isNullOrEmpty()){
                // The popup is anchored to the withdraw view, and its confirm button opens the
                // binding screen.
                PopWithDrawBindTipsView(object :PopWithDrawBindTipsView.OnItemClickListener{
                    override fun okBtn() {
                        startActivity(Intent(mContext, WithdrawBindAct::class.java))
                    }
                }).showPop(mContext, binding.withdraw)
            }else{
                startActivity(Intent(mContext,WithdrawAct::class.java))
            }

        }

        binding.llRecord.clickDelay {
            startActivity(Intent(mContext,ConsumptionRecordsAct::class.java))
        }

        binding.llDraw.clickDelay {
            startActivity(Intent(mContext,WithdrawRecordsAct::class.java))
        }

        binding.llTeam.clickDelay {
            startActivity(Intent(mContext,MyTeamAct::class.java))
        }

        // The account entry always opens the binding screen, whether or not an account is already
        // bound.
        binding.llAccount.clickDelay {
            startActivity(Intent(mContext,WithdrawBindAct::class.java))
        }

    }
}
