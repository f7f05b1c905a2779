/*
 * Shows watch history in a three-column grid with pull-to-refresh and load-more, and opens
 * VideoPlayAct for a tapped item. The page field is the shared state. Refresh and onResume reset
 * it to 1 and load-more advances it. The presenter's callbacks read it to choose between replacing
 * and appending, and roll it back when a load-more fails.
 */
package com.sollania.hlyskkjc.model.dramas.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.databinding.FragHistoryBinding
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HistoryFrag : BaseFragment<FragHistoryBinding>(), HistoryContract.View {

    lateinit var presenter: HistoryPresenter
    lateinit var adapter: HistoryAdapter
    /**
     * The page requested last: 1 replaces the list, and larger values append.
     */
    var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = HistoryPresenter(mContext, this)
        presenter.getHistoryList(page)

        adapter = HistoryAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerview.setItemDecoration(mContext, 3, 7)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The play screen receives the item's playlet_id under the key "episode_id".
            startActivity(Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", item.playlet_id))
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getHistoryList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                presenter.getHistoryList(page)
            }
        })
    }

    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            // Steps back so the next load-more asks for the same page again; if page 3 fails, page
            // drops to 2 and the next load-more retries 3.
            page--
            binding.refresh.finishLoadMore()
        }
    }

    /**
     * Relies on page still holding the requested page. With total 25 and 10 per page, loading page
     * 3 appends 5 items, the size reaches 25, and load-more is switched off.
     */
    override fun setHistoryList(list: List<VideoBean>, total: Int) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(list)
        } else {
            adapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        //设置是否允许触底加载更多
        binding.refresh.setEnableLoadMore(total > adapter.data.size)
    }

    /**
     * Runs on real resumes and on DramasFrag's direct calls, and each time reloads from page 1.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            page = 1
            presenter.getHistoryList(page)
        }
    }

}
