package com.sollania.hlyskkjc.net

/*
 * 响应码
 */
object ResponseCode {
    var SUCCESS = 200 //交易成功
    var NOLOGIN = 401 //未登录
    var NETPROBLEM = 3000 //无网络
}
