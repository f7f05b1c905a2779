package com.sollania.hlyskkjc.model.home.report.tort.submit

import android.content.Context
import com.sollania.hlyskkjc.base.BasePresenter

class SubmitTortReportPresenter(context:Context, v:SubmitTortReportContract.View)
    :BasePresenter<SubmitTortReportContract.View>(context, v),SubmitTortReportContract.Presenter{

    /**
     * Calls the view's success callback straight away, with no request or check in between. So
     * every submit click closes the submit screen with RESULT_OK.
     */
    override fun submitTortReport() {
        mView.submitTortReportSuccess()
    }
}
