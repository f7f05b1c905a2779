/*
 * Defines the split between the promotion screen and its presenter. The Presenter asks for invite
 * info, a tip by key and a page of invite records, and the View receives each result through its
 * matching setter.
 */
package com.sollania.hlyskkjc.model.mine.promotion

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.InviteInfoBean
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.IClear

class PromotionContract {
    interface View: BaseView{
        fun setInviteInfo(inviteInfoBean: InviteInfoBean)
        fun setTip(protocolBean: ProtocolBean)
        fun setUserPushListRecords(recordDataBean: InviteRecordDataBean)
    }

    interface Presenter: IClear {
        fun getInviteInfo()
        fun getTip(sn: String)
        fun getUserPushListRecords(page: Int)
    }
}
