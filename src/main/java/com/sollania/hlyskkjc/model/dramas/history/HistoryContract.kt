/*
 * Pairs the history view callbacks with the paged request; after getHistoryList, success reaches
 * setHistoryList and failure reaches onFail.
 */
package com.sollania.hlyskkjc.model.dramas.history

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.IClear

interface HistoryContract {

    interface View : BaseView {

        /**
         * 获取分页列表成功
         */
        fun setHistoryList(list: List<VideoBean>, total: Int)

        fun onFail()

    }

    interface Presenter : IClear {

        fun getHistoryList(page: Int)

    }
}
