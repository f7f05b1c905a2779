package com.sollania.hlyskkjc.event

/**
 * 授权成功事件
 */
class AuthorizedSuccessEvent constructor(val code:String,val msg:String?) {
}
