/*
 * Pairs the hot recommendation screen with its presenter, which fetches a page and reports rows
 * plus the overall total, or calls onFail.
 */
package com.sollania.hlyskkjc.model.home.hot.hotrecmmend

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.IClear

interface HotRecommendContract {
    interface View : BaseView {
        fun setRecommendList(list: MutableList<VideoBean>, total: Int)
        fun onFail()
    }

    interface Presenter : IClear {
        fun getHotRecommendList(page: Int)
    }
}
