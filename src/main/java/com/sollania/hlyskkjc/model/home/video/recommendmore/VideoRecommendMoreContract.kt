/*
 * Pairs the view callbacks for types, paged videos and failure with presenter requests for the
 * type list and for one page of videos filtered by type ids.
 */
package com.sollania.hlyskkjc.model.home.video.recommendmore

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.IClear

interface VideoRecommendMoreContract {
    interface View : BaseView {

        fun setRecommVideos(list: MutableList<VideoBean>, total: Int)
        fun setTypes(types: MutableList<MoreTypeBean>)

        fun onFail()
    }

    interface Presenter : IClear {
        fun getTypePage()
        /**
         * The activity passes a page counted from 1.
         */
        fun getPlayLetList(page: Int, types: List<String>)
    }
}
