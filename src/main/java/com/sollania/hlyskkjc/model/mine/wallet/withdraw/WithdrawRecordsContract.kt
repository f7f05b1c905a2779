/*
 * Defines both sides of the withdrawal-records screen: the presenter takes requests for record
 * pages and for package info or status updates by cash id, and the view receives each result or a
 * failure.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.WithdrawRecordDataBean
import com.sollania.hlyskkjc.net.IClear

interface WithdrawRecordsContract {
    interface Presenter : IClear {
        fun getWithDrawRecords(page: Int, user_id: String)
        fun getWithDrawPackageInfo(userCashId: String)
        fun getWithDrawUpdateStatus(userCashId: String)
    }
    interface View : BaseView {
        fun setWithDrawRecords(recordDataBean: WithdrawRecordDataBean)
        fun setWithDrawPackageInfo(query: String)
        fun setWithDrawUpdateStatus(msg: String)
        fun onFail()
    }
}
