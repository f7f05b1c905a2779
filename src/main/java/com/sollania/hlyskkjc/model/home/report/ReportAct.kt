/*
 * Runs the report screen: a two-column grid of reason items with single selection, a submit
 * button, and a button that launches TortReportAct. The presenter fills the list and confirms
 * submission through view callbacks. A successful submit shows a toast and calls finish(). When
 * the launched screen returns RESULT_OK, this screen also shows the toast and closes.
 */
package com.sollania.hlyskkjc.model.home.report

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActReportBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.home.report.tort.base.TortReportAct
import com.sollania.hlyskkjc.utils.CustomToastUtil

class ReportAct : BaseActivity<ActReportBinding>(), ReportContract.View {

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as registerForActivityResult requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CustomToastUtil.showToastImg(mContext)
                finish()
            }
        }

    lateinit var presenter: ReportPresenter
    lateinit var adapter: ReportReasonAdapter
    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "举报"
        binding.tvName.text = ""
        presenter = ReportPresenter(this, this)
        adapter = ReportReasonAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setItemDecoration(mContext, 2, 25)
        presenter.getReportReason()
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        // Stores the tapped index and redraws every row, so the previously selected item loses its
        // highlight.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.pos = position
            this.adapter.notifyDataSetChanged()
        }
        binding.tvTortReport.clickDelay {
            startForResult.launch(Intent(mContext, TortReportAct::class.java))
        }

        binding.tvSubmit.clickDelay {
            presenter.submitReport()
        }
    }


    override fun setReportReason() {
        // Ten placeholder entries are set; the adapter uses only the position for selection and
        // never shows the values.
        adapter.setList(listOf("", "", "", "", "", "", "", "", "", ""))
    }

    override fun submitReportSuccess() {
        CustomToastUtil.showToastImg(mContext)
        finish()
    }
}
