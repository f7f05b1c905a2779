/*
 * This is the second step of the report chain. Its next button opens the submit screen for a
 * result. A RESULT_OK from the submit screen is copied into this screen's own result before it
 * finishes, so the success keeps travelling back up the chain.
 */
package com.sollania.hlyskkjc.model.home.report.tort.second

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActSecondTortReportBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.home.report.tort.submit.SubmitTortReportAct

/**
 * 侵权举报第二步
 */
class SecondTortReportAct:BaseActivity<ActSecondTortReportBinding>(){


    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If the submit screen closes without success, this step stays open and nothing is sent
        // upward.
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
            startForResult.launch(Intent(mContext,SubmitTortReportAct::class.java))
        }
    }
}
