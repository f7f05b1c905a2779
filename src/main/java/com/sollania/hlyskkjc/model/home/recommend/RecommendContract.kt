/*
 * Pairs presenter requests for the recommend screen with the view callbacks that receive their
 * results: a page number in, a list plus total out; task and video-task queries; and like or
 * collect posts. postLike passes type, status and list position through so that
 * setLikeOrCollectSuccese can find the row to refresh.
 */
package com.sollania.hlyskkjc.model.home.recommend

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.bean.TaskListBean
import com.sollania.hlyskkjc.net.IClear

interface RecommendContract {
    interface View : BaseView {
        fun setRecommendList(list: MutableList<ReconmmendBean>, total: Int)
        fun  setTaskList(bean: AllTaskListbean)
        fun myTaskSuccese()
        fun setVideoTasks(list: MutableList<TaskListBean>, isShow: Boolean)
        fun setLikeOrCollectSuccese(type: String, status: String, position: Int)
    }

    interface Presenter : IClear {
        fun getRecommendList(page: Int)
        fun getTaskList()
        fun getVideoTask(isShow: Boolean)
        fun createHistory(playlet_id: String, video_num: Int)
        fun myTask(id: String)
        fun finishTask(id: String)
        fun postLike(id: String, type: String, status: String, position: Int)
    }
}
