package com.sollania.hlyskkjc.model.H5

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.MainActivity
import com.sollania.hlyskkjc.net.ErrorMsgBean
import com.sollania.hlyskkjc.net.ResponseCode
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.qb.szlgps.glide.GlideEngine
import com.qb.szlgps.glide.ImageCompressEngine
import java.io.File
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FazJavascriptInterface(var context: Activity, val webView: WebView) {
    var callMethod: String? = null
    /**
     * 跳转
     */
    @JavascriptInterface
    fun navigateTo(arg: String) {
        var obj = JSONObject.parseObject(arg)
        var url = obj.getString("url")
        if (url.get(0) == '/') {
            url = url.substring(1)
        }
        context.startActivity(
            Intent(
                context,
                H5Act::class.java
            ).putExtra("h5URLBean", H5URLBean("", url))
        )

    }

    /**
     * 退出
     */
    @JavascriptInterface
    fun quit(arg: String) {
        context.finish()
    }

    /**
     * 前往首页
     */
    @JavascriptInterface
    fun backHome(arg: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /**
     * 修改标题
     */
    @JavascriptInterface
    fun setNavbar(arg: String) {
        val obj = JSONObject.parseObject(arg)
        obj.getString("title").apply {
            (context as H5Act).setTitle(this)
        }
    }

    /**
     * 上传文件
     * arg 中的 accept 为上传文件类型 文件:file 音频：media 图片：image 视频：video
     */
    @JavascriptInterface
    fun uploadFile(arg: String) {
        val obj = JSONObject.parseObject(arg)
        val accept = obj.getString("accept")
        val method = obj.getString("method")
        val count = obj.getIntValue("count")
        this.method = method
        when (accept) {
            "file" -> {
                val getAttachmentIntent = Intent(Intent.ACTION_GET_CONTENT)
                getAttachmentIntent.type = "*/*"
                if (count > 1) {
                    getAttachmentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                getAttachmentIntent.addCategory(Intent.CATEGORY_OPENABLE)
                context.startActivityForResult(getAttachmentIntent, 3000)
            }

            "image" -> {
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .setCompressEngine(ImageCompressEngine())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(if (count <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(count)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val data = ArrayList<File>()
                            result.map {
                                data.add(File(it.realPath))
                            }
                            upload("image", "image", data, method)
                        }

                        override fun onCancel() {

                        }

                    })

            }

            "media" -> {
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofAudio())
                    .setCompressEngine(ImageCompressEngine())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(if (count <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(count)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val data = ArrayList<File>()
                            result.map {
                                data.add(File(it.realPath))
                            }
                            upload("media", "media", data, method)
                        }

                        override fun onCancel() {

                        }

                    })
            }

            "video" -> {
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofVideo())
                    .setCompressEngine(ImageCompressEngine())
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(if (count <= 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(count)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val data = ArrayList<File>()
                            result.map {
                                data.add(File(it.realPath))
                            }
                            upload("video", "video", data, method)
                        }

                        override fun onCancel() {

                        }

                    })
            }

        }
    }


    /**
     * 上传文件，并把结果回传给 H5 的 FAZApp_<method> 方法
     */
    fun upload(theme: String, path: String, files: List<File>, method: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart("theme", theme)
                builder.addFormDataPart("path", path)
                for (file in files) {
                    // Create RequestBody instance from file
                    val requestFile: RequestBody =
                        file.asRequestBody((URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull())
                    builder.addFormDataPart("file", file.getName(), requestFile)
                }
                val baseResponse = RetrofitManager.api.uploadImg(builder.build(), theme)
                answerPage(method, baseResponse)
            } catch (e: Throwable) {
                // The page is answered on failure too, with the error in code and msg.
                Log.e("upload", "upload failed", e)
                answerPage(method, ErrorMsgBean(ResponseCode.NETPROBLEM, e.message.toString()))
            }
        }
    }

    /** Calls the page's FAZApp_<method> with the answer as JSON. */
    private suspend fun answerPage(method: String, answer: Any) = withContext(Dispatchers.Main) {
        val json = Gson().toJson(answer)
        webView.evaluateJavascript("javascript:window[" + Gson().toJson("FAZApp_$method") + "](" + json + ")") {
            Log.e("javascript", json)
        }
    }

    /**
     * 显示toast
     */
    @JavascriptInterface
    fun showToast(arg: String?) {
        val obj = JSONObject.parseObject(arg)
        obj.getString("title").apply {
            ToastUtils.showToast(context, this)
        }
    }

    var method: String = ""

}
