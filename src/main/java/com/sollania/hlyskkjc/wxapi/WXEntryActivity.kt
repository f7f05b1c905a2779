/*
 * Receives WeChat SDK callbacks for payment, login authorization and business-view results, and
 * passes each outcome to the rest of the app as EventBus events before closing itself. onCreate
 * and onNewIntent hand the incoming intent to the shared WeChatUtils api, which calls back into
 * onResp. A successful payment starts a timer that polls the backend every two seconds through
 * getgetOrderStatus. That timer is the shared state: it is cancelled once the order reads as paid,
 * or when the activity is destroyed. Auth and business-view results are posted at once.
 */
package com.sollania.hlyskkjc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.sollania.hlyskkjc.event.AuthorizedSuccessEvent
import com.sollania.hlyskkjc.event.OpenBusinessEvent
import com.sollania.hlyskkjc.event.PaySuccessEvent
import com.sollania.hlyskkjc.net.ResponseCode
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.LoadingUtils
import com.sollania.hlyskkjc.utils.RechargeUtil
import com.sollania.hlyskkjc.utils.WeChatUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    /**
     * A java.util.Timer accepts no new tasks once cancelled, so this instance can start polling
     * only before its timer has been cancelled.
     */
    var  timer = Timer()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest WeChat callback.
        setIntent(intent)
        // The !! requires WeChatUtils.api to be set up before WeChat launches this activity.
        // handleIntent reads the SDK extras and calls onReq or onResp on this handler.
        WeChatUtils.api!!.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatUtils.api!!.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further polling ticks. Requests already launched still finish, but the isFinishing
        // check drops their result.
        timer.cancel()
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) {
    }

    // Asks the backend whether the order has been paid; failures are ignored and retried by the timer
    fun getgetOrderStatus(orderId: String){
          // Not tied to the activity lifecycle, so the network call runs on the IO pool even while
          // the screen is closing.
          GlobalScope.launch(Dispatchers.IO){
              kotlin.runCatching {
                  var response =RetrofitManager.getApi().getOrderStatus(orderId)
                  // Handled on the main thread, where a poll that finds this screen finishing stops, so
                  // success is told once even when polls overlap.
                  withContext(Dispatchers.Main) {
                      if (response.code == ResponseCode.SUCCESS && !isFinishing){
                          // A false result leaves the timer running, so the next tick asks again.
                          if (response.data as Boolean){
                              LoadingUtils.getLoadingUtils().hideLoadingView(this@WXEntryActivity)
                              timer.cancel()
                              EventBus.getDefault().post(PaySuccessEvent())
                              finish()
                          }
                      }
                  }
              }
          }
    }

    override fun onResp(resp: BaseResp) {
        Log.d("onResp", "onResp: "+resp.type)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //0：成功，轮询订单状态 -2：用户取消 其他：支付失败
            if (resp.errCode == 0) {
                LoadingUtils.getLoadingUtils().showLoadingView(this, "")

                // The first poll comes after 2000 ms and then one every 2000 ms. Each tick
                // launches a fresh coroutine, so a request taking longer than 2 s overlaps the
                // next one. The order id is read from RechargeUtil on every tick.
                timer.schedule(object : TimerTask(){
                    override fun run() {
                        getgetOrderStatus(RechargeUtil.orderId)
                    }

                }, 2000, 2000)

            } else if (resp.errCode == -2) {
                Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            try {
                // On success, code holds the authorization code that receivers of the event use.
                val code = (resp as SendAuth.Resp).code
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post(AuthorizedSuccessEvent(code, null))
                } else {
                    // On failure, the error code as text takes the slot of the auth code, with
                    // errStr second; the success case passes null there.
                    EventBus.getDefault().post(
                        AuthorizedSuccessEvent(
                            resp.errCode.toString(),
                            resp.errStr
                        )
                    )
                }
                finish()
            } catch (e: JSONException) {
                Log.d("WX --> ", "onResp: $e")
            }
        } else if (resp.type == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            try {
                var businessViewResp = resp as WXOpenBusinessView.Resp
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The status is 0 for ERR_OK and -1 for any other error. extMsg and
                    // businessType are passed through either way.
                    EventBus.getDefault().post(OpenBusinessEvent(0, businessViewResp.extMsg,businessViewResp.businessType))
                } else {
                    EventBus.getDefault().post(OpenBusinessEvent(-1, businessViewResp.extMsg,businessViewResp.businessType))
                }
                finish()
            } catch (e: JSONException) {
                Log.d("WX", "onResp: $e")
            }
        }
    }
}
