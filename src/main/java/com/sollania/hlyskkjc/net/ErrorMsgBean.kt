/*
 * Plain holder pairing a numeric code with its message text.
 */
package com.sollania.hlyskkjc.net

data class ErrorMsgBean(val code: Int, val msg: String)
