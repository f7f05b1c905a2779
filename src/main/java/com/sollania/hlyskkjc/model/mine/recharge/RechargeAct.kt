/*
 * Shows the recharge screen, where the user picks a package and a payment channel, places an order
 * and sees the balance and VIP time. doSomeThing builds the presenter, registers with EventBus,
 * sets up a two-column package grid and asks the presenter for the package list and the tip. Those
 * results come back through setRechargeList and setTip. The confirm button sends the payment type
 * and the selected package id to RechargeUtil.addOrder. A PaySuccessEvent then reloads the user
 * info.
 */
package com.sollania.hlyskkjc.model.mine.recharge

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActMineRechargeBinding
import com.sollania.hlyskkjc.event.PaySuccessEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.mine.recharge.detail.RechargeDetailAct
import com.sollania.hlyskkjc.model.mine.recharge.record.RechargeRecordAct
import com.sollania.hlyskkjc.utils.RechargeUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*******************************************
 * =======     Description:充值页面    =======
 ********************************************/
class RechargeAct : BaseActivity<ActMineRechargeBinding>(), RechargeContract.View {
    /**
     * Holds the loaded packages and the selected index postion, which the confirm button reads.
     */
    lateinit var adapter: RechargeAdapter
    lateinit var presenter: RechargePresenter
    /**
     * Payment channel passed to addOrder; the initial value matches the WeChat icon that
     * clickListener preselects.
     */
    var type = "wechatuser"


    override fun doSomeThing() {
        // Built first because the list and tip requests below report back through this activity's
        // View callbacks.
        presenter = RechargePresenter(this, this)
        // Lets paySucceseEvent receive PaySuccessEvent; the unregister in onDestroy keeps EventBus
        // from holding the destroyed activity as a subscriber.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
                .titleBar(binding.llTitlebar)
                .statusBarDarkFont(true).init()
        binding.viewTitle.tvTitle.text = "充值"
        adapter = RechargeAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setItemDecoration(mContext, 2, 11)
        presenter.getRechargeList()
        // The "recharge" key picks which tip is loaded; the text arrives in setTip.
        presenter.getTip("recharge")
        clickListener()
        // Loads balance and VIP time on open; the same call runs again after a successful payment.
        getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 点击事件
     */
    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvRecord.clickDelay {
            startActivity(Intent(mContext, RechargeRecordAct::class.java))
        }
        binding.llBalance.clickDelay {
            // The extra tells RechargeDetailAct which record to show: the balance row sends 0 and
            // the time row sends 1.
            startActivity(Intent(mContext, RechargeDetailAct::class.java).putExtra("type", 0))
        }
        binding.llTime.clickDelay {
            startActivity(Intent(mContext, RechargeDetailAct::class.java).putExtra("type", 1))
        }
        binding.ivSelectWechat.isSelected = true
        // The two payment rows behave like radio buttons: each selects its own icon, clears the
        // other and sets type.
        binding.llSelectWechat.setOnClickListener {
            binding.ivSelectWechat.isSelected = true
            binding.ivSelectAlipay.isSelected = false
            type = "wechatuser"
        }
        binding.llSelectAlipay.setOnClickListener {
            binding.ivSelectAlipay.isSelected = true
            binding.ivSelectWechat.isSelected = false
            type = "alipayuser"
        }
        binding.tvOk.clickDelay {
            // If no packages have loaded, there is no item to read at postion, so it shows a toast
            // and stops.
            if (adapter.data.isEmpty()) {
                showToast("请选择要购买的套餐")
                return@clickDelay
            }
            if (type.isEmpty()) {
                showToast("请选择支付方式")
                return@clickDelay
            }
            //支付下单
            RechargeUtil.addOrder(mContext, type, adapter.getItem(adapter.postion).id.toString())
        }
    }

    /**
     * 支付成功后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceseEvent(event: PaySuccessEvent) {
        getUserInfo()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        // Only onSuccess is handled, so the balance and VIP time text change only when the request
        // succeeds.
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                binding.tvBalance.text = userInfoBean.coins
                binding.tvVipTime.text = userInfoBean.vip_time
            }
        })
    }


    /**
     * Replaces the grid contents; postion is not reset, so the same index stays selected in the
     * new list.
     */
    override fun setRechargeList(list: List<RechargeListBean>) {
        adapter.setList(list)
    }

    override fun setTip(protocolBean: ProtocolBean) {
        binding.tvTip.text = protocolBean.content
    }
}
