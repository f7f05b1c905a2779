/*
 * Publishes a video in two network steps. uploadVideo sends the file as a multipart form; on
 * success it takes the first returned entry's path and hands it, with the introduction, to
 * createPublish, which posts both as JSON. Each step shows loading before its request and hides it
 * in its last lambda. Errors from either step go to the view's onError with the response code and
 * message, and only a successful createPublish calls succese.
 */
package com.sollania.hlyskkjc.model.publish

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.PicBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 发布
 */
public class PublishPresenter(context: Context,v:PublishContract.View) :BasePresenter<PublishContract.View>(context,v),PublishContract.Presenter{


    //上传视频
    override fun uploadVideo(file: File, introduction: String) {
        mView.showLoading()
        launchRequest({
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            builder.addFormDataPart("path", "video")
            builder.addFormDataPart("file", file.name, requestBody)
            val multipartBody = builder.build()
            RetrofitManager.getApi().uploadImg(multipartBody,"video")
        }, {
            // The loosely typed data is written back to JSON with Gson and read by fastjson as a
            // PicBean list; for example, a payload of one object with path "a.mp4" gives one
            // PicBean whose path is "a.mp4".
            val data =
                JSONObject.parseArray(Gson().toJson(it.data), PicBean::class.java)
            // Only the first entry's path is used, and an empty list throws here.
            var path=data[0].path
            createPublish(path,introduction)
        },{
            mView.onError(it.code,it.msg)
        },{
            mView.hideLoading()
        })
    }


    //提交
    override fun createPublish(path: String, introduction: String) {
        launchRequest({
            // Runs after the upload's request has hidden its loading, so the loading shows again
            // until the post is made.
            mView.showLoading()
            val jsObject= JSONObject().apply {
                put("path",path)
                put("introduction",introduction)
            }
            // The body is a JSON object holding path and introduction, sent as application/json.
            val requestBody = jsObject.toJSONString().toRequestBody("application/json".toMediaTypeOrNull())
            RetrofitManager.getApi().createPublish(requestBody)
        }, {
            mView.succese()
        },{
            mView.onError(it.code,it.msg)
        },{
            mView.hideLoading()
        })
    }

}
