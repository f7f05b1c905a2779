/*
 * One page of withdrawal records with a total count; records starts as an empty list.
 */
package com.sollania.hlyskkjc.bean

import java.util.ArrayList

class WithdrawRecordDataBean {
    var total=0
    var records:ArrayList<RecordListBean> = arrayListOf()
}
