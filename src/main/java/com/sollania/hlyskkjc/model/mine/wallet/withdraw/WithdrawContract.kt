/*
 * Declares the withdraw screen contract: the presenter requests a withdrawal or its config, and
 * the view receives a message, a WithdrawConfig, or onFail.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.WithdrawConfig
import com.sollania.hlyskkjc.net.IClear

interface WithdrawContract {
     interface View : BaseView {
         fun setWithdraw(msg: String)
         fun setWithdrawConfig(bean: WithdrawConfig)
         fun onFail()

    }

     interface Presenter : IClear {
         /**
          * The amount is passed as a String and the pay type as an Int.
          */
         fun getWithdraw(payType: Int, money: String, userId: String)
         fun getWithdrawConfig()
    }
}
