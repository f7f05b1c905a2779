/*
 * Loads invite info, a tip for a given sn and a page of pushed-user records through
 * RetrofitManager.api, each wrapped in launchRequest with four lambdas: the request, a success
 * handler passing a typed bean to the view, an error handler forwarding code and message, and one
 * that hides loading.
 */
package com.sollania.hlyskkjc.model.mine.promotion

import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.InviteInfoBean
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.bean.ProtocolBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PromotionPresenter(context: Context,v:PromotionContract.View):BasePresenter<PromotionContract.View>(context,v),
    PromotionContract.Presenter {
    override fun getInviteInfo() {
        launchRequest({
            RetrofitManager.api.getInviteInfo()
        },{
            // The untyped data is serialized with Gson and reparsed with fastjson into
            // InviteInfoBean; the other success handlers use the same round trip for their beans.
            mView.setInviteInfo(JSONObject.parseObject(Gson().toJson(it.data),InviteInfoBean::class.java))
        },{
            mView.onError(it.code,it.msg)
        },{
            mView.hideLoading()
        })
    }

    override fun getTip(sn: String) {
        launchRequest({
            RetrofitManager.api.getTip(sn)
        },{
            mView.setTip(JSONObject.parseObject(Gson().toJson(it.data),ProtocolBean::class.java))
        },{
            mView.onError(it.code,it.msg)
        },{
            mView.hideLoading()
        })
    }

    override fun getUserPushListRecords(page: Int) {
        launchRequest({
            val jsonObject = JSONObject()
            // For page 2 the body is
            // {"level":"1","pageNo":2,"pageSize":10,"filter":{"user_id":id}}, with page size fixed
            // at 10.
            jsonObject["level"] = "1"
            jsonObject["pageNo"] = page
            jsonObject["pageSize"] = 10
            val filter = JSONObject()
            // With no stored userInfo the value is null, and fastjson's default serialization then
            // leaves user_id out of filter.
            filter["user_id"] = DataSaveUtil.userInfo?.id
            jsonObject["filter"] = filter
            Log.d("debug",jsonObject.toJSONString())
            val requestBody = jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.getUserPushList(requestBody)
        },{
            mView.setUserPushListRecords(JSONObject.parseObject(Gson().toJson(it.data),InviteRecordDataBean::class.java))
        },{
            mView.onError(it.code,it.msg)
        },{
            mView.hideLoading()
        })
    }
}
