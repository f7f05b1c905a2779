/*
 * Builds a paged JSON query for one user's consumption records and posts it as the request body.
 * launchRequest from BasePresenter takes four lambdas: the request, success, error and a final
 * step. Success passes a RecordDataBean to setConsumptionRecords. Error forwards the code and
 * message and then calls onFail. The last step hides loading.
 */
package com.sollania.hlyskkjc.model.mine.wallet.record

import android.content.Context
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ConsumptionRecordsPresenter(context: Context, v: ConsumptionRecordsContract.View) :
    BasePresenter<ConsumptionRecordsContract.View>(context, v), ConsumptionRecordsContract.Presenter {
    override fun getConsumptionRecords(page: Int, user_id: String) {
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["pageNo"] = page
            // Page size is fixed at 10, so only pageNo changes between calls.
            jsonObject["pageSize"] = 10
            val filter = JSONObject()
            filter["user_id"] = user_id
            jsonObject["filter"] = filter
            Log.d("debug", jsonObject.toJSONString())
            RetrofitManager.getApi().getConsumptionRecords(
                jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            )
        },  {
            // The untyped data is written to JSON with Gson and read back with fastjson to produce
            // a RecordDataBean.
            val bean = JSONObject.parseObject(Gson().toJson(it.data), RecordDataBean::class.java)
            mView.setConsumptionRecords(bean)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
