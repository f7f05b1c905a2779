/*
 * Shows a paged list of the current user's withdrawal records and lets a record with status "pass"
 * be opened in WeChat. It first fetches the user id, then asks the presenter for page 1. The
 * presenter answers through setWithDrawRecords or onFail, which both read the shared page counter.
 * Tapping a passed record stores its id and requests package info, which is passed to WeChatUtils.
 * A later OpenBusinessEvent reporting success sends that stored id back for a status update, and
 * the list then reloads from page 1.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.RecordListBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.bean.WithdrawRecordDataBean
import com.sollania.hlyskkjc.databinding.ActWalletConsumptionRecordsBinding
import com.sollania.hlyskkjc.event.OpenBusinessEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAdapter
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.utils.WeChatUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc ：提现记录
 */
class WithdrawRecordsAct : BaseActivity<ActWalletConsumptionRecordsBinding>(), WithdrawRecordsContract.View  {
    lateinit var presenter: WithdrawRecordsPresenter
    private var userId = ""
    private var page = 1
    /**
     * Id of the last tapped "pass" record, kept so the event callback knows which record to
     * update; it stays 0 until such a tap.
     */
    private var itemId = 0
    lateinit var adapter: ConsumptionRecordsAdapter
    override fun doSomeThing() {
        presenter = WithdrawRecordsPresenter(this,this)
        ImmersionBar.with(this)
            .statusBarColor("#F7F7F8")
            .statusBarDarkFont(true)
            .init()
        // Pairs with the unregister call in onDestroy; without it openBusinessEventEvent is never
        // called.
        EventBus.getDefault().register(this)

        // Sizes the placeholder view to the status bar height so the title sits below the bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        binding.viewTitle.apply {
            tvTitle.text = "提现记录"
        }
        adapter = ConsumptionRecordsAdapter(
            "withDraw_record",""
        )
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RecordListBean
            // Only records whose status is "pass" react to a tap; taps on any other status do
            // nothing.
            if (item.status=="pass"){
                itemId = item.id
                presenter.getWithDrawPackageInfo(item.id.toString())
            }
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext,adapter,binding.recyclerview)
        // The first page is requested only after the user id arrives, inside the callback.
        getUserInfo()
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getWithDrawRecords(page = page,userId)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, and onFail lowers it again if the
                // request fails.
                page++
                presenter.getWithDrawRecords(page = page,userId)
            }
        })
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
    }

    /**
     * 获取用户信息userid
     */
    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext,object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                userId = userInfoBean.id
                presenter.getWithDrawRecords(page,userId)
            }
        })
    }

    override fun onFail() {
        // On page 1 only the refresh spinner stops. For later pages the counter is rolled back so
        // the next load-more asks for the same page; for example, a failed page 3 leaves page at
        // 2.
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            page--
            binding.refresh.finishLoadMore()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun setWithDrawRecords(recordDataBean: WithdrawRecordDataBean) {
        // Page 1 replaces the whole list, while later pages are appended to it.
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.records)
        } else {
            adapter.addData(recordDataBean.records)
            binding.refresh.finishLoadMore()
        }

        // Load-more stays on only while fewer rows are shown than the server total; for example,
        // total 25 with 20 shown keeps it on, and 25 shown turns it off.
        binding.refresh.setEnableLoadMore(!(recordDataBean.total <= adapter.data.size))
        adapter.notifyDataSetChanged()
    }


    override fun setWithDrawPackageInfo(query: String) {
        WeChatUtils.openWxWithdraw(query)
    }

    override fun setWithDrawUpdateStatus(msg: String) {
        // The record's state changed on the server: reload the list.
        page = 1
        presenter.getWithDrawRecords(page, userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openBusinessEventEvent(event: OpenBusinessEvent) {
        val msg = event.extMsg
        if (msg != null){
            // Parses the event's JSON text into a map, and only a "result" of "success" asks for a
            // status update of the stored itemId.
            val extMsg = JSONObject.parseObject(msg).toJavaObject(MutableMap::class.java)
            if (extMsg["result"] == "success"){
                presenter.getWithDrawUpdateStatus(itemId.toString())
            }
        }
    }


}
