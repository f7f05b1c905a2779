/*
 * Links the about screen's presenter, which fetches data and is an IClear, to the view that
 * receives it through setAbout.
 */
package com.sollania.hlyskkjc.model.mine.system.about

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AboutBean
import com.sollania.hlyskkjc.net.IClear

interface AboutContract {

    /**
     * presenter层 获取数据
     */
    interface Presenter: IClear {
        fun getAbout()
    }

    /**
     * view层 使用数据
     */
    interface View:BaseView {
        fun setAbout(aboutBean: AboutBean)

    }
}
