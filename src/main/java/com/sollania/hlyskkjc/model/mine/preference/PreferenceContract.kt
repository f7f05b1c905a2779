/*
 * Pairs the preference screen with its presenter. The view calls getchannelList and getSelectLike,
 * and the presenter answers through setchannelList and setSelectLike.
 */
package com.sollania.hlyskkjc.model.mine.preference

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AllPreferenceBean
import com.sollania.hlyskkjc.net.IClear

class PreferenceContract {
    interface View : BaseView {
        fun setchannelList(allPreferenceBean: AllPreferenceBean)

        fun setSelectLike()
    }
    interface Presenter : IClear {
        fun getchannelList()

        fun getSelectLike(list: ArrayList<Int>)

    }

}
