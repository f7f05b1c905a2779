/*
 * Defines the recharge record view callbacks and the paged, date-filtered request; each request
 * reports back through setRechargeRecord or onFail.
 */
package com.sollania.hlyskkjc.model.mine.recharge.record

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.IClear

class RechargeRecordContract {
    interface View : BaseView {
        fun setRechargeRecord(recordDataBean: RecordDataBean)
        fun onFail()

    }

    interface Presenter : IClear {
        fun getRechargeRecord(page: Int, create_time: List<String>?)
    }
}
