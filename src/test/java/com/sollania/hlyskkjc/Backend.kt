package com.sollania.hlyskkjc

import stubs.server.StubServer

/** The stand-in backend for the start and the tests, and the two settings that point the app at it. */
object Backend {
    var server: StubServer? = null

    fun start(): StubServer {
        val s = server ?: StubServer.start().also { server = it }
        System.setProperty("app.baseUrl", s.baseUrl())
        System.setProperty("wx.apiBase", s.wxBaseUrl())
        return s
    }

    fun stop() {
        server?.stop()
        server = null
    }
}
