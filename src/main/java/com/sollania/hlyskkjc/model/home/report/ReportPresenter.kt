/*
 * Answers both requests by calling the matching view callback at once, with no network or data
 * work in between.
 */
package com.sollania.hlyskkjc.model.home.report

import android.content.Context
import com.sollania.hlyskkjc.base.BasePresenter

class ReportPresenter(context: Context ,v: ReportContract.View) : BasePresenter<ReportContract.View>(context,v) , ReportContract.Presenter{
    override fun getReportReason() {
        mView.setReportReason()

    }

    override fun submitReport() {
        mView.submitReportSuccess()
    }

}
