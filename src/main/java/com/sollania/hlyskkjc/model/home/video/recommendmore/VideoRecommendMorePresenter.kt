/*
 * Presenter that fetches a page of recommended videos and the list of video types, then hands the
 * parsed results to its view. Each request sends a JSON body through launchRequest with success
 * and failure handlers, and a last handler that hides loading. Response data is turned into JSON
 * with Gson and then parsed with fastjson.
 */
package com.sollania.hlyskkjc.model.home.video.recommendmore

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoRecommendMorePresenter(context: Context, v: VideoRecommendMoreContract.View) :
    BasePresenter<VideoRecommendMoreContract.View>(context, v), VideoRecommendMoreContract.Presenter {

    override fun getPlayLetList(page: Int, types: List<String>) {
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["page_no"] = page
            // The page size is fixed at 21, so page_no counts in steps of 21 rows.
            jsonObject["page_size"] = 21
            jsonObject["type_ids"] = types
            RetrofitManager.getApi().getPlayLetList(jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull()))
        }, { response ->
            val jsonObj = JSONObject.parseObject(Gson().toJson(response.data))
            // The rows array is parsed into VideoBean items, and total is passed along so the view
            // can tell whether more pages remain.
            val list = JSONObject.parseArray(jsonObj.getString("rows"), VideoBean::class.java)
            val total = jsonObj.getIntValue("total")
            mView.setRecommVideos(list, total)
        }, { reason ->
            mView.onError(reason.code, reason.msg)
            // Unlike the type request, a failed list request also calls onFail after reporting the
            // error.
            mView.onFail()
        }, { mView.hideLoading() })
    }

    override fun getTypePage() {
        launchRequest({
            val jsonObject = JSONObject()
            // The body is a JSON object with no fields.
            RetrofitManager.getApi().getTypePage(jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull()))
        }, { response ->
            val list = JSONObject.parseArray(Gson().toJson(response.data), MoreTypeBean::class.java)
            mView.setTypes(list)
        }, { reason ->
            mView.onError(reason.code, reason.msg)
        }, { mView.hideLoading() })
    }
}
