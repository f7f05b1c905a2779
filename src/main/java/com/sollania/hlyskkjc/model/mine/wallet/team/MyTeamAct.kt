/*
 * Shows the user's team list in a paged, pull-to-refresh RecyclerView backed by MyTeamPresenter.
 * Refresh and load-more both change the shared page counter before asking the presenter for that
 * page. The presenter then calls back setUserPushListRecords or onFail, which read the same
 * counter to decide whether to replace or append rows.
 */
package com.sollania.hlyskkjc.model.mine.wallet.team

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.databinding.ActMyTeamBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的团队
 */
class MyTeamAct : BaseActivity<ActMyTeamBinding>(), MyTeamContract.View {

    /**
     * Page index shared with the callbacks: 1 means the list is replaced, any higher value means
     * rows are appended.
     */
    private var page = 1
    lateinit var adapter: MyTeamAdapter
    lateinit var presenter: MyTeamPresenter

    override fun doSomeThing() {
        presenter = MyTeamPresenter(this, this)
        ImmersionBar.with(this)
            .statusBarColor("#F7F7F8")
            .statusBarDarkFont(true)
            .init()
        val layoutParams = binding.viewStatus.layoutParams
        // Sets the spacer view's height to the status bar height so the title sits below the
        // status bar that ImmersionBar colours.
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        binding.viewTitle.tvTitle.text = "我的团队"
        adapter = MyTeamAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        presenter.getUserPushListRecords(page)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getUserPushListRecords(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                presenter.getUserPushListRecords(page)
            }
        })
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvInvite.clickDelay {
            // 进入邀请页面
            startActivity(Intent(mContext, PromotionAct::class.java))
        }
    }

    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            // Undoes the load-more increment so the same page is asked for again. For example, if
            // loading page 3 fails, page goes back to 2 and the next load-more requests page 3
            // again.
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun setUserPushListRecords(recordDataBean: InviteRecordDataBean) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.records)
        } else {
            adapter.addData(recordDataBean.records)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays enabled only while the server total is greater than the rows shown. For
        // example, total 25 with 20 rows keeps it on, and 25 rows turn it off.
        binding.refresh.setEnableLoadMore(recordDataBean.total > adapter.data.size)
        adapter.notifyDataSetChanged()
    }
}
