/*
 * Lists the records for one tab, with pull-to-refresh and load-more paging. The fragment asks
 * RecordDetailPresenter for a page, and the presenter answers through setRecordDetail or onFail.
 * Both read the shared page counter to decide which spinner to close and whether to replace or
 * append rows.
 */
package com.sollania.hlyskkjc.model.welfare.record.detail

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.databinding.FragRecordDetailBinding
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAdapter
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordDetailFrag() : BaseFragment<FragRecordDetailBinding>(),
    RecordDetailContract.View {
    // Kept in the arguments, so a fragment that the system recreates gets it back.
    constructor(search: String) : this() { arguments = Bundle().apply { putString("search", search) } }
    /**
     * Throws if the fragment was built with the no-argument constructor and has no "search"
     * argument.
     */
    val search: String get() = requireArguments().getString("search")!!

    lateinit var presenter: RecordDetailPresenter
    /**
     * The 1-based page of the latest request. Refresh sets it back to 1 and load more raises it.
     */
    private var page = 1
    lateinit var adapter: ConsumptionRecordsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RecordDetailPresenter(mContext, this)
        presenter.getRecordDetail(search, page)
        adapter = ConsumptionRecordsAdapter("reward", "")
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getRecordDetail(search, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                presenter.getRecordDetail(search, page)
            }
        })
    }

    override fun onFail() {
        if (page == 1) binding.refresh.finishRefresh()
        else {
            // Undoes the increment from onLoadMore, so the next load more asks for the same page
            // again.
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun setRecordDetail(recordDataBean: RecordDataBean) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.rows)
        } else {
            adapter.addData(recordDataBean.rows)
            binding.refresh.finishLoadMore()
        }
        // Load more stays on only while the server total is larger than the rows held. With a
        // total of 25 and pages of 10, it turns off once the third page brings the count to 25.
        binding.refresh.setEnableLoadMore(!(recordDataBean.total <= adapter.data.size))
        adapter.notifyDataSetChanged()
    }
}
