/*
 * Fetches one page of history with 10 rows per request and hands the rows and the total count to
 * the view. The response data is turned into JSON with Gson, then read with fastjson for "rows" as
 * VideoBean items and "total" as an int. Errors go to onError and then onFail, and the last block
 * passed to launchRequest hides loading.
 */
package com.sollania.hlyskkjc.model.dramas.history

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class HistoryPresenter(context: Context, v: HistoryContract.View) : BasePresenter<HistoryContract.View>(context, v),
    HistoryContract.Presenter {

    /**
     * 获取记录
     * @param page 页码
     */
    override fun getHistoryList(page: Int) {
        launchRequest({
            RetrofitManager.api.getHistoryList(page, 10)
        }, { res ->
            val json = JSONObject.parseObject(Gson().toJson(res.data))
            val list = JSONObject.parseArray(json.getString("rows"), VideoBean::class.java)
            // getIntValue yields 0 when "total" is absent, which turns load-more off in the view.
            val total = json.getIntValue("total")
            mView.setHistoryList(list, total)
        }, { err ->
            mView.onError(err.code, err.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }

}
