/*
 * Wraps a server HTML fragment in a whole page with a device-width viewport that cannot zoom, 12px
 * body padding, and images shrunk to fit the width.
 */
package com.sollania.hlyskkjc.utils

/**
 * WebView 富文本：把服务端 HTML 片段包成适配手机的页面
 */
object WebViewUtil {
    fun setWebViewContent(content: String): String =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">" +
            "<style>body{margin:0;padding:12px;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>" +
            "</head><body>$content</body></html>"
}
