package com.sollania.hlyskkjc.model.H5

import android.app.Activity
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.BuildConfig
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import java.net.URLEncoder

object H5AssatsWebViewUtil {
     fun setWebview(
        webView: WebView,
        javascriptInterface: FazJavascriptInterface,
        context: Activity,
        url: String
    ) {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG);
        val webSetting: WebSettings = webView.getSettings()
        webSetting.setAllowFileAccess(true)
        webSetting.setAllowFileAccessFromFileURLs(true)
        webSetting.cacheMode=WebSettings.LOAD_NO_CACHE;
        webSetting.setDomStorageEnabled(true)
        webSetting.setJavaScriptEnabled(true)
        webSetting.mixedContentMode=WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        webSetting.useWideViewPort = true
        val token = DataSaveUtil.getToken()
        webView.isVerticalScrollBarEnabled=false

        webView.addJavascriptInterface(javascriptInterface, "android")
        var json = JSONObject()
        json.let {
            it["Token"] = token.token
            it["App"] = "android"
            it["k"] = if (token.key?.isNotEmpty() == true) token.key else "-SAFG-"
            it["url"]= RetrofitManager.baseUrl()
            it["isSecurities"] = 0
        }
        val sb = StringBuilder()
        sb.append(url)
        if (url.contains("?")) {
            sb.append("&app=").append(URLEncoder.encode(json.toJSONString()))
        } else {
            sb.append("?app=").append(URLEncoder.encode(json.toJSONString()))
        }
        // the app parameter carries the token, so only the base url is logged
        Log.e("111111111111111111111111",url)

        webView.loadUrl(sb.toString())

    }

    fun setWebview2(
        webView: WebView,
        javascriptInterface: FazJavascriptInterface,
        context: Activity,
        html:String
    ) {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
        val webSetting: WebSettings = webView.getSettings()
        webSetting.setAllowFileAccess(true)
        webSetting.setAllowFileAccessFromFileURLs(true)
        webSetting.cacheMode=WebSettings.LOAD_NO_CACHE;
        webSetting.setDomStorageEnabled(true)
        webSetting.setJavaScriptEnabled(true)
        webSetting.mixedContentMode=WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        webSetting.useWideViewPort = true
        DataSaveUtil.getToken()
        webView.isVerticalScrollBarEnabled=false

        webView.addJavascriptInterface(javascriptInterface, "android")
        webView.loadData("""<html><head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
</head><body>"""+html+"</body></html>","text/html","UTF-8")
    }

}
