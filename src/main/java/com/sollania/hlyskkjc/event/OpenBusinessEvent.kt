package com.sollania.hlyskkjc.event

/**
 * 打开营业中成功事件
 */
class OpenBusinessEvent constructor(val code: Int, val extMsg: String?, val businessType: String?) {
}
