/*
 * This is the final screen of the report chain. Its submit button hands the work to the presenter.
 * The presenter answers through submitTortReportSuccess, which sets RESULT_OK and closes the
 * screen, starting the chain of finishes back through the earlier steps.
 */
package com.sollania.hlyskkjc.model.home.report.tort.submit

import android.app.Activity
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActSubmitTortReportBinding
import com.sollania.hlyskkjc.kt.clickDelay

/**
 * 侵权举报提交
 */
class SubmitTortReportAct:BaseActivity<ActSubmitTortReportBinding>(),SubmitTortReportContract.View{

    lateinit var presenter: SubmitTortReportPresenter

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "侵权举报与投诉"
        // This assignment runs before clickListener, so the lateinit presenter is always set when
        // the submit click fires.
        presenter = SubmitTortReportPresenter(this,this)
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvSubmit.clickDelay {
            presenter.submitTortReport()
        }
    }

    override fun submitTortReportSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
