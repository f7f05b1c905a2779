/*
 * Fetches one page of hot recommendations through launchRequest and hands the parsed rows and
 * total to the view, or an error followed by onFail.
 */
package com.sollania.hlyskkjc.model.home.hot.hotrecmmend

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class HotRecommendPresenter(context: Context, v: HotRecommendContract.View) : BasePresenter<HotRecommendContract.View>(context, v), HotRecommendContract.Presenter {

    override fun getHotRecommendList(page: Int) {
        // Each request asks for 10 rows of the given page.
        launchRequest(
                { RetrofitManager.api.getHotRecommendList(page, 10) }, {
            // The response data is serialised with Gson and reparsed with fastjson to read its
            // rows array and total field.
            val json = JSONObject.parseObject(Gson().toJson(it.data))
            val list = JSONObject.parseArray(json.getString("rows"), VideoBean::class.java)
            val total = json.getIntValue("total")
            mView.setRecommendList(list,total)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
