/*
 * Pairs the screen with its presenter: the view must handle a successful logout, and the presenter
 * adds nothing beyond IClear.
 */
package com.sollania.hlyskkjc.model.mine.system

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.net.IClear

interface SystemServiceContract {
    interface View: BaseView{
        fun logoutSuccese()
    }

    interface Presenter: IClear{
    }
}
