/*
 * Pairs a total count with an initially empty list of InviteRecordItemBean records.
 */
package com.sollania.hlyskkjc.bean

class InviteRecordDataBean {
    var total = 0
    var records = arrayListOf<InviteRecordItemBean>()
}
