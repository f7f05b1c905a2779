/*
 * Lists one account's records for a chosen month, one page at a time. onViewCreated sets the range
 * from the first of the current month to today, then asks the presenter for page 1.
 * Pull-to-refresh resets to page 1, load-more moves to the next page, and confirming the month
 * picker sets a new range and starts again at page 1. The presenter answers through
 * setRechargeDetail, which replaces or appends rows depending on page, or through onFail, which
 * undoes a load-more step. page, create_time, selectTime and nowTime are the state these paths
 * share.
 */
package com.sollania.hlyskkjc.model.mine.recharge.detail.children

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.databinding.FragRechargeDetailBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAdapter
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RechargeDetailFrag() : BaseFragment<FragRechargeDetailBinding>(),
    RechargeDetailContract.View {
    // Kept in the arguments, so a fragment that the system recreates gets it back.
    constructor(account: String) : this() { arguments = Bundle().apply { putString("account", account) } }
    /**
     * Needs the arguments set by the secondary constructor, because the stored value is asserted
     * non-null.
     */
    val account: String get() = requireArguments().getString("account")!!
    /**
     * The 1-based page last requested; setRechargeDetail and onFail read it to choose between
     * replacing and appending.
     */
    private var page: Int = 1
    lateinit var presenter: RechargeDetailPresenter
    lateinit var adapter: ConsumptionRecordsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RechargeDetailPresenter(mContext, this)
        // getTime must run first so create_time gets the default range; listOfNotNull then yields
        // two strings, the first of the month and today.
        getTime()
        create_time = listOfNotNull(selectTime, nowTime)
        presenter.getRechargeDetail(page, account, create_time)
        adapter = ConsumptionRecordsAdapter("rechargeDetail", account)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        binding.recyclerview.setAdapter(adapter)
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getRechargeDetail(page, account, create_time)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent; onFail steps it back if the
                // request fails.
                page++
                presenter.getRechargeDetail(page, account, create_time)
            }
        })
        binding.llTime.clickDelay {
            selectTime()
        }
    }

    /**
     * Start of the range, always in the form "yyyy-MM-01".
     */
    var selectTime: String? = null
    /**
     * End of the range, in the form "yyyy-MM-dd".
     */
    var nowTime: String? = null
    /**
     * The last date picked, passed to setDate so the picker reopens on it; it stays null until the
     * first pick.
     */
    var calendar: Calendar? = null

    fun getTime() {
        val curDate = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val nowTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        nowTime = nowTimeFormat.format(curDate.time)
        //获取一个月的第一天
        if (!isTimeSelectedByUser) {
            val start = format.format(curDate.time)
            selectTime = "$start-01"
        }
        val sdfMonth = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        binding.tvTime.setText(sdfMonth.format(curDate.time))
    }

    var pvTime: TimePickerView? = null
    var create_time: List<String>? = null
    private var isTimeSelectedByUser = false

    private fun selectTime() {
        // The callback turns the picked date into the range from the first of its month up to the
        // picked date's own day, and it updates the label to match.
        pvTime = TimePickerBuilder(mContext)
        { date, v ->
            val sdfMonth = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
            binding.tvTime.setText(sdfMonth.format(date))
            isTimeSelectedByUser = true
            val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            selectTime = "${format.format(date)}-01"
            val nowTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            nowTime = nowTimeFormat.format(date)
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = date.time
            calendar = calendar1
        }.setLayoutRes(R.layout.pop_time)
        { v ->
            val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
            val tvOk: TextView = v.findViewById(R.id.tv_ok)
            tvCancel.setOnClickListener {
                pvTime!!.dismiss()
            }
            tvOk.setOnClickListener {
                // returnData fires the builder's callback, which rewrites selectTime and nowTime,
                // so create_time has to be rebuilt after it.
                pvTime!!.returnData()
                pvTime!!.dismiss()
                create_time = listOfNotNull(selectTime, nowTime)
                // The presenter's final block hides this loading state again, whether the request
                // succeeds or fails.
                presenter.mView.showLoading()
                // The new range starts over at page 1, so the result replaces the list.
                page = 1
                presenter.getRechargeDetail(page, account, create_time)
            }
        }
            .setDate(calendar)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setContentTextSize(15)
            .isCyclic(false)
            .setBgColor(Color.TRANSPARENT)
            .setLineSpacingMultiplier(3f)
            .setTextColorCenter(0xff1d2129.toInt())
            .setTextColorOut(0xffaaaaaa.toInt())
            .isAlphaGradient(true)
            .setLabel("年", "月", "", "", "", "")
            .isCenterLabel(false)
            .setItemVisibleCount(5)
            .build()
        pvTime?.show()
    }

    override fun onFail() {
        // A failed first page only ends the refresh; a failed load-more steps page back so the
        // next pull asks for that same page again.
        if (page == 1) binding.refresh.finishRefresh() else {
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun setRechargeDetail(recordDataBean: RecordDataBean) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.rows)
        } else {
            adapter.addData(recordDataBean.rows)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays on while the server total exceeds the rows held. With a total of 25 and
        // pages of 10, the list holds 10, 20, then 25 rows, and load-more turns off after page 3.
        binding.refresh.setEnableLoadMore(recordDataBean.total > adapter.data.size)
        adapter.notifyDataSetChanged()
    }
}
