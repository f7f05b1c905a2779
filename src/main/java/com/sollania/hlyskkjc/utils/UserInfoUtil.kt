/*
 * Fetches the user's info in a coroutine on the main dispatcher, saves it through DataSaveUtil and
 * then hands it to the caller's callback. A thrown request, a null parse or any code other than
 * SUCCESS and NOLOGIN ends with no callback. NOLOGIN clears the saved token instead.
 */
package com.sollania.hlyskkjc.utils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.net.ResponseCode
import com.sollania.hlyskkjc.net.RetrofitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取用户信息：请求成功后保存到本地并在主线程回调
 */
object UserInfoUtil {

    interface UserInfoBackCall {
        fun onSuccess(userInfoBean: UserInfoBean)
    }

    fun getUserInfo(context: Context, backCall: UserInfoBackCall) {
        CoroutineScope(Dispatchers.Main).launch {
            // runCatching turns a failed request into null, so a network error ends the coroutine
            // quietly and onSuccess never runs.
            val response = runCatching { RetrofitManager.api.userInfo() }.getOrNull() ?: return@launch
            when (response.code) {
                ResponseCode.SUCCESS -> {
                    // Round-tripping data through Gson JSON turns whatever shape the response
                    // holds into a UserInfoBean; nothing is saved if that gives null.
                    val bean = Gson().fromJson(Gson().toJson(response.data), UserInfoBean::class.java) ?: return@launch
                    DataSaveUtil.saveUserInfoBean(bean)
                    // A closed screen gets no callback.
                    if (context is Activity && context.isDestroyed) return@launch
                    backCall.onSuccess(bean)
                }
                // Same as the presenters: an expired login drops the saved token.
                ResponseCode.NOLOGIN -> DataSaveUtil.clearToken()
            }
        }
    }
}
