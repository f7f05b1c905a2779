package com.sollania.hlyskkjc.model.mine.system

import android.content.Context
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.net.RetrofitManager

class SystemServicePresenter(context: Context, v: SystemServiceContract.View):
    BasePresenter<SystemServiceContract.View>(context, v), SystemServiceContract.Presenter {

    /**退出登录*/
    fun logout(){
        // onFinal runs after both success and error, so the loading shown here is always hidden.
        mView.showLoading()
        launchRequest(
            request = { RetrofitManager.api.logout() },
            onSuccess = {
                mView.logoutSuccese()
            },
            onError = {
                mView.onError(it.code, it.msg)
            },
            onFinal = {
                mView.hideLoading()
            }
        )
    }
}
