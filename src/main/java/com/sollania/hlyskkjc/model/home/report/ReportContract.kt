/*
 * Pairs two presenter requests, loading reasons and submitting, with the view callbacks the
 * presenter calls when each completes.
 */
package com.sollania.hlyskkjc.model.home.report

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.net.IClear

class ReportContract {
    interface View : BaseView {
        fun setReportReason()
        fun submitReportSuccess()
    }

    interface Presenter : IClear {
        fun getReportReason()
        fun submitReport()
    }
}
