/*
 * Flat mutable record whose integer, string and double fields all start at zero or empty.
 */
package com.sollania.hlyskkjc.bean

class RecordListBean {
    var id = 0
    var cash_type = 0
    var user_id = 0
    var sn = ""
    var account = ""
    var price = ""
    /**
     * Unlike the text price, money is a Double that starts at 0.0.
     */
    var money = 0.0
    var event = ""
    var status = ""
    var payment_status = ""
    var create_time = ""
    var reward = ""
    var from = ""
    var remark = ""
    var num = 0
    var ali_login_id = ""
    var ali_real_name = ""
}
