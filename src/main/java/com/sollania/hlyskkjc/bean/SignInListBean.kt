package com.sollania.hlyskkjc.bean

/**
 * One sign-in day: day 1..9, its reward price, flag non-zero once signed.
 */
class SignInListBean {
    var day = 0
    var price = ""
    var flag = 0
}
