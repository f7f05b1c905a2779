package com.sollania.hlyskkjc.utils

import android.os.Bundle
import android.os.Handler
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 微信开放接口（OAuth）请求：后台线程 GET，结果以 Message 发回 Handler
 */
object NetworkUtil {
    private val client by lazy { OkHttpClient() }

    /** Replies with Message [what] whose data Bundle holds "result" = the body; failures send nothing. */
    fun sendWxAPI(handler: Handler, url: String, what: Int) {
        Thread {
            try {
                val body = client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
                handler.sendMessage(handler.obtainMessage(what).apply { data = Bundle().apply { putString("result", body) } })
            } catch (e: Exception) {
                Log.e("NetworkUtil", "sendWxAPI: $url", e)
            }
        }.start()
    }
}
