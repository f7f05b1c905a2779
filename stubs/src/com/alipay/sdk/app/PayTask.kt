// Stand-in for the Alipay SDK's PayTask (billing, not rebuilt here): it pays nothing and answers every order unpaid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    /** The answer Alipay gives for an order left unpaid: resultStatus 4000 (订单支付失败). */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "result" to "", "memo" to "订单支付失败")
}
