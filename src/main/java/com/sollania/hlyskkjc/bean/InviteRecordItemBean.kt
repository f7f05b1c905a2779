package com.sollania.hlyskkjc.bean

/**
 * One invited user; coins is a Double in the JSON and shown as a whole number.
 */
class InviteRecordItemBean {
    var level = 0
    var coins = 0.0
    var create_time = ""
    var user = UserInfoBean()
}
