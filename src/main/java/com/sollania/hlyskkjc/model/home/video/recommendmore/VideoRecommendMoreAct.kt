/*
 * Shows a list of category types beside a three-column video grid with pull-to-refresh and
 * load-more paging. Picking types, refreshing or loading more collects type ids and asks the
 * presenter for a page of videos. Results come back through setTypes, setRecommVideos or onFail.
 * The shared page counter decides whether results replace or extend the grid, and onFail steps it
 * back after a failed load-more.
 */
package com.sollania.hlyskkjc.model.home.video.recommendmore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.databinding.ActVideoRecommendMoreBinding
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.home.video.VideoAdapter
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VideoRecommendMoreAct : BaseActivity<ActVideoRecommendMoreBinding>(), VideoRecommendMoreContract.View {
    lateinit var hotAdapter: VideoAdapter
    lateinit var moreTypeAdapter: MoreTypeAdapter
    lateinit var presenter: VideoRecommendMorePresenter
    /**
     * Page 1 means results replace the grid, and any higher page means they are appended.
     */
    var page = 1

    override fun doSomeThing() {
        binding.viewTitle.ivBack.setOnClickListener { finish() }
        binding.viewTitle.tvTitle.text = "更多分类"

        presenter = VideoRecommendMorePresenter(mContext, this)
        presenter.getTypePage()
        // The first video request is for page 1 with an empty id list, sent before any type is
        // picked.
        presenter.getPlayLetList(page, mutableListOf())

        moreTypeAdapter = MoreTypeAdapter(object : MoreTypeAdapter.OnChildClick {
            override fun select(list: MutableList<MoreTypeBean>) {
                val ids = mutableListOf<String>()
                for (type in list) {
                    ids.add(type.id)
                }
                // Resetting to page 1 makes the filtered results replace the grid instead of being
                // appended to the old filter's videos.
                page = 1
                presenter.getPlayLetList(page, ids)
            }

        })

        binding.rvType.layoutManager = LinearLayoutManager(mContext)
        binding.rvType.adapter = moreTypeAdapter


        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerview.setItemDecoration(mContext, 3, 7)
        hotAdapter = VideoAdapter()
        binding.recyclerview.adapter = hotAdapter
        AdapterEmptyUtil.setEmpty(mContext, hotAdapter, binding.recyclerview)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and onFail lowers it again if the request
                // fails, so a retry asks for the same page.
                page++
                val ids = mutableListOf<String>()
                // Ids are read from the values of the adapter's map, copied into a list first,
                // rather than from a callback argument.
                for (type in ArrayList(moreTypeAdapter.map.values)) {
                    ids.add(type.id)
                }
                presenter.getPlayLetList(page, ids)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                val ids = mutableListOf<String>()
                for (type in ArrayList(moreTypeAdapter.map.values)) {
                    ids.add(type.id)
                }
                presenter.getPlayLetList(page, ids)
            }

        })
    }


    override fun setRecommVideos(list: MutableList<VideoBean>, total: Int) {
        // The page that was requested decides which indicator to stop and whether to replace or
        // append.
        if (page == 1) {
            binding.refresh.finishRefresh()
            hotAdapter.setList(list)
        } else {
            hotAdapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays on while the server total exceeds the items shown. For example, a total
        // of 25 with 21 shown keeps it on, and 25 shown turns it off.
        binding.refresh.setEnableLoadMore(total > hotAdapter.data.size)
    }

    override fun setTypes(types: MutableList<MoreTypeBean>) {
        moreTypeAdapter.setList(types)
    }


    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            page--
            binding.refresh.finishLoadMore()
        }
    }
}
