/*
 * Loads withdrawal settings and submits withdrawal requests for a wallet screen, then passes each
 * result to the view. Both methods give launchRequest a request block, a success handler, an error
 * handler and a last handler that hides the loading indicator. On error the view gets the code and
 * message first, then onFail.
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.base.BaseResponse
import com.sollania.hlyskkjc.bean.WithdrawConfig
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WithdrawPresenter
    (
    context: Context,
    v: WithdrawContract.View
) : BasePresenter<WithdrawContract.View>(context, v), WithdrawContract.Presenter {

    override fun getWithdrawConfig() {
        launchRequest(
            { RetrofitManager.getApi().getConfigInfo("user_cash") },
            { response: BaseResponse<Any> ->
                val withdrawConfigData = JSONObject.parseObject(Gson().toJson(response.data), WithdrawConfig::class.java)
                mView.setWithdrawConfig(withdrawConfigData)
            },
            { errorMsg ->
                mView.onError(errorMsg.code, errorMsg.msg)
                mView.onFail()
            },
            { mView.hideLoading() }
        )
    }

    override fun getWithdraw(payType: Int, money: String, userId: String) {
        launchRequest(
            {
                val jsonObject = JSONObject()
                jsonObject.put("user_id", userId)
                jsonObject.put("money", money)
                // payType is sent as a number, while money is sent as the caller's string without
                // conversion.
                jsonObject.put("cash_type",payType)
                // The fields go out as a raw JSON body rather than as form fields.
                val body = jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.getApi().getUserCashReq(body)
            },
            { response: BaseResponse<Any> ->
                mView.setWithdraw(response.msg)
            },
            { errorMsg ->
                mView.onError(errorMsg.code, errorMsg.msg)
                mView.onFail()
            },
            { mView.hideLoading() }
        )

    }



}
