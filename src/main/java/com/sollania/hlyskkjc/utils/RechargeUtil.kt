/*
 * Places a recharge order and then starts WeChat or Alipay payment for it. addOrder posts the
 * order on an IO coroutine, copies target_id and type from the reply into a JSON body, and hands
 * it to creatPayment. creatPayment posts that body and, on the main thread, starts the SDK chosen
 * by payType. The Alipay result comes back through mAlipayHandler, which posts PaySuccessEvent or
 * shows a failure toast. A NOLOGIN code at either step clears the stored token and opens LoginAct
 * in a new task, while other codes and caught exceptions give no visible result.
 */
package com.sollania.hlyskkjc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.App
import com.sollania.hlyskkjc.base.BaseResponse
import com.sollania.hlyskkjc.event.PaySuccessEvent
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.net.ResponseCode
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

object RechargeUtil {
    /**
     * Holds the target_id from the most recent successful addOrder; it starts empty and, as a
     * field of a singleton object, is shared by every caller.
     */
    var orderId = ""

    /*
     * 创建订单，成功后用返回的订单号发起支付
     */
    fun addOrder(mContext: Context, payType: String, id: String) {
        // GlobalScope is bound to no lifecycle, so addOrder returns at once and the request keeps
        // running after the calling screen is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val baseResponse: BaseResponse<Any>
            try {
                baseResponse = RetrofitManager.api.addOrder(id,payType)
                coroutineScope {
                    when (baseResponse.getCode()) {
                        ResponseCode.SUCCESS -> {
                            // The payload is written out with Gson and read back with fastjson, so
                            // its fields can be read by key whatever runtime type getData returns.
                            var data = JSONObject.parseObject(Gson().toJson(baseResponse.getData()))
                            val orderId =
                                data.getString("target_id")
                            val type =
                                data.getString("type")
                            val mJsonObject = JSONObject()
                            // The qualifier is needed because the local val orderId shadows the
                            // field; without it the field would never be set.
                            this@RechargeUtil.orderId = orderId
                            // These three keys make up the body creatPayment sends, and payment
                            // repeats payType, such as "alipayuser", which later picks the SDK
                            // branch.
                            mJsonObject.put("target_id", orderId);
                            mJsonObject.put("payment", payType);
                            mJsonObject.put("type", type);


                            // creatPayment launches its own coroutine, so this coroutine does not
                            // wait for the payment request.
                            creatPayment(mContext, mJsonObject, payType)
                            withContext(Dispatchers.Main) {

                            }

                        }
                        ResponseCode.NOLOGIN -> {
                            DataSaveUtil.clearToken()
                            val intent = Intent(mContext, LoginAct::class.java)
                            // NEW_TASK lets the start work when mContext is not an Activity, and
                            // CLEAR_TASK removes the existing stack so login becomes the only
                            // screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            mContext.startActivity(intent)


                        }
                        else -> {}
                    }

                }

            } catch (ex: Throwable) {
                // The listed network and parsing exceptions are dropped; for any other exception
                // only its message is read.
                when (ex) {
                    is SocketTimeoutException, is ConnectException, is HttpException, is JsonParseException, is JSONException, is ParseException -> {
                    }
                    else -> {
                        ex.message.toString()
                    }
                }
            }
        }
    }


    fun creatPayment(mContext: Context, jsonObject: JSONObject, payType: String) {
        GlobalScope.launch(Dispatchers.IO) {

            val baseResponse: BaseResponse<Any>
            try {
                val jsons = jsonObject.toJSONString()
                // The fastjson object is sent as a raw application/json body.
                val body = jsons.toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
                baseResponse = RetrofitManager.api.creatPayment(body)
                coroutineScope {
                    when (baseResponse.getCode()) {
                        ResponseCode.SUCCESS -> {
                            var data = Gson().toJson(baseResponse.getData())
                            // The payment SDK is started on the main thread. Only "wechatuser" and
                            // "alipayuser" are handled, so other pay types do nothing after success.
                            withContext(Dispatchers.Main) {
                                when (payType) {
                                    "wechatuser" -> {
                                        val parseObject =
                                            JSONObject.parseObject(data)
                                        // signMap is read as a plain string and passed to
                                        // WeChatUtils without further parsing.
                                        val signMap = parseObject.getString("signMap");
                                        WeChatUtils.payForWechat(mContext, signMap)

                                    }
                                    "alipayuser" -> payForAliay(JSONObject.parseObject(data).getString("orderStr"), mContext)

                                }

                            }

                        }
                        // This handles an expired login the same way addOrder does.
                        ResponseCode.NOLOGIN -> {
                            DataSaveUtil.clearToken()
                            val intent = Intent(mContext, LoginAct::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            mContext.startActivity(intent)


                        }
                        else -> {
                        }
                    }
                }

            } catch (ex: Throwable) {
                when (ex) {
                    is SocketTimeoutException, is ConnectException, is HttpException, is JsonParseException, is JSONException, is ParseException -> {
                    }
                    else -> {
                        ex.message.toString()
                    }
                }

            }
        }
    }


    fun payForAliay(orderStr: String, context: Context) {
        // PayTask waits for Alipay's answer, so it runs off the main thread; the answer goes to case 3.
        Thread {
            // The context must be an Activity, otherwise this cast throws on the worker thread.
            // payV2 returns a map of result fields.
            val result = PayTask(context as Activity).payV2(orderStr, true)
            // The message code 3 matches the only case mAlipayHandler handles, and the handler
            // receives the result map as msg.obj.
            mAlipayHandler.obtainMessage(3, result).sendToTarget()
        }.start()
    }

    /**
     * The handler is bound to the main looper, so the toast and the EventBus post run on the main
     * thread whichever thread sent the message.
     */
    @SuppressLint("HandlerLeak")
    private val mAlipayHandler:Handler= @SuppressLint("HandlerLeak")object :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                3 -> {
                    // resultStatus "9000" is paid; anything else failed or was left unpaid.
                    if ((msg.obj as Map<*, *>)["resultStatus"] == "9000") EventBus.getDefault().post(PaySuccessEvent())
                    else Toast.makeText(App.instance, "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
