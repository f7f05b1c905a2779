/*
 * Runs the recommend screen's network requests. Each method passes launchRequest four blocks: one
 * that calls RetrofitManager.api, a success handler that reshapes it.data and hands it to mView,
 * an error handler, and a block that hides loading. Response data of unknown shape is serialized
 * with Gson and reparsed with fastjson into bean classes. The latest task list and video task list
 * are kept in fields. finishTask refreshes both by calling getTaskList and getVideoTask(false).
 */
package com.sollania.hlyskkjc.model.home.recommend

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.bean.TaskListBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RecommendPresenter : BasePresenter<RecommendContract.View>, RecommendContract.Presenter {
    /**
     * Holds the list from the last successful getVideoTask; stays null until then.
     */
    var videoTasks: List<TaskListBean>? = null
    var allTaskListbean: AllTaskListbean? = null

    constructor(context: Context, v: RecommendContract.View) : super(context, v)

    override fun getRecommendList(page: Int) {
        launchRequest(
            {
                // Page size is fixed at 10, so the page number alone picks the slice.
                RetrofitManager.api.getRecommendList(page, 10)
            },
            {
                // it.data is serialized to JSON text and reparsed so "rows" and "total" can be
                // read by key; getIntValue yields 0 when "total" is absent.
                val json = JSONObject.parseObject(Gson().toJson(it.data))
                val list = JSONObject.parseArray(json.getString("rows"), ReconmmendBean::class.java)
                val total = json.getIntValue("total")
                mView.setRecommendList(list, total)
            },
            {
                mView.onError(it.code, it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun createHistory(playlet_id: String, video_num: Int) {
        launchRequest(
            {
                val jsonObject = JSONObject()
                jsonObject["playlet_id"] = playlet_id
                jsonObject["video_num"] = video_num
                // Sends a JSON body such as {"playlet_id":"abc","video_num":3}, not form fields.
                val body = jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.api.createHistory(body)
            },
            {
            },
            {
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun postLike(id: String, type: String, status: String, position: Int) {
        launchRequest(
            {
                RetrofitManager.api.postLike(id, type, status)
            },
            {
                // type, status and position are passed back unchanged so the view can update that
                // one item.
                mView.setLikeOrCollectSuccese(type, status, position)
            },
            {
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun getVideoTask(isShow: Boolean) {
        launchRequest(
            {
                RetrofitManager.api.getVideoTask()
            },
            {
                val json = Gson().toJson(it.data)

                // Assumes data serializes to a JSON array of task objects.
                val list = JSONObject.parseArray(json, TaskListBean::class.java)
                videoTasks = list
                mView.setVideoTasks(list, isShow)
            },
            {
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun getTaskList() {
        launchRequest(
            { RetrofitManager.api.getTaskList() },
            {
                // The field is set before the view is notified, so later reads see the same object
                // the view got.
                allTaskListbean = JSONObject.parseObject(Gson().toJson(it.data), AllTaskListbean::class.java)
                mView.setTaskList(allTaskListbean!!)
            },
            {
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun finishTask(id: String) {
        launchRequest(
            {
                RetrofitManager.api.finishTask(id)
            },
            {
                // A finished task changes both lists, so both are fetched again; isShow is false
                // for this refresh.
                getTaskList()
                getVideoTask(false)
            },
            {
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun myTask(id: String) {
        launchRequest(
            { RetrofitManager.api.myTask(id) },
            {
                mView.myTaskSuccese()
            },
            {
                // Unlike the like and task calls, failures here are reported to the view with code
                // and message.
                mView.onError(it.code, it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }
}
