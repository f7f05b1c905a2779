/*
 * This is the first step of the report chain. Its next button starts the second step for a result.
 * When that step reports RESULT_OK, this screen sets RESULT_OK itself and finishes, handing the
 * success back toward the entry screen.
 */
package com.sollania.hlyskkjc.model.home.report.tort.first

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActFirstTortReportBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.home.report.tort.second.SecondTortReportAct

/**
 * 侵权举报第一步
 */
class FirstTortReportAct:BaseActivity<ActFirstTortReportBinding>(){

    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or backed-out second step returns a code other than RESULT_OK, so the user
        // stays on this step.
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "侵权举报与投诉"

        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvNext.clickDelay {
            startForResult.launch(Intent(mContext,SecondTortReportAct::class.java))
        }
    }
}
