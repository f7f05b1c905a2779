/*
 * Pairs withdrawal tips text with eagerly created WithdrawConfigParams, so params is never null.
 */
package com.sollania.hlyskkjc.bean

class WithdrawConfig {
    var tips=""
    var params = WithdrawConfigParams()
}
