/*
 * Fetches the about data for the about screen through launchRequest. A successful response goes to
 * setAbout, a failure's code and message go to onError, and the last callback hides the loading
 * indicator.
 */
package com.sollania.hlyskkjc.model.mine.system.about

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.AboutBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

/**
 * describe 关于我们
 */
class AboutPresenter(context: Context, v: AboutContract.View) :
    BasePresenter<AboutContract.View>(context, v), AboutContract.Presenter {

    override fun getAbout() {
        launchRequest({
            RetrofitManager.api.about()
        }, {
            // Serializes it.data to JSON with Gson and parses it back with fastjson, turning
            // whatever type data has into an AboutBean.
            val info = JSONObject.parseObject(Gson().toJson(it.data), AboutBean::class.java)
            mView.setAbout(info)

        }, {
            mView.onError(it.code, it.msg)
        }, {
            mView.hideLoading()
        })
    }

}
