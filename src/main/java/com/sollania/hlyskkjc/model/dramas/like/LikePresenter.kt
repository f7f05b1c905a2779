/*
 * Fetches one page of the collected list. The request body carries pageNo, a fixed pageSize of 15
 * and filter.type set to the status. The body is posted through getMyCollectList inside
 * launchRequest, which takes lambdas for the request, success, error and finish. Success pulls
 * rows and total out of the response data and passes them to the view. An error is reported with
 * onError and then onFail, so the fragment can roll back its page. The last lambda hides the
 * loading state.
 */
package com.sollania.hlyskkjc.model.dramas.like

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LikePresenter(context: Context, v: LikeContract.View) :
    BasePresenter<LikeContract.View>(context, v), LikeContract.Presenter {
    override fun getLikeList(page: Int, status: Int) {
        launchRequest({
            val jsonObject = JSONObject().apply {
                put("pageNo", page)
                put("pageSize", 15)
                val filter = JSONObject().apply {
                    put("type", status)
                }
                put("filter", filter)
            }
            val body = jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.getMyCollectList(body)
        }, {
            // The data is turned into a JSON string with Gson and then reparsed with fastjson, so
            // that "rows" and "total" can be read by name.
            val json = Gson().toJson(it.data)
            val parseObject = JSONObject.parseObject(json)
            val rows = parseObject.getString("rows")
            val list = JSONObject.parseArray(rows, ReconmmendBean::class.java)
            // getIntValue gives 0 when "total" is absent, which turns load-more off in the
            // fragment.
            val total = parseObject.getIntValue("total")
            mView.setLikeList(list, total)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }

}
