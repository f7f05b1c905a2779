/*
 * Fetches sign-in info, user income and the task list for a welfare screen, and performs sign-in,
 * each through one launchRequest call on RetrofitManager.api. Every method passes a request
 * lambda, a success handler that hands the result to mView, an error handler forwarding code and
 * msg to mView.onError, and a final lambda calling hideLoading. The methods share only mView and
 * do not depend on each other.
 */
package com.sollania.hlyskkjc.model.welfare

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.IncomeBean
import com.sollania.hlyskkjc.bean.SignInInfoBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class WelfarePresenter(context: Context,v: WelfareContract.View):BasePresenter<WelfareContract.View>(context,v),WelfareContract.Presenter {



    override fun getSignInInfo() {
        launchRequest(
            { RetrofitManager.api.getSignInInfo() },
            {
                // Turns it.data into a JSON string with Gson, then parses that string with
                // fastjson into a typed SignInInfoBean; IncomeBean and AllTaskListbean are built
                // the same way below.
                val bean = JSONObject.parseObject(Gson().toJson(it.data), SignInInfoBean::class.java)
                mView.setSignInInfo(bean)
            },
            {
                mView.onError(it.code,it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun getUserIncome(){
        launchRequest(
            { RetrofitManager.api.getIncome() },
            {
                val bean = JSONObject.parseObject(Gson().toJson(it.data), IncomeBean::class.java)
                mView.setUserIncome(bean)
            },
            {
                mView.onError(it.code,it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun signIn() {
        launchRequest(
            { RetrofitManager.api.signIn() },
            {
                // it.data is not read here; the view learns of success from this call alone.
                mView.signInSuccess()
                // Passes the server's message on to the view as well
                mView.onError(it.code,it.msg)
            },
            {
                mView.onError(it.code,it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }

    override fun getTaskList() {
        launchRequest(
            { RetrofitManager.api.getTaskList() },
            {
                val listbean = JSONObject.parseObject(Gson().toJson(it.data), AllTaskListbean::class.java)
                mView.setTaskList(listbean)
            },
            {
                mView.onError(it.code,it.msg)
            },
            {
                // In every request hideLoading sits only in this last lambda, never in the success
                // or error handlers.
                mView.hideLoading()
            }
        )
    }
}
