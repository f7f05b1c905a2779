/*
 * Builds a paged, date-filtered JSON query for recharge records and sends it through
 * launchRequest. Success goes to setRechargeRecord, errors go to onError and then onFail, and the
 * last callback hides loading.
 */
package com.sollania.hlyskkjc.model.mine.recharge.record

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RechargeRecordPresenter(context: Context, v: RechargeRecordContract.View) :
    BasePresenter<RechargeRecordContract.View>(context, v), RechargeRecordContract.Presenter {
    override fun getRechargeRecord(page: Int, create_time: List<String>?) {

        this.launchRequest({
            // The body takes the form
            // {"pageNo":page,"pageSize":10,"filter":{"create_time":[start,end]},"op":{"create_time":"DATE_RANGE"}},
            // with filter and op keyed by the same field.
            val jsonObj = JSONObject()
            jsonObj["pageNo"] = page
            jsonObj["pageSize"] = 10

            val filter = JSONObject()
            filter["create_time"] = create_time

            jsonObj["filter"] = filter

            val op = JSONObject()
            op["create_time"] = "DATE_RANGE"

            jsonObj["op"] = op

            val jsonString = jsonObj.toJSONString()

            val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

            RetrofitManager.api.getRechargeRecord(body)
        },
            {
                // it.data is written out with Gson and then parsed by fastjson into
                // RecordDataBean.
                val recordDataBean =
                    JSONObject.parseObject(Gson().toJson(it.data), RecordDataBean::class.java)
                mView.setRechargeRecord(recordDataBean)

            }, { msg ->
                mView.onError(msg.code, msg.msg)
                mView.onFail()
            }, {
                mView.hideLoading()
            })

    }


}
