package com.sollania.hlyskkjc.event

/**
 * 支付成功事件
 */
class PaySuccessEvent {

}
