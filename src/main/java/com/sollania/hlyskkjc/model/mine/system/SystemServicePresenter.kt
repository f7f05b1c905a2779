/*
 * Sends the logout request and reports the result to its view, showing a loading indicator while
 * the request runs.
 */
package com.sollania.hlyskkjc.model.mine.system

import android.content.Context
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.net.RetrofitManager

class SystemServicePresenter(context: Context, v: SystemServiceContract.View):
    BasePresenter<SystemServiceContract.View>(context, v), SystemServiceContract.Presenter {

    /**退出登录*/
    fun logout(){
        mView.showLoading()
        // The four lambdas are the API call, the success handler, the error handler with code and
        // message, and a block that hides the loading shown above.
        launchRequest(
            { RetrofitManager.api.logout() },
            {
                mView.logoutSuccese()
            },
            {
                mView.onError(it.code, it.msg)
            },
            {
                mView.hideLoading()
            }
        )
    }
}
