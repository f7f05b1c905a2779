/*
 * Groups TaskListBean lists: dayList starts empty, while newList stays null until it is assigned.
 */
package com.sollania.hlyskkjc.bean

class AllTaskListbean {
    var dayList = arrayListOf<TaskListBean>()
    var newList: ArrayList<TaskListBean>? = null
}
