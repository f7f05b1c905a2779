/*
 * Contract between a view and a presenter for a wx withdrawal account. The presenter loads the
 * binding info, binds with an openId and name, or unbinds, and the view gets the matching callback
 * or onFail.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.IClear

interface WithdrawBindContract {
    interface View : BaseView {
        fun setBindInfo(recordDataBean: RecordDataBean)
        fun setBindWx()
        fun setUnBindWx()
        fun onFail()
    }

    interface Presenter : IClear {
        fun getBindInfo()
        fun unBindWx()
        fun getBindAWx(openId: String, name: String)
    }
}
