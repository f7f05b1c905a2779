/*
 * Defines the callbacks the team screen receives and the paged fetch that its presenter exposes.
 */
package com.sollania.hlyskkjc.model.mine.wallet.team

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.net.IClear

interface MyTeamContract {
    interface View : BaseView {
        fun setUserPushListRecords(recordDataBean: InviteRecordDataBean)
        /**
         * Called when a page request fails so the view can stop its refresh or load-more state.
         */
        fun onFail()
    }
    interface Presenter : IClear {
        fun getUserPushListRecords(page: Int)
    }
}
