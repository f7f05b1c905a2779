/*
 * Fetches one page of the current user's level-1 pushed-user records and hands them to the view.
 * getUserPushListRecords passes launchRequest four blocks: one builds the JSON body and calls
 * getUserPushList, one turns the response data into an InviteRecordDataBean for the view, one
 * reports the error code and message and then calls onFail, and one hides the loading indicator.
 */
package com.sollania.hlyskkjc.model.mine.wallet.team

import android.content.Context
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.InviteRecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyTeamPresenter(
    context: Context,
    v: MyTeamContract.View
) : BasePresenter<MyTeamContract.View>(context, v), MyTeamContract.Presenter {

    override fun getUserPushListRecords(page: Int) {

        launchRequest({
            val jsonObject = JSONObject()
            jsonObject.put("level", "1")
            jsonObject.put("pageNo", page)
            jsonObject.put("pageSize", 10)
            val filterObject = JSONObject()
            // The filter carries the saved user's id, or null when no user info is stored.
            filterObject.put("user_id", DataSaveUtil.getUserInfo()?.id)
            jsonObject.put("filter", filterObject)
            Log.d("debug",jsonObject.toJSONString())
            val requestBody = jsonObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.getUserPushList(requestBody)
        }, {
            // The untyped data is written out with Gson and read back by fastjson to get a typed
            // bean.
            val bean = JSONObject.parseObject(Gson().toJson(it.data), InviteRecordDataBean::class.java)
            mView.setUserPushListRecords(bean)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
