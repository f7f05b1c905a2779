/*
 * Builds the account page, made of a status-bar spacer, a header tip, an ad image, the user's
 * details and rows that open other screens. onViewCreated creates the presenter with this fragment
 * as its contract view, then asks it for the "header" tip and the ad for position "1", which are
 * displayed by setTip and setAd. User details are reloaded from both onResume and onHiddenChanged,
 * each only while the fragment is visible, so showing the tab again or coming back from another
 * screen both refresh them. The promotion row and the ad image open the login screen instead when
 * the stored token is empty.
 */
package com.sollania.hlyskkjc.model.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.FragMineBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.mypost.MyPostAct
import com.sollania.hlyskkjc.model.mine.preference.PreferenceAct
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.mine.recharge.RechargeAct
import com.sollania.hlyskkjc.model.mine.recharge.detail.RechargeDetailAct
import com.sollania.hlyskkjc.model.mine.system.SystemServiceAct
import com.sollania.hlyskkjc.model.mine.user.UserInfoAct
import com.sollania.hlyskkjc.model.mine.wallet.MyWalletAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar

class MineFrag : BaseFragment<FragMineBinding>(), MineContract.View {
    /**
     * Assigned only in onViewCreated, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MinePresenter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the getTip and getAd calls below, which go through it.
        presenter = MinePresenter(mContext, this)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Sizes the spacer view to the status bar height, so the content starts below the bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        //顶部提示
        presenter.getTip("header")
        //广告
        presenter.getAd("1")
        clickListener()
    }

    private fun clickListener() {
        binding.llUser.clickDelay {
            startActivity(Intent(mContext, UserInfoAct::class.java))
        }
        binding.llMember.clickDelay {
            startActivity(Intent(mContext, RechargeAct::class.java))
        }
        binding.llBalance.clickDelay {
            // Balance and time rows open the same detail screen, and the "type" extra picks the
            // view: 0 here, 1 for the time row.
            startActivity(Intent(mContext, RechargeDetailAct::class.java).putExtra("type", 0))
        }
        binding.llTime.clickDelay {
            startActivity(Intent(mContext, RechargeDetailAct::class.java).putExtra("type", 1))
        }
        binding.llMyPost.clickDelay {
            startActivity(Intent(mContext, MyPostAct::class.java))
        }
        binding.llWallet.clickDelay {
            startActivity(Intent(mContext, MyWalletAct::class.java))
        }
        binding.llPromotion.clickDelay {
            // An empty token counts as logged out, so the user is sent to login rather than to the
            // promotion screen.
            if (DataSaveUtil.getToken().token.isNotEmpty()) {
                startActivity(Intent(mContext, PromotionAct::class.java))
            } else {
                startActivity(Intent(mContext, LoginAct::class.java))
            }
        }
        binding.llPreference.clickDelay {
            startActivity(Intent(mContext, PreferenceAct::class.java))
        }
        binding.llSystemService.clickDelay {
            startActivity(Intent(mContext, SystemServiceAct::class.java))
        }
        binding.ivAd.clickDelay {
            if (DataSaveUtil.getToken().token.isNotEmpty()) {
                startActivity(Intent(mContext, PromotionAct::class.java))
            } else {
                startActivity(Intent(mContext, LoginAct::class.java))
            }
        }
    }

    /**
     * Fires when a fragment transaction shows or hides this fragment, which onResume does not
     * cover, so both paths re-apply the dark status-bar font and refresh the user info.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            //获取用户信息
            getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the refresh while another tab is showing, since resuming the host also resumes
        // hidden fragments.
        if (!isHidden) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            //获取用户信息
            getUserInfo()
        }
    }

    /**
     * Writes the name, account, balance and VIP time into the views, and loads the avatar from the
     * first entry of the avatar list. With an empty list the previous avatar image stays.
     */
    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                binding.tvName.text = userInfoBean.nick_name
                binding.tvAccount.text = "账号：${userInfoBean.user_name}"
                binding.tvBalance.text = userInfoBean.coins
                binding.tvVipTime.text = userInfoBean.vip_time
                if (userInfoBean.avatar.isNotEmpty()) {
                    val avatar = userInfoBean.avatar[0].url
                    GlideUtils.loadImageAvta(mContext, avatar, binding.ivAvatar)
                }
            }
        })
    }

    /**
     * Shows the content field of the tip fetched with the "header" key.
     */
    override fun setTip(protocolBean: ProtocolBean) {
        binding.tvTip.text = protocolBean.content
    }

    /**
     * Loads the ad's img into ivAd, which also serves as the clickable promotion entry.
     */
    override fun setAd(adBean: AdBean) {
        GlideUtils.loadImage(mContext, adBean.img, binding.ivAd)
    }
}
