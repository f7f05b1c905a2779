/*
 * Fetches one page of records for the record tab. It builds a JSON body that filters create_time
 * with a DATE_RANGE operation and posts it through RetrofitManager.api inside launchRequest. A
 * success result is converted to RecordDataBean and passed to the view. An error is reported
 * through onError and then onFail, and in either case the final block hides the loading state.
 */
package com.sollania.hlyskkjc.model.mine.recharge.detail.children

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.base.BaseResponse
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.ErrorMsgBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RechargeDetailPresenter(context: Context, v: RechargeDetailContract.View) :
    BasePresenter<RechargeDetailContract.View>(context, v),
    RechargeDetailContract.Presenter {
    override fun getRechargeDetail(page: Int, account: String, create_time: List<String>?) {
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject.put("pageNo", page)
            // The page size is fixed at 10; the fragment's load-more check relies on the server
            // total, not on this number.
            jsonObject.put("pageSize", 10)
            jsonObject.put("account", account)
            val filterJson = JSONObject()
            filterJson.put("create_time", create_time)
            jsonObject.put("filter", filterJson)
            val opJson = JSONObject()
            opJson.put("create_time", "DATE_RANGE")
            jsonObject.put("op", opJson)
            val jsonString = jsonObject.toJSONString()
            val requestBody = jsonString.toRequestBody(("application/json").toMediaTypeOrNull())
            RetrofitManager.api.getRechargeDetail(requestBody)
        }, { response: BaseResponse<Any> ->
            val bean = JSONObject.parseObject(
                Gson().toJson(response.data),
                RecordDataBean::class.java
            )
            mView.setRechargeDetail(bean)
        }, { bean: ErrorMsgBean ->
            mView.onError(bean.code, bean.msg)
            mView.onFail()
        }) {
            mView.hideLoading()
        }
    }
}
