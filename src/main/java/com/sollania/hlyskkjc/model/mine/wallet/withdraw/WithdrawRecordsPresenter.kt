/*
 * Fetches withdrawal records, a package-info string and an update status through
 * RetrofitManager.api and hands each result to the contract's View. Every method passes
 * launchRequest four lambdas (the call, a success handler, an error handler reporting onError then
 * onFail, and one that hides loading).
 */
package com.sollania.hlyskkjc.model.mine.wallet.withdraw

import android.content.Context
import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.WithdrawRecordDataBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class WithdrawRecordsPresenter(context: Context, v: WithdrawRecordsContract.View) :
    BasePresenter<WithdrawRecordsContract.View>(context, v), WithdrawRecordsContract.Presenter {
    override fun getWithDrawRecords(page: Int, user_id: String) {
        launchRequest({
            RetrofitManager.api.getWithdrawRecords(user_id, "", page)
        }, {
            // Untyped response data is turned into JSON by Gson, then parsed by fastjson into a
            // WithdrawRecordDataBean.
            val bean = JSONObject.parseObject(Gson().toJson(it.data), WithdrawRecordDataBean::class.java)
            mView.setWithDrawRecords(bean)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }

    override fun getWithDrawPackageInfo(userCashId: String) {
        // Only this method shows loading before its request; the other two only hide it.
        mView.showLoading()
        launchRequest({
            RetrofitManager.api.getWithdrawRecordPackageInfo(userCashId)
        }, {
            val data = it.data
            // If the data is not a String, the view gets no package info, but the last lambda
            // still hides loading.
            if(data is String) {
                mView.setWithDrawPackageInfo(data)
            }
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }

    override fun getWithDrawUpdateStatus(userCashId: String) {
        launchRequest({
            RetrofitManager.api.getWithdrawRecordUpdateStatus(userCashId)
        }, {
            // The status passed on is the response's msg, not its data.
            mView.setWithDrawUpdateStatus(it.msg)
        }, {
            mView.onError(it.code, it.msg)
            mView.onFail()
        }, {
            mView.hideLoading()
        })
    }
}
