/*
 * Holds an initially empty SignInListBean list and a status flag that starts false.
 */
package com.sollania.hlyskkjc.bean

class SignInInfoBean {
    var checkList = arrayListOf<SignInListBean>()
    var status = false
}
