/*
 * Two integer counters, coins and days, both starting at zero.
 */
package com.sollania.hlyskkjc.bean

class IncomeBean {
    var coins = 0
    var days = 0 //连续签到天数
}
