/*
 * Links the presenter that fetches one page of records for a search value with the view that
 * receives either the data or a failure.
 */
package com.sollania.hlyskkjc.model.welfare.record.detail

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.IClear

interface RecordDetailContract {

    interface Presenter : IClear {
        fun getRecordDetail(search: String, pageNo: Int)
    }

    interface View : BaseView {
        fun onFail()
        fun setRecordDetail(recordDataBean: RecordDataBean)
    }
}
