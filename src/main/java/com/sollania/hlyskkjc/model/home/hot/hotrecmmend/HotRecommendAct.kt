/*
 * Shows a pull-to-refresh, paged list of hot recommended videos and opens the player for a tapped
 * row. The activity keeps the current page in page and asks HotRecommendPresenter for it. The
 * presenter answers through setRecommendList or onFail, which read that same page to decide
 * whether to replace or append rows and which refresh animation to stop.
 */
package com.sollania.hlyskkjc.model.home.hot.hotrecmmend

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.databinding.ActHotRecommendBinding
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HotRecommendAct : BaseActivity<ActHotRecommendBinding>(), HotRecommendContract.View {

    lateinit var presenter: HotRecommendPresenter
    lateinit var adapter: HotRecommendAdapter
    /**
     * Page last requested; 1 means a refresh that replaces the list, and the presenter callbacks
     * rely on it still holding the page of the request in flight.
     */
    var page = 1

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "热门推荐"
        binding.viewTitle.ivBack.setOnClickListener { finish() }
        presenter = HotRecommendPresenter(mContext, this)
        presenter.getHotRecommendList(page)
        adapter = HotRecommendAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            // The player gets the tapped item's id under the episode_id extra.
            startActivity(Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", item.id))
        }
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getHotRecommendList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                presenter.getHotRecommendList(page)
            }
        })
    }

    override fun setRecommendList(list: MutableList<VideoBean>, total: Int) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(list)
        } else {
            adapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        // Load more stays enabled only while the server reports more rows than are shown; with
        // total 25 and pages of 10, the third page brings the list to 25 and turns it off.
        binding.refresh.setEnableLoadMore(total > adapter.data.size)
    }

    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            // Undo the increment from onLoadMore so the next load more asks for the same page
            // again.
            page--
            binding.refresh.finishLoadMore()
        }
    }

}
