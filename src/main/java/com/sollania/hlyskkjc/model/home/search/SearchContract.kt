/*
 * Pairs the search screen with its presenter: the view receives a result page with a total count
 * or a failure, and the presenter runs paged searches.
 */
package com.sollania.hlyskkjc.model.home.search

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.IClear

class SearchContract {
    interface View : BaseView {
        fun searchSuccess(list:MutableList<VideoBean>,total:Int)
        fun onFail()
    }

    interface Presenter: IClear {
        fun searchVideo(search:String,pageNo:Int)
    }
}
