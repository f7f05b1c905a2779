package com.sollania.hlyskkjc.utils

import android.content.Context
import android.widget.Toast
import com.sollania.hlyskkjc.base.App
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * 微信：授权登录、支付、商家转账确认页
 */
object WeChatUtils {
    /** The app's WeChat Open Platform id (placeholder, as in WithdrawBindAct's OAuth URL). */
    const val APP_ID = "YOUR_WX_APP_ID"

    /** Created and registered on first use, so WXEntryActivity finds it even in a fresh process. */
    var api: IWXAPI? = null
        get() {
            if (field == null) field = WXAPIFactory.createWXAPI(App.instance, APP_ID, true).apply { registerApp(APP_ID) }
            return field
        }

    /** WeChat login; the reply (code) reaches WXEntryActivity. */
    fun authorizedForWechat(context: Context) {
        if (!installed(context)) return
        api!!.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_bind"
        })
    }

    /** signMap: the server's JSON {appid, partnerid, prepayid, package, noncestr, timestamp, sign}. */
    fun payForWechat(context: Context, signMap: String) {
        if (!installed(context)) return
        val json = JSONObject(signMap)
        api!!.sendReq(PayReq().apply {
            appId = json.optString("appid", APP_ID)
            partnerId = json.optString("partnerid")
            prepayId = json.optString("prepayid")
            packageValue = json.optString("package", "Sign=WXPay")
            nonceStr = json.optString("noncestr")
            timeStamp = json.optString("timestamp")
            sign = json.optString("sign")
        })
    }

    /** Opens WeChat's merchant-transfer confirmation page for a withdrawal. */
    fun openWxWithdraw(query: String) {
        api!!.sendReq(WXOpenBusinessView.Req().apply {
            businessType = "requestMerchantTransfer"
            this.query = query
        })
    }

    private fun installed(context: Context): Boolean = api!!.isWXAppInstalled.also {
        if (!it) Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
    }
}
