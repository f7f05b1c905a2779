/*
 * Pairs a view and a presenter for the hot page. Each presenter request, some taking a typeId, has
 * a matching view setter that receives banners, types or video lists.
 */
package com.sollania.hlyskkjc.model.home.hot

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.net.IClear

interface HotContract {

    interface View : BaseView {
        fun setBanners(banners: List<VideoBean>)
        fun setTypes(types: List<VideoTypeBean>)
        fun setRecommVideos(list: List<VideoBean>)
        fun setLookList(list: List<VideoBean>)
    }

    interface Presenter : IClear {
        fun getHvideosBanner()
        fun getPlayLetType()
        fun getPlayLetList(typeId: String)
        fun getWatchList(typeId: String)
    }
}
