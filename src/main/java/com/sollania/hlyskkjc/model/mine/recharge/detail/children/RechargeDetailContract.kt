/*
 * Pairs the record tab with its presenter: getRechargeDetail fetches one page, then answers
 * through setRechargeDetail on success or through onFail on error.
 */
package com.sollania.hlyskkjc.model.mine.recharge.detail.children

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.IClear

class RechargeDetailContract {
    interface View : BaseView {
        fun setRechargeDetail(recordDataBean: RecordDataBean)
        fun onFail()
    }

    interface Presenter : IClear {
        /**
         * page starts at 1; create_time holds the start and end date strings, or null.
         */
        fun getRechargeDetail(page: Int, account: String, create_time: List<String>?)
    }
}
