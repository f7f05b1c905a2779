/*
 * Fetches the recharge option list, and a tip for a given sn, through RetrofitManager's API,
 * turning each response's data into beans for the view or passing the error code and message to
 * it.
 */
package com.sollania.hlyskkjc.model.mine.recharge

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class RechargePresenter(context: Context, v: RechargeContract.View) : BasePresenter<RechargeContract.View>(context, v), RechargeContract.Presenter {
    override fun getRechargeList() {
        launchRequest({
            RetrofitManager.getApi().getRechargeList()
        }, { result ->
            val list = JSONObject.parseArray(Gson().toJson(result.data), RechargeListBean::class.java)
            mView.setRechargeList(list)
        }, { errorMsgBean ->
            mView.onError(errorMsgBean.code, errorMsgBean.msg)
        }, {
            mView.hideLoading()
        })
    }

    override fun getTip(sn: String) {
        launchRequest({
            RetrofitManager.getApi().getTip(sn)
        }, { result ->
            val bean = JSONObject.parseObject(Gson().toJson(result.data), ProtocolBean::class.java)
            mView.setTip(bean)
        }, { errorMsgBean ->
            mView.onError(errorMsgBean.code, errorMsgBean.msg)
        }, {
            mView.hideLoading()
        })
    }
}
