/*
 * Declares the video home screen's presenter requests for ads, tags, types and lists by type,
 * alongside the view callbacks that receive type lists, recommended videos, an ad and NvShengBean
 * sections.
 */
package com.sollania.hlyskkjc.model.home.video

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.net.IClear

interface VideoContract {
    interface Presenter : IClear {
        fun getAd(position: String)
        fun getVideoTag()
        fun getPlayLetType()
        fun getPlayLetList(typeId: String)


    }

    interface View : BaseView {
        fun setTypes(types: MutableList<VideoTypeBean>)
        fun setRecommVideos(list: MutableList<VideoBean>)
        fun setAd(adBean: AdBean)
        fun setNvShengBeans(list: MutableList<NvShengBean>)
    }
}
