/*
 * Gives presenters a main-thread coroutine scope in which launchRequest runs a suspend request and
 * sorts its outcome. The response passes through callResponse: a success code runs the success
 * block, and a not-logged-in code clears the saved token. Any other code runs the error block, and
 * thrown exceptions become a network-problem error. The finally block runs in every case. After
 * clear cancels the scope, requests launched later never run their blocks.
 */
package com.sollania.hlyskkjc.base

import android.content.Context
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.net.ErrorMsgBean
import com.sollania.hlyskkjc.net.IClear
import com.sollania.hlyskkjc.net.ResponseCode
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.ParseException

open class BasePresenter<out V : BaseView>(var mContext: Context, var mView: @UnsafeVariance V) : IClear {

    /**
     * Created on first use; the plain Job means one failing child cancels the whole scope.
     */
    private val presenterScope:CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + Job()) }

    private fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        presenterScope.launch { block() }
    }

    fun <T : Any> launchRequest(
        tryBlock: suspend CoroutineScope.() -> BaseResponse<T>,
        successBlock: suspend CoroutineScope.(BaseResponse<T>) -> Unit,
        catchBlock: suspend CoroutineScope.(errorMsgBean: ErrorMsgBean) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        launchOnUI {
            coroutineScope {
                try {
                    val response = tryBlock()
                    // A NOLOGIN code runs neither block, so catchBlock is skipped then.
                    callResponse(response, { successBlock(response) }, { catchBlock(ErrorMsgBean(response.code, response.msg)) })
                } catch (e: Throwable) {
                    // Timeout, connection, HTTP and parse failures share one localized message;
                    // other exceptions use their own message, which becomes "null" when absent.
                    val msg = when (e) {
                        is SocketTimeoutException, is ConnectException, is HttpException, is JsonParseException,
                        is JSONException, is ParseException -> mContext.getString(R.string.net_work)
                        else -> e.message.toString()
                    }
                    catchBlock(ErrorMsgBean(ResponseCode.NETPROBLEM, msg))
                } finally {
                    finallyBlock()
                }
            }
        }
    }

    internal suspend fun <T : Any> callResponse(
        response: BaseResponse<T>?,
        successBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.() -> Unit) {
        coroutineScope {
            if (response == null) {
                errorBlock()
            } else if (response.code == ResponseCode.SUCCESS) {
                successBlock()
            } else if (response.code == ResponseCode.NOLOGIN){
                DataSaveUtil.clearToken()
            } else {
                errorBlock()
            }
        }
    }

    override fun clear() {
        presenterScope.cancel()
    }
}
