/*
 * Fetches short-video data over the network and hands the parsed results to the view. Each method
 * passes four lambdas to launchRequest: one makes the API call, one parses the response data into
 * beans and pushes them to the view, one forwards the error code and message, and one hides the
 * loading indicator. Loading the type list also starts a recommended-list request for the first
 * type, so a single getPlayLetType call can trigger two requests.
 */
package com.sollania.hlyskkjc.model.home.video

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoPresenter(context: Context, v: VideoContract.View) :
    BasePresenter<VideoContract.View>(context, v), VideoContract.Presenter {

    override fun getPlayLetType() {
        launchRequest(
            {
                val jsonObject = JSONObject()
                // Serializes the empty JSONObject, so the request body is always "{}" sent as
                // application/json.
                val requestBody = jsonObject.run {
                    jsonObject.toJSONString()
                }.toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.api.getPlayLetType(requestBody)
            },
            {
                // Gson turns the data field back into JSON text so that fastjson can bind it to
                // VideoTypeBean; this works whatever type the data field is declared as.
                val data = Gson().toJson(it.data)
                val types = JSONObject.parseArray(data, VideoTypeBean::class.java)
                mView.setTypes(types)
                // With an empty type list, no recommended-video request is made.
                if (types.isNotEmpty()) {
                    // 默认选中第一个类型去获取推荐视频
                    getPlayLetList(types[0].id)
                }
            }, {
                mView.onError(it.code, it.msg)
            }, {
                mView.hideLoading()
            })
    }

    override fun getPlayLetList(typeId: String) {
        launchRequest(
            {
                val jsonObject = JSONObject()
                // Always asks for page 1 with 6 items, filtered by a one-element type_ids list
                // holding only typeId.
                jsonObject["page_no"] = 1
                jsonObject["page_size"] = 6
                val typeIdsList = mutableListOf<String>()
                typeIdsList.add(typeId)
                jsonObject["type_ids"] = typeIdsList
                val requestBody = jsonObject.run {
                    jsonObject.toJSONString()
                }.toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.api.getPlayLetList(requestBody)
            },
            {
                val data = Gson().toJson(it.data)
                // The list sits under the response object's "rows" key, not at the top level of
                // data.
                val bean = JSONObject.parseObject(data)
                val list = JSONObject.parseArray(bean.getString("rows"), VideoBean::class.java)
                mView.setRecommVideos(list)
            }, {
                mView.onError(it.code, it.msg)
            }, {
                mView.hideLoading()
            })
    }

    override fun getVideoTag() {
        launchRequest(
            {
                RetrofitManager.api.getVideoTag()
            },
            {
                val data = Gson().toJson(it.data)
                val list = JSONObject.parseArray(data, NvShengBean::class.java)
                mView.setNvShengBeans(list)
            }, {
                mView.onError(it.code, it.msg)
            }, {
                mView.hideLoading()
            })
    }

    override fun getAd(position: String) {
        launchRequest(
            {
                // The ad response is parsed as a single AdBean object, not as a list.
                RetrofitManager.api.getAd(position)
            },
            {
                val data = Gson().toJson(it.data)
                val bean = JSONObject.parseObject(data, AdBean::class.java)
                mView.setAd(bean)
            }, {
                mView.onError(it.code, it.msg)
            }, {
                mView.hideLoading()
            })
    }
}
