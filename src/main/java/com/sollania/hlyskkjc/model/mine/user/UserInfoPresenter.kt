/*
 * Sends three user-profile requests through RetrofitManager.api and reports the results to the
 * view: the user-sex dictionary, an image upload and a profile edit. Each method passes
 * launchRequest four lambdas: one builds the request body, one handles the response, one reports
 * errors through mView.onError, and one hides the loading indicator. getDict stores the parsed
 * list in dictList before calling setDict, which takes no arguments. The PicBean list from
 * uploadImg and a chosen DictBean are the inputs editUserInfo expects.
 */
package com.sollania.hlyskkjc.model.mine.user

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.DictBean
import com.sollania.hlyskkjc.bean.PicBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserInfoPresenter(context: Context, v: UserInfoContract.View) :
    BasePresenter<UserInfoContract.View>(context, v), UserInfoContract.Presenter {

    /**
     * Null until a getDict response is parsed, and replaced rather than merged on each response.
     */
    var dictList: MutableList<DictBean>? = null

    override fun getDict() {
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["key"] = "UserSex"
            val jsonString = jsonObject.toJSONString()
            val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.getDict(requestBody)
        }, { it ->
            it.run {
                // Gson turns the response data into JSON text, and fastjson parses that text as a
                // DictBean array, so the result is a typed list whatever the data's runtime type.
                dictList = JSONObject.parseArray(Gson().toJson(this.data), DictBean::class.java)
                mView.setDict()
            }
        }, {
            mView.onError(it.code, it.msg)
        }, {
            mView.hideLoading()
        })
    }

    override fun uploadImg(file: File) {
        mView.showLoading()
        launchRequest({
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            // The form carries a plain "path" field set to image and a "file" part named after the
            // file; the same "image" string is also passed to uploadImg as a separate argument.
            builder.addFormDataPart("path", "image")
            builder.addFormDataPart("file", file.name, requestBody)
            val imgBody = builder.build()
            RetrofitManager.api.uploadImg(imgBody, "image")
        }, { it ->
            it.run {
                val newAvatar = JSONObject.parseArray(Gson().toJson(this.data), PicBean::class.java)
                mView.uploadImgSuccess(newAvatar)
            }
        }, {
            mView.onError(it.code, it.msg)
        }, {
            mView.hideLoading()
        })
    }

    override fun editUserInfo(nick_name: String, avatar: List<PicBean>?, selDictBean: DictBean?) {
        mView.showLoading()
        launchRequest({
            val jsonObject = JSONObject()
            jsonObject["nick_name"] = nick_name
            // Only the first PicBean's path is sent as file_name; a null or empty avatar list
            // leaves file_name out of the body.
            if (null != avatar && avatar.isNotEmpty()) {
                jsonObject["file_name"] = avatar[0].path
            }
            // The sex field is sent only when a dictionary entry was chosen, and it uses that
            // entry's value.
            selDictBean?.run {
                jsonObject["sex"] = this.value
            }
            val jsonString = jsonObject.toJSONString()
            val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.api.editUserInfo(requestBody)
        }, { it ->
            it.run {
                mView.onError(it.code, it.msg)
                mView.editUserInfoSuccess()
            }
        }, {
            mView.onError(it.code, it.msg)
        }, {
            mView.hideLoading()
        })
    }
}
