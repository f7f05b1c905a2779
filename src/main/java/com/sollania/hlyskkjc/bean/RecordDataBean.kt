/*
 * Pairs a total count with a rows list of RecordListBean that starts empty.
 */
package com.sollania.hlyskkjc.bean

class RecordDataBean {
    var total = 0
    var rows = arrayListOf<RecordListBean>()
}
