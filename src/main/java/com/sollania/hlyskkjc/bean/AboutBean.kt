/*
 * Mutable holder of four strings, all empty by default, and a logo list of PicBean entries.
 */
package com.sollania.hlyskkjc.bean

class AboutBean {
    var business = ""
    var logo = arrayListOf<PicBean>()
    var desc = ""
    var tel = ""
    var title = ""
}
