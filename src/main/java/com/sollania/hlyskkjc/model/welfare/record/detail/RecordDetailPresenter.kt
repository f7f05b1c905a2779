/*
 * Fetches one page of reward records and reports back to the view. The request body is JSON with
 * the search value, the page number and a fixed page size of 10. On success the response data is
 * turned into JSON with Gson, then parsed into a RecordDataBean with fastjson. On failure the view
 * gets the error code and message, then onFail.
 */
package com.sollania.hlyskkjc.model.welfare.record.detail

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RecordDetailPresenter(context: Context, v: RecordDetailContract.View) : BasePresenter<RecordDetailContract.View>(context, v), RecordDetailContract.Presenter {

    override fun getRecordDetail(search: String, page: Int) {
        launchRequest(
            {
                val jsonObject = JSONObject()
                jsonObject["search"] = search
                jsonObject["page"] = page
                jsonObject["pageSize"] = 10
                val requestBody =
                    jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.api.getRecordDetail(requestBody)
            }, {
                val json = Gson().toJson(it.data)
                val record = JSONObject.parseObject(json, RecordDataBean::class.java)
                mView.setRecordDetail(record)
            }, {
                mView.onError(it.code, it.msg)
                // Comes after onError so the fragment can close its spinner and roll back its page
                // counter.
                mView.onFail()
            }, {
                mView.hideLoading()
            }
        )
    }
}
