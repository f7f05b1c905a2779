/*
 * Shows the system service settings screen. On start it creates its presenter, colours the status
 * bar, sizes a spacer to the status bar height, and wires the row clicks. Three rows open
 * ProtocolAct with different "sn" extras, and one row opens AboutAct. The logout button asks for
 * confirmation in a popup before calling the presenter. When the presenter reports success through
 * logoutSuccese, the saved token is cleared and MainActivity starts in a fresh task.
 */
package com.sollania.hlyskkjc.model.mine.system

import android.content.Intent
import com.sollania.hlyskkjc.MainActivity
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActMineSystemServiceBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.system.about.AboutAct
import com.sollania.hlyskkjc.model.mine.system.protocol.ProtocolAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.view.PopLogoutView
import com.gyf.immersionbar.ImmersionBar

/**系统服务
 * */
class SystemServiceAct: BaseActivity<ActMineSystemServiceBinding>(), SystemServiceContract.View{

    /**
     * Set in doSomeThing before any click handler is attached, so the logout confirmation can rely
     * on it.
     */
    lateinit var presenter: SystemServicePresenter

    override fun doSomeThing() {
        presenter = SystemServicePresenter(this, this)
        ImmersionBar.with(this)
            .statusBarColor("#F7F7F8")//状态栏颜色
            .statusBarDarkFont(true)//状态栏字体颜色深色
            .init()//初始化
        // The spacer takes the status bar height so the title bar sits below the status bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        binding.viewTitle.tvTitle.text = "系统服务"
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        //服务协议
        binding.llProtocol.clickDelay {
            startActivity(Intent(mContext, ProtocolAct::class.java).putExtra("sn","service"))
        }
        //隐私协议
        binding.llPrivacy.clickDelay {
            startActivity(Intent(mContext, ProtocolAct::class.java).putExtra("sn","privacy"))
        }
        //注销协议
        binding.llLogoff.clickDelay {
            // The logoff row is the only one that also passes a "type" extra.
            startActivity(Intent(mContext, ProtocolAct::class.java).putExtra("sn","logout").putExtra("type","logoff"))
        }
        //关于我们
        binding.llAbout.clickDelay {
            startActivity(Intent(mContext, AboutAct::class.java))
        }
        //退出登录
        binding.tvLogout.clickDelay {
            // presenter.logout is called only from okBtn, so nothing is sent unless the user
            // confirms in the popup.
            PopLogoutView(object : PopLogoutView.OnItemClickListener{
                override fun okBtn() {
                    presenter.logout()
                }
            }).showPop(mContext, binding.tvLogout)
        }
    }

    override fun logoutSuccese() {
        // The token is cleared first, and NEW_TASK plus CLEAR_TASK drops every existing activity,
        // including this one, so back cannot return to a logged-in screen.
        DataSaveUtil.clearToken()
        val intent = Intent(mContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mContext.startActivity(intent)
    }


}
