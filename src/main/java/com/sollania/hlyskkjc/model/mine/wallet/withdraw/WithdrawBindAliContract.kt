/*
 * Pairs the Alipay binding screen with its presenter: the view receives outcome callbacks, and the
 * presenter, clearable through IClear, takes the bind and unbind requests.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.net.IClear

interface WithdrawBindAliContract {
    interface View : BaseView {
        fun onFail()

        //绑定支付宝
        fun setBindAli()

        //解除绑定
        fun setUnbindA()
    }

    interface Presenter : IClear {
        /**
         * WithdrawBindAliAct calls this only with trimmed, non-empty values.
         */
        fun getBindAli(
            account: String,
            name: String
        )

        /**
         * 解绑支付宝
         */
        fun unBindAli()
    }
}
