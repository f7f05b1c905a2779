/*
 * Sets up process-wide state: a static handle to the app, MMKV storage, and the default refresh
 * header and footer.
 */
package com.sollania.hlyskkjc.base

import android.app.Application
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance=this
        MMKV.initialize(this)
    }

    /**
     * Runs when the app object is constructed, before any layout is inflated, so refresh layouts
     * without their own header or footer get the classic ones.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator{context:Context ,layout: RefreshLayout ->
            ClassicsHeader(context)}
        SmartRefreshLayout.setDefaultRefreshFooterCreator{ context,layout->
            ClassicsFooter(context)
        }
    }
    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }
}
