/*
 * Holds two separate PreferenceBean lists, manList and wemanList, and both start empty.
 */
package com.sollania.hlyskkjc.bean

class AllPreferenceBean {
    var manList = arrayListOf<PreferenceBean>()
    var wemanList = arrayListOf<PreferenceBean>()
}
