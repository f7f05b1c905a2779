/*
 * Shows a paged list of recharge records filtered by a date range, talking to
 * RechargeRecordPresenter through the contract's View callbacks. On start it sets the range to the
 * first day of the current month through today, asks for page 1, and wires pull-to-refresh and
 * load-more to ask again with the shared page counter and create_time list. Confirming a month in
 * the picker replaces the range and restarts at page 1. Replies come back to setRechargeRecord and
 * onFail, which both read page to choose between replacing rows, appending rows or rolling back a
 * failed load-more.
 */
package com.sollania.hlyskkjc.model.mine.recharge.record

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.databinding.ActRechargeRecordBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAdapter
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RechargeRecordAct : BaseActivity<ActRechargeRecordBinding>(), RechargeRecordContract.View {
    lateinit var presenter: RechargeRecordPresenter

    lateinit var adapter: ConsumptionRecordsAdapter

    var pvTime: TimePickerView? = null
    var calendar: Calendar? = null
    /**
     * Page number sent with each request. It is reset to 1 on refresh or on a new month choice,
     * raised by load-more, and lowered again in onFail when a later page fails.
     */
    private var page: Int = 1
    var selectTime: String? = null
    var nowTime: String? = null
    /**
     * Set once the user confirms a month; after that getTime no longer replaces selectTime with
     * the current month's first day.
     */
    private var isTimeSelectedByUser:Boolean=false
    /**
     * Range sent as the filter, built as listOfNotNull(selectTime, nowTime), so it holds a start
     * like yyyy-MM-01 and an end like yyyy-MM-dd.
     */
    var create_time: List<String>? = null

    override fun doSomeThing() {
        presenter = RechargeRecordPresenter(this, this)

        binding.viewTitle.tvTitle.text = "充值记录"
        // Must run before create_time is built so both bounds are already set.
        getTime()
        create_time = listOfNotNull(selectTime, nowTime)


        presenter.getRechargeRecord(page,create_time)

        adapter = ConsumptionRecordsAdapter("rechargeRecord", "")
        binding.recyclerview.layoutManager = LinearLayoutManager(this.mContext)
        binding.recyclerview.adapter = adapter
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh keeps the current date range and only restarts paging.
                page = 1
                presenter.getRechargeRecord(page,create_time)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; onFail lowers it again if this page fails.
                page += 1
                presenter.getRechargeRecord(page,create_time)
            }
        })

        /**选择时间*/
        binding.llTime.clickDelay { selectTime() }
        clickListener()

    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay { finish() }

    }

    /**
     * nowTime becomes today as yyyy-MM-dd. selectTime becomes day 01 of this month unless the user
     * has already picked a month.
     */
    fun getTime() {
        val calendar = Calendar.getInstance()
        val currentYearMonth = SimpleDateFormat("yyyy-MM").format(calendar.time)
        nowTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        if (!isTimeSelectedByUser){
            selectTime ="$currentYearMonth-01"
        }


        binding.tvTime.text = SimpleDateFormat("yyyy年MM月").format(calendar.time)
    }


    /**
     * Builds a year-and-month picker each time it opens, starting from calendar, which holds the
     * last confirmed date.
     */
    private fun selectTime() {
        pvTime = TimePickerBuilder(mContext) { date: Date, v: View? ->
            val dateFormat = SimpleDateFormat("yyyy年M月", Locale.getDefault())
            val formattedDate = dateFormat.format(date)
            binding.tvTime.text = formattedDate
            isTimeSelectedByUser=true

            val selectedYearMonth = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
                selectTime = "$selectedYearMonth-01"

            // The end bound is the picked date itself, so it changes with each pick rather than
            // staying at today.
            nowTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

            // 记住所选日期，下次打开选择器时以它为初始日期
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = date.time
            calendar = newCalendar

        }
            .setLayoutRes(R.layout.pop_time) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvOk = v.findViewById<TextView>(R.id.tv_ok)

                tvCancel.setOnClickListener {
                    pvTime!!.dismiss()
                }
                tvOk.setOnClickListener {
                    // returnData runs the callback above, which updates selectTime and nowTime, so
                    // it must come before create_time is rebuilt below.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()

                    create_time = listOfNotNull(selectTime, nowTime)
                    // Loading is hidden by the presenter's final callback once the request ends.
                    presenter.mView.showLoading()
                    page = 1
                    presenter.getRechargeRecord(page,create_time)

                }

            }
            .setDate(calendar)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setContentTextSize(15) // 设置选择器Item文字字体大小
            .isCyclic(false)// 设置是否循环滚动
            .setBgColor(Color.TRANSPARENT)
            .setLineSpacingMultiplier(3.0f)//设置item间距
            .setTextColorCenter(-0xe2ded7) //设置选择器选中字体颜色
            .setTextColorOut(-0x555556) //设置选择器未选中字体颜色
            .isAlphaGradient(true)//透明度渐变
            .setLabel("年", "月", "", "", "", "")
            .isCenterLabel(false).setItemVisibleCount(5)
            .build()
        pvTime?.show()
    }

    /**
     * On page 1 only the refresh spinner stops. On a later page the counter is rolled back, so the
     * next load-more asks for the same page.
     */
    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            page--
            binding.refresh.finishLoadMore()
        }

    }

    /**
     * Page 1 replaces the list, e.g. after refresh or a new month; any later page is appended to
     * the rows already shown.
     */
    override fun setRechargeRecord(recordDataBean: RecordDataBean) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.rows)
        } else {
            adapter.addData(recordDataBean.rows)
            binding.refresh.finishLoadMore()
        }

        adapter.notifyDataSetChanged()
    }
}
