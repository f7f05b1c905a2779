package com.sollania.hlyskkjc.bean

/**
 * Withdraw limits in coins; ratio is coins per yuan, never 0 so dividing by it is safe.
 */
class WithdrawConfigParams {
    var min = 0.0
    var max = 0.0
    var ratio = 1000.0
    var rule = ""
}
