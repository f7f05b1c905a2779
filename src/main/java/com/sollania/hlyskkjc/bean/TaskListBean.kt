/*
 * Flat record of two integers and eight strings, all defaulting to zero or empty.
 */
package com.sollania.hlyskkjc.bean

class TaskListBean {
    var id = 0
    var name = ""
    var introduce = ""
    var task_status = ""
    var task_status_text = ""
    var number = 0
    var task = ""
    var task_text = ""
    var reward = ""
    var active_type = ""
}
