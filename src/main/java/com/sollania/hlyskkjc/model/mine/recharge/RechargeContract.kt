/*
 * Defines the two sides of the recharge screen. RechargeAct implements View and receives the
 * package list and tip. The presenter handles the two requests and, through IClear, also the clear
 * call.
 */
package com.sollania.hlyskkjc.model.mine.recharge

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.net.IClear

/*******************************************
 * =======     Description:充值契约    =======
 ********************************************/
class RechargeContract {

    interface View : BaseView {
        fun setRechargeList(list: List<RechargeListBean>)

        fun setTip(protocolBean: ProtocolBean)
    }

    interface Presenter : IClear {
        fun getRechargeList()

        /**
         * sn is the tip key; RechargeAct passes "recharge" and gets the ProtocolBean back through
         * setTip.
         */
        fun getTip(sn: String)
    }

}
