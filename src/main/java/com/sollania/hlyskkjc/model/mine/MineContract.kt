/*
 * Pairs a view that shows a tip and an ad with a clearable presenter that requests each one by a
 * string key.
 */
package com.sollania.hlyskkjc.model.mine

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.IClear

class MineContract {
    interface View : BaseView{
        fun setTip(protocolBean: ProtocolBean)
        fun setAd(adBean: AdBean)
    }
    interface Presenter : IClear{
           fun getTip(sn: String)
          fun getAd(position: String)
    }
}
