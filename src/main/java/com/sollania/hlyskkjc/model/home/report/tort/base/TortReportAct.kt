/*
 * Shows the report entry screen. Its button starts the first step of the infringement report chain
 * and waits for that step's result. When the chain comes back with RESULT_OK, this screen passes
 * RESULT_OK to its own caller and closes, so a finished submission unwinds every screen.
 */
package com.sollania.hlyskkjc.model.home.report.tort.base

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActTortReportBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.home.report.tort.first.FirstTortReportAct

/**
 * 侵权举报首页
 */
class TortReportAct:BaseActivity<ActTortReportBinding>(){

    /**
     * This is a field initializer so that registration happens before the activity starts, as the
     * result API requires. Any result other than RESULT_OK, such as a back press, leaves this
     * screen open.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "举报"

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvApplyDel.clickDelay {
            startForResult.launch(Intent(mContext,FirstTortReportAct::class.java))
        }
    }

    companion object{
        const val REQUEST_CODE_REPORT = 1
    }
}
