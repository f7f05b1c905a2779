/*
 * Shows one status's liked items in a three-column grid that supports pull-to-refresh and
 * load-more. LikePresenter fetches a page, and the answer comes back through setLikeList or
 * onFail. Both close the matching refresh or load-more indicator. The page field is shared between
 * the request side and these callbacks. It decides whether a result replaces the list or is
 * appended to it. The presenter must be set in onViewCreated before onResume or any listener uses
 * it.
 */
package com.sollania.hlyskkjc.model.dramas.like

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.databinding.FragHistoryBinding
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我的喜欢
 */
class LikeFrag() : BaseFragment<FragHistoryBinding>(), LikeContract.View {
    // Kept in the arguments, so a fragment that the system recreates gets it back.
    constructor(status: Int) : this() { arguments = Bundle().apply { putInt("status", status) } }
    /**
     * requireArguments throws if the fragment was built with the empty constructor and no
     * arguments were set.
     */
    val status: Int get() = requireArguments().getInt("status")
    lateinit var adapter: LikeAdapter
    lateinit var presenter: LikePresenter
    /**
     * One-based page number. The value 1 means the next result replaces the list rather than being
     * appended.
     */
    var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = LikePresenter(mContext, this)
        presenter.getLikeList(page, status)
        adapter = LikeAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerview.setItemDecoration(mContext, 3, 7)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        // The position indexes the adapter's data, and that item's episode_id and id go to
        // VideoPlayAct.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(
                Intent(mContext, VideoPlayAct::class.java)
                    .putExtra("episode_id", item.episode_id)
                    .putExtra("id", item.id)
            )
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getLikeList(page, status)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and onFail lowers it again. For example,
                // if page 3 fails, page goes back to 2, and the next load-more asks for 3 again.
                page++
                presenter.getLikeList(page, status)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload, and a visible one restarts from page 1 each time it
        // resumes.
        if (!isHidden) {
            page = 1
            presenter.getLikeList(page, status)
        }
    }

    override fun onFail() {
        if (page == 1) binding.refresh.finishRefresh() else {
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun setLikeList(list: List<ReconmmendBean>, total: Int) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(list)
        } else {
            adapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays on only while the server total is larger than the number of items held.
        // With total 40 and pages of 15, it is still on at 30 items and turns off at 40.
        binding.refresh.setEnableLoadMore(total > adapter.data.size)
    }
}
