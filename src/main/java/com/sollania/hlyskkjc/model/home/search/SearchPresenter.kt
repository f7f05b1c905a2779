/*
 * Sends the video search request and hands its outcome to the view. searchVideo posts a JSON body
 * with the query, the page number and a fixed page size of 10 through launchRequest. Its callbacks
 * turn the response into a VideoBean list plus a total count for searchSuccess, or report the
 * error code and message and then call onFail. The last callback hides the loading indicator.
 */
package com.sollania.hlyskkjc.model.home.search

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SearchPresenter(context: Context,v:SearchContract.View):BasePresenter<SearchContract.View>(context,v) ,SearchContract.Presenter{
    override fun searchVideo(search: String, pageNo: Int) {
        launchRequest({
            val param = JSONObject()
            param["search"] = search
            param["pageNo"] = pageNo
            param["pageSize"] = 10
            val body = param.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.getApi().searchVideo(body)
        },{
            val jsonObject =
                JSONObject.parseObject(Gson().toJson(it.data))
            val list = JSONObject.parseArray(
                jsonObject.getString("rows"),
                VideoBean::class.java
            )
            val totalCount = jsonObject.getIntValue("total")
            mView.searchSuccess(list,totalCount)
        },{
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
