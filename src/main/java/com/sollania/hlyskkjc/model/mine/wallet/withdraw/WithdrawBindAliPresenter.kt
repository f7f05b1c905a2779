/*
 * Presenter that binds or unbinds the user's "ali" withdrawal account through the API. Each call
 * shows loading on the view and then passes launchRequest four lambdas: the request, success
 * handling, error reporting and hiding the loader.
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

class WithdrawBindAliPresenter(context: Context, v: WithdrawBindAliContract.View)
    : BasePresenter<WithdrawBindAliContract.View>(context, v), WithdrawBindAliContract.Presenter {
    /**
     * Sends a JSON body holding the saved user's id (null when no user info is stored), type
     * "ali", the login id and the real name, then signals setBindAli on success.
     */
    override fun getBindAli(account: String, name: String) {
        mView.showLoading()
        launchRequest({
            val req = JSONObject()
            req["userId"] = DataSaveUtil.getUserInfo()?.id
            req["type"] = "ali"
            req["aliLoginId"] = account
            req["aliRealName"] = name
            Log.d("debug", req.toJSONString())
            val body = req.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.getUpdateCashInfo(body)
        }, {
            val bean = JSONObject.parseObject(Gson().toJson(it.data), RecordDataBean::class.java)
            mView.setBindAli()
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }

    /**
     * Deletes the "ali" cash account. On success the view gets setUnbindA; on failure it gets
     * onError and then onFail.
     */
    override fun unBindAli() {
        mView.showLoading()
        launchRequest({
            RetrofitManager.api.delCashAccount("ali")
        }, {
            mView.setUnbindA()
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
