/*
 * Fetches a tip by serial number and an ad by position through RetrofitManager.api, passing
 * launchRequest one lambda each for the call, success, error and the hideLoading step, so the view
 * receives the parsed bean or onError.
 */
package com.sollania.hlyskkjc.model.mine

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class MinePresenter(context: Context, v: MineContract.View) : BasePresenter<MineContract.View>(context, v),
    MineContract.Presenter {

    override fun getTip(sn: String) {
        launchRequest(
            { RetrofitManager.api.getTip(sn) },
            { response ->
                val bean = JSONObject.parseObject(Gson().toJson(response.data), ProtocolBean::class.java)
                // Gson turns the response data back into JSON, which fastjson then parses into
                // ProtocolBean for the view.
                mView.setTip(bean)
            },
            { e -> mView.onError(e.code, e.msg) },
            { mView.hideLoading() }
        )
    }

    override fun getAd(position: String) {
        launchRequest(
            { RetrofitManager.api.getAd(position) },
            { response ->
                val bean = JSONObject.parseObject(Gson().toJson(response.data), AdBean::class.java)
                // Same round trip as getTip, but into AdBean.
                mView.setAd(bean)
            },
            { e -> mView.onError(e.code, e.msg) },
            { mView.hideLoading() }
        )
    }

}
