/*
 * Loads the preference channel list and submits the user's chosen type ids, passing each outcome
 * to the view. Each request goes through launchRequest with four lambdas in order: the request
 * itself, the success handler, the error handler, and a final step that hides the loading
 * indicator. Only getSelectLike shows loading before it starts.
 */
package com.sollania.hlyskkjc.model.mine.preference

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.base.BaseResponse
import com.sollania.hlyskkjc.bean.AllPreferenceBean
import com.sollania.hlyskkjc.net.ErrorMsgBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PreferencePresenter(context: Context, v: PreferenceContract.View)
    : BasePresenter<PreferenceContract.View>(context, v), PreferenceContract.Presenter {
    override fun getchannelList() {
        launchRequest(
            { RetrofitManager.api.getchannelList() },
            {
                // Serializes it.data to JSON with Gson, then parses that JSON with fastjson to get
                // an AllPreferenceBean.
                val bean =
                    JSONObject.parseObject(Gson().toJson(it.data), AllPreferenceBean::class.java)
                mView.setchannelList(bean)
            },
            {
                mView.onError(it.code, it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun getSelectLike(list: ArrayList<Int>) {
        mView.showLoading()
        launchRequest(
            {
                val jsonObject = com.alibaba.fastjson.JSONObject()
                // A list of 3 and 7 gives the body {"type_ids":[3,7]}.
                jsonObject.put("type_ids", list)
                val body = jsonObject.toJSONString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                RetrofitManager.api.getSelectLike(body)
            },
            {
                mView.setSelectLike()
                mView.onError(it.code, it.msg)
            },

            {
                mView.onError(it.code, it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }
}
