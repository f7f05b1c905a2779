/*
 * Screen for searching videos: queries typed in the box or tapped in the history list go to
 * SearchPresenter, which answers through searchSuccess or onFail to fill a paged result list. The
 * page field is shared by handleSearch, the refresh/load-more listener and both callbacks. The
 * callbacks use it to decide whether to replace or append results, and to undo a failed page step.
 * Stored history shows in a wrapping flex list while the box is empty and is hidden once results
 * arrive.
 */
package com.sollania.hlyskkjc.model.home.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.databinding.ActSearchBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.home.hot.hotrecmmend.HotRecommendAdapter
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchAct : BaseActivity<ActSearchBinding>(), SearchContract.View, TextWatcher {
    lateinit var presenter: SearchPresenter
    lateinit var searchHistoryAdapter: SearchHistoryAdapter
    lateinit var videoAdapter: HotRecommendAdapter
    private lateinit var historyList: MutableList<String>
    /**
     * Page number of the last request sent; 1 makes the next success replace the list, higher
     * values make it append.
     */
    private var page = 1
    override fun doSomeThing() {
        presenter = SearchPresenter(this, this)
        historyList = DataSaveUtil.getSearchHistory()
        if (historyList.isEmpty()) binding.llSearchHistory.visibility = View.GONE
        // initAdapter hands historyList to the history adapter and its listeners use presenter, so
        // both must be set first.
        initAdapter()
        clickListener()
        binding.etSearch.addTextChangedListener(this)
    }

    private fun clickListener() {
        binding.ivBack.clickDelay {
            finish()
        }
        binding.tvSearch.clickDelay {
            handleSearch()
        }
        binding.etSearch.setOnKeyListener { v, keyCode, event -> //监听软键盘中的搜索键并搜索
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    handleSearch()
                    // Returning true consumes the Enter press so the field does not also act on
                    // it.
                    return@setOnKeyListener true
                }
            }
            false
        }
        binding.ivSearchDel.clickDelay {
            DataSaveUtil.clearSearchHistory()
            binding.llSearchHistory.visibility = View.GONE
            // Reloads the now-empty stored history into the adapter.
            updateSearchHistory()
        }
    }

    private fun initAdapter() {
        searchHistoryAdapter = SearchHistoryAdapter()
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvSearchHistory.layoutManager = layoutManager
        binding.rvSearchHistory.adapter = searchHistoryAdapter
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = searchHistoryAdapter.getItem(position).trim()
            if (item.isNotEmpty()) {
                binding.etSearch.setText(item)
                binding.etSearch.setSelection(item.length)
                handleSearch()
            }
        }
        searchHistoryAdapter.setList(historyList)
        videoAdapter = HotRecommendAdapter()
        binding.rvVideo.layoutManager = LinearLayoutManager(mContext)
        binding.rvVideo.adapter = videoAdapter
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = videoAdapter.getItem(position)
            // Opens playback with the tapped video's id passed as the episode_id extra.
            startActivity(
                Intent(
                    mContext,
                    VideoPlayAct::class.java
                ).putExtra("episode_id", item.id)
            )
        }
        AdapterEmptyUtil.setEmpty(mContext, videoAdapter, binding.rvVideo)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 with the current box text; unlike handleSearch, it
                // sends even an empty query and saves nothing to history.
                page = 1
                presenter.searchVideo(binding.etSearch.text.toString().trim(), page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request; onFail steps it back if the request fails.
                page++
                presenter.searchVideo(binding.etSearch.text.toString().trim(), page)
            }
        })
    }

    private fun handleSearch() {
        hideSoft(binding.etSearch)
        val search = binding.etSearch.text.toString().trim()
        if (search.isNotEmpty()) {
            // Resetting page makes searchSuccess replace, not append to, the results shown.
            page = 1
            presenter.searchVideo(search, 1)
            // The query is saved right after the request is sent, whatever its result.
            DataSaveUtil.saveSearchHistory(search)
        }
    }

    private fun updateSearchHistory() {
        historyList = DataSaveUtil.getSearchHistory()
        searchHistoryAdapter.setList(historyList)
        searchHistoryAdapter.notifyDataSetChanged()
    }

    override fun searchSuccess(list: MutableList<VideoBean>, total: Int) {
        binding.llSearchHistory.visibility = View.GONE
        binding.refresh.visibility = View.VISIBLE
        if (page == 1) {
            binding.refresh.finishRefresh()
            videoAdapter.setList(list)
        } else {
            videoAdapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays on while the server reports more items than are loaded: with total 25
        // and page size 10, it is on at 10 and 20 items and off at 25.
        binding.refresh.setEnableLoadMore(total > videoAdapter.data.size)
    }

    override fun onFail() {
        if (page == 1) binding.refresh.finishRefresh()
        else {
            // Undoing the increment makes the next load-more ask for the same page: a failed page
            // 2 resets page to 1, so the retry requests 2 again.
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only an emptied box with stored history swaps the results for the history list; with no
        // history the results stay visible.
        if ((s==null||s.isEmpty())&&DataSaveUtil.getSearchHistory().isNotEmpty()){
            binding.llSearchHistory.visibility = View.VISIBLE
            binding.refresh.visibility = View.GONE
            updateSearchHistory()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
