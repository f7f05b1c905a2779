/*
 * Defines the contract between the video play screen's presenter and its view. Presenter calls
 * start work for liking or collecting, loading episodes, recording history, fetching recharge
 * options and the call taking a bean. View callbacks deliver the results. The position and bean
 * passed into postLike and getRechargeList come back in the matching callbacks, so each result can
 * be tied to its item.
 */
package com.sollania.hlyskkjc.model.videoplay

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.net.IClear

interface VideoPlayContract {

    interface Presenter : IClear {


        fun shoppingVideo(bean: ReconmmendBean)

        /**
         * type, status and position are returned unchanged through setLikeOrCollectSuccese.
         */
        fun postLike(id: String, type: String, status: String, position: Int)

        fun episodeList(id: String)

        fun createHistory(playlet_id: String, video_num: Int)

        fun getRechargeList(tiktokBean: ReconmmendBean)

    }

    interface View:BaseView{
        fun setLikeOrCollectSuccese(type: String, status: String, position: Int)
        fun setDuanJuList(list: List<ReconmmendBean>)

        fun unLockSuccese(bean: ReconmmendBean)

        fun setRechargeList(list: List<RechargeListBean>, tiktokBean: ReconmmendBean)

    }

}
