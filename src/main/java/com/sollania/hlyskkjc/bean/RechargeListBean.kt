/*
 * Holds an integer id and five string fields, with price kept as text rather than a number.
 */
package com.sollania.hlyskkjc.bean

class RechargeListBean {
    var id = 0
    var introduce = ""
    var price = ""
    var type = ""
    var type_text = ""
    var reward_type = ""
}
