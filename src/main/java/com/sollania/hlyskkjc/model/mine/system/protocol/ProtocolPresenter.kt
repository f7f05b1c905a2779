/*
 * Presenter that sends three requests through launchRequest and reports to the view: protocol text
 * by sn, a logout captcha, and user deletion with that code. Each call passes success, error and
 * final lambdas, the last hiding loading.
 */
package com.sollania.hlyskkjc.model.mine.system.protocol

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class ProtocolPresenter(context: Context, v: ProtocolContract.View) : BasePresenter<ProtocolContract.View>(context, v), ProtocolContract.Presenter {

    override fun getProtocol(sn: String) {
        launchRequest({ RetrofitManager.api.protocol(sn) }, {
            // The response data is serialised with Gson, then parsed by fastjson into
            // ProtocolBean.
            mView.setProtocol(JSONObject.parseObject(Gson().toJson(it.data), ProtocolBean::class.java))
        }, {
            mView.onError(it.code, it.msg)
        }, { mView.hideLoading() })
    }

    override fun getCaptcha() {
        mView.showLoading()
        launchRequest({ RetrofitManager.api.getCaptcha("logout") }, {
            mView.setCaptcha()
            // Even on success, the server's code and message go to onError.
            mView.onError(it.code, it.msg)
        }, {
            mView.onError(it.code, it.msg)
        }, { mView.hideLoading() })
    }

    override fun userDel(code: String) {
        mView.showLoading()
        launchRequest({ RetrofitManager.api.userDel(code) }, {
            mView.userDelSuccess()
        }, {
            mView.onError(it.code, it.msg)
        }, { mView.hideLoading() })
    }
}
