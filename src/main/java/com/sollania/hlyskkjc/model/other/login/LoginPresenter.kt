/*
 * Runs the login screen's two network steps: requesting a captcha for a mobile number, then
 * exchanging that code and account for a token. Each method shows the view's loading state and
 * hands launchRequest four blocks: the API call with a JSON body, a success handler, an error
 * handler that passes the code and message to the view, and a block that hides loading.
 */
package com.sollania.hlyskkjc.model.other.login

import android.content.Context
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginPresenter(context: Context, v: LoginContract.View) : BasePresenter<LoginContract.View>(context,v), LoginContract.Presenter {


    override fun getCaptcha(mobile: String) {
        mView.showLoading()
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["mobile"] = mobile
            jsonObject["type"] = "login"
            val requestBody = jsonObject.toJSONString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            RetrofitManager.api.sendCaptcha(requestBody)
        },{
            mView.setCaptcha()
            // The server's message is shown to the user as a long toast.
            Toast.makeText(mContext,it.msg,Toast.LENGTH_LONG).show()
        },{
            eror->
            mView.onError(eror.code,eror.msg)
        },{
            mView.hideLoading()
        })
    }

    override fun login(code: String, account: String) {
        mView.showLoading()
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["code"] = code
            jsonObject["type"] = "code"
            jsonObject["account"] = account
            val requestBody = jsonObject.toJSONString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            RetrofitManager.api.login(requestBody)
        },{
            // Turning data back into a string lets Gson map it onto FToken.
            val token = Gson().fromJson(it.data.toString(),FToken::class.java)
            // The token is stored before the view hears of the login.
            DataSaveUtil.saveToken(token)
            mView.loginSuccese(token)

        },{eror->
            mView.onError(eror.code,eror.msg)
        },{
            mView.hideLoading()
        })
    }

}
