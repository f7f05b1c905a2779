/*
 * Drives the withdraw-account binding screen for WeChat by running each request through
 * launchRequest, whose success, error and final lambdas report back to the view. The final lambda
 * in every method calls hideLoading, but only bind and unbind call showLoading first. Request
 * bodies are built as fastjson objects, logged, and sent as application/json.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WithdrawBindPresenter(context: Context, v: WithdrawBindContract.View) :
    BasePresenter<WithdrawBindContract.View>(context, v), WithdrawBindContract.Presenter {
    //获取绑定信息
    override fun getBindInfo() {
        launchRequest(
            {
                // The body holds only pageSize, set to 10.
                val json = JSONObject().apply {
                    put("pageSize", 10)
                }
                Log.d("debug", json.toJSONString())
                val body = json.toJSONString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                // On success, it.data is turned into JSON with Gson and then parsed by fastjson
                // into RecordDataBean for the view.
                RetrofitManager.getApi().getConsumptionRecords(body)
            },
            { it ->
                val model = JSONObject.parseObject(Gson().toJson(it.data), RecordDataBean::class.java)
                mView.setBindInfo(model)
            },
            {
                // An error hands code and message to the view, then calls onFail as a separate
                // signal.
                mView.onError(it.code, it.msg)
                mView.onFail()
            },
            {
                mView.hideLoading()
            }
        )
    }

    //绑定微信
    override fun getBindAWx(openId: String, name: String) {
        mView.showLoading()
        launchRequest({
            val json = JSONObject().apply {
                // The userId comes from the stored user info, so if no user is stored the value
                // put here is null.
                put("userId", DataSaveUtil.getUserInfo()?.id)
                put("type", "wx")
                put("wxOpenId", openId)
                put("wxNickName", name)
            }
            Log.d("debug",json.toJSONString())
            val body = json.toJSONString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            // Sends type wx with the open id and nickname to update the cash account info.
            RetrofitManager.getApi().getUpdateCashInfo(body)
        },
            {
                val bean = JSONObject.parseObject(Gson().toJson(it.data), RecordDataBean::class.java)
                // The view only hears that binding succeeded, and no data is passed to it.
                mView.setBindWx()
            },
            {
                mView.onError(it.code, it.msg)
                mView.onFail()
            },
            {
                mView.hideLoading()
            }
        )
    }

    //解绑提现账号
    override fun unBindWx() {
        mView.showLoading()
        launchRequest({
            // Deletion is keyed only by the account type wx, with no JSON body.
            RetrofitManager.getApi().delCashAccount("wx")
        },
            {
                mView.setUnBindWx()
            },
            {
                mView.onError(it.code, it.msg)
                mView.onFail()
            },
            {
                mView.hideLoading()
            }
        )
    }

}
