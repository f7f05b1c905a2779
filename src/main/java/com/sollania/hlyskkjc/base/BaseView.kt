/*
 * Callbacks a view implements for request loading and error display.
 */
package com.sollania.hlyskkjc.base

interface BaseView {

    fun showLoading() //请求初始化
    fun hideLoading() //请求结束隐藏
    fun onError(code: Int, msg: String) //请求异常
}
