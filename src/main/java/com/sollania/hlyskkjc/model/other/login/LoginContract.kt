/*
 * Defines the login MVP contract: the View gets captcha and login results, and the Presenter,
 * which is clearable through IClear, sends both requests.
 */
package com.sollania.hlyskkjc.model.other.login

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.net.IClear

interface LoginContract {


    interface View : BaseView {

        fun setCaptcha()

        fun loginSuccese(fToken: FToken)
    }

    interface Presenter : IClear {

        fun getCaptcha(mobile: String)

        fun login(code: String, account: String)
    }

}
