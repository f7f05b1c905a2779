/*
 * Defines the protocol screen's contract. Presenter takes the protocol, captcha and deletion
 * requests. View holds the matching callbacks setProtocol, setCaptcha and userDelSuccess, which
 * ProtocolAct implements.
 */
package com.sollania.hlyskkjc.model.mine.system.protocol

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.IClear

interface ProtocolContract {
    interface View : BaseView {
        fun setProtocol(protocolBean: ProtocolBean)

        fun setCaptcha()

        fun userDelSuccess()
    }

    interface Presenter : IClear {
        fun getProtocol(sn: String)
        fun getCaptcha()
        fun userDel(code: String)
    }

}
