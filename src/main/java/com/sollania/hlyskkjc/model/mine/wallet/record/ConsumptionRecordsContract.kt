/*
 * Links the records screen to its presenter: the presenter takes a page and a user id and answers
 * through setConsumptionRecords or onFail.
 */
package com.sollania.hlyskkjc.model.mine.wallet.record

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.IClear

interface ConsumptionRecordsContract {

    interface View:BaseView{
        fun setConsumptionRecords(recordDataBean: RecordDataBean)
        fun onFail()

    }

    interface Presenter:IClear{
        /**
         * The view passes a one-based page.
         */
        fun getConsumptionRecords(page:Int,user_id:String)
    }
}
