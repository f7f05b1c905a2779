/*
 * Shows whether the user's Alipay and WeChat withdrawal accounts are bound, and lets the user bind
 * or unbind them. User info is fetched on setup, on every resume and after each WeChat bind or
 * unbind callback, which refreshes the cached bean that the WeChat click handler reads. WeChat
 * binding runs as a chain: an EventBus authorization event supplies a code, the code is exchanged
 * for a token through a request whose reply reaches MyHandler as what 2, that reply starts a
 * profile request answered as what 4, and the profile's openid and nickname go to the presenter.
 * The EventBus registration in doSomeThing is paired with the unregister in onDestroy.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.Log
import com.sollania.hlyskkjc.base.App
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.WithdrawBindActBinding
import com.sollania.hlyskkjc.event.AuthorizedSuccessEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.NetworkUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.utils.WeChatUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class WithdrawBindAct : BaseActivity<WithdrawBindActBinding>(), WithdrawBindContract.View {

    lateinit var presenter: WithdrawBindPresenter
    /**
     * Stays null until the first successful fetch, and the WeChat click refuses to proceed while
     * it is null.
     */
    private var userInfoBean: UserInfoBean? = null
    private var userId = ""
    /**
     * Receives replies from NetworkUtil.sendWxAPI, and the what code tells it which step of the
     * WeChat chain answered.
     */
    val myHandler = MyHandler(this)

    override fun doSomeThing() {
        presenter = WithdrawBindPresenter(this, this)
        ImmersionBar.with(this
        ).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        // Sizes the spacer view to the system status bar height so the title sits below the bar.
        val lp = binding.viewStatus.layoutParams
        lp.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewTitle.tvTitle.text = "提现设置"

        // Registers before any authorization can start, so the AuthorizedSuccessEvent cannot
        // arrive unheard.
        EventBus.getDefault().register(this)

        getUserInfo()

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.withdrawAli.clickDelay {
            startActivity(Intent(mContext, WithdrawBindAliAct::class.java))
        }
        binding.withdrawWx.clickDelay {
            if (userInfoBean == null) {
                showToast("获取绑定信息失败，请重试")
                return@clickDelay
            }
            // A non-empty open id means WeChat is already bound, so a popup offers to re-authorize
            // or unbind; otherwise authorization starts directly.
            if (userInfoBean!!.wx_open_id.isNotEmpty()) {
                PopWithDrawBindOrUnBindTipsView(object : PopWithDrawBindOrUnBindTipsView.OnItemClickListener {
                    override fun okBtn() {
                        //绑定
                        WeChatUtils.authorizedForWechat(this@WithdrawBindAct)
                    }

                    override fun reset() {
                        //解绑
                        presenter.unBindWx()
                    }

                }).showPop(mContext, binding.withdrawWx)
            } else {
                WeChatUtils.authorizedForWechat(this@WithdrawBindAct)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    fun authorizedSuccessEvent(event: AuthorizedSuccessEvent) {
        // A non-null msg marks a failed authorization; only a null msg carries a usable code.
        if (event.msg != null) {
            ToastUtils.showToast(this, "授权失败")
        } else {
            try {
                // The host defaults to the public WeChat API but can be overridden through the
                // "wx.apiBase" system property; the event's code is sent with grant_type
                // authorization_code.
                val url =
                    System.getProperty("wx.apiBase", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=YOUR_WX_APP_ID" +
                            "&secret=YOUR_WX_APP_SECRET&code=" + event.code + "&grant_type=authorization_code"
                // Tag 2 makes MyHandler parse the reply as a token response.
                NetworkUtil.sendWxAPI(
                    myHandler,
                    url,
                    2
                );
            } catch (e: Exception) {
                Log.d("authorizedSuccessEvent", "authorizedSuccessEvent: " + e)
            }
        }
    }

    fun getUserInfo() {
        // Only a success callback is handled, so a failed fetch leaves the labels and cached bean
        // unchanged.
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(bean: UserInfoBean) {
                userId = bean.id
                userInfoBean = bean
                // With ali_login_id "abc" the row reads "支付宝 abc" in dark text; an empty id shows
                // the grey unbound state.
                if (bean.ali_login_id.isNotEmpty()) {
                    binding.tvAliAccount.text = "支付宝 " + bean.ali_login_id
                    binding.tvAliState.text = "已绑定"
                    binding.tvAliState.setTextColor(Color.parseColor("#151515"))
                } else {
                    binding.tvAliAccount.text = "支付宝"
                    binding.tvAliState.text = "未绑定"
                    binding.tvAliState.setTextColor(Color.parseColor("#979797"))
                }
                // The bound state is decided by the open id, but the label shows the nickname.
                if (bean.wx_open_id.isNotEmpty()) {
                    binding.tvWxAccount.text = "微信 " + bean.wx_nick_name
                    binding.tvWxState.text = "已绑定"
                    binding.tvWxState.setTextColor(Color.parseColor("#151515"))
                } else {
                    binding.tvWxAccount.text = "微信"
                    binding.tvWxState.text = "未绑定"
                    binding.tvWxState.setTextColor(Color.parseColor("#979797"))
                }
            }
        })
    }

    /**
     * Refreshing on resume shows changes made in WithdrawBindAliAct once the user returns.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    override fun setBindWx() {
        getUserInfo()
    }

    override fun setUnBindWx() {
        getUserInfo()
    }

    override fun onFail() {

    }

    override fun setBindInfo(bean: RecordDataBean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The no-argument Handler constructor binds to the creating thread's looper, and since the
     * handler is built during activity construction, its messages run on the main thread.
     */
    class MyHandler : Handler {
        val mContext: WithdrawBindAct

        constructor(context: WithdrawBindAct) : super() {
            mContext = context
        }

        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            if (msg.what == 2) {

                try {
                    val result = bundle.getString("result")
                    val obj = JSONObject(result)
                    // The null fallback turns an error reply without "openid" into the failure
                    // toast instead of an exception.
                    val openid = obj.optString("openid", null)
                    if (openid != null) {
                        // A missing access_token throws and is only printed, with no toast.
                        val access_token = obj.getString("access_token")
                        val url =
                            System.getProperty("wx.apiBase", "https://api.weixin.qq.com") + "/sns/userinfo?access_token=$access_token&openid=$openid"
                        // Posts back to this same handler with tag 4 so the profile reply lands in
                        // the next branch.
                        NetworkUtil.sendWxAPI(
                            this,
                            url,
                            4
                        );
                    } else {
                        ToastUtils.showToast(App.instance.baseContext, "授权失败")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (msg.what == 4) {
                try {
                    val result = bundle.getString("result")
                    val obj = JSONObject(result)
                    // A missing openid or nickname throws, and this is reported as an
                    // authorization failure.
                    mContext.presenter.getBindAWx(obj.getString("openid"), obj.getString("nickname"))
                } catch (e: Exception) {
                    ToastUtils.showToast(App.instance.baseContext, "授权失败")
                }
            }
        }
    }
}
