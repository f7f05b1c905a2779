/*
 * Declares the two sides of the submit screen: the view calls submitTortReport, and the presenter
 * answers through submitTortReportSuccess.
 */
package com.sollania.hlyskkjc.model.home.report.tort.submit

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.net.IClear

class SubmitTortReportContract {

    interface Presenter: IClear{
        fun submitTortReport()
    }

    interface View: BaseView{
        fun submitTortReportSuccess()
    }

}
