/*
 * Loads the user's published posts one page at a time and deletes a post by id. Each call runs
 * through launchRequest with four blocks: the API request, success handling, error handling and a
 * final block that hides loading. Results and errors go back to the MyPostContract.View.
 */
package com.sollania.hlyskkjc.model.mine.mypost

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.MyPublishBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

class MyPostPresenter(context: Context, v: MyPostContract.View) : BasePresenter<MyPostContract.View>(context, v),
    MyPostContract.Presenter {
    override fun getMyPublish(page: Int) {
        launchRequest(
            {
                RetrofitManager.getApi().getMyPublish(page, 21)
            }, { result ->
                // The payload is a paged object holding "rows" and "total"
                val data = JSONObject.parseObject(Gson().toJson(result.data))
                // Gson writes the untyped result.data out as JSON text so fastjson can reparse it,
                // then map the rows string to MyPublishBean.
                val list = JSONObject.parseArray(data.getString("rows"),MyPublishBean::class.java)
                // getIntValue gives 0 when total is absent.
                val total = data.getIntValue("total")
                mView.setMyPublish(list, total)
            }, { errorMsgBean ->
                mView.onError(errorMsgBean.code, errorMsgBean.msg)
                // Load failures also call onFail; delete failures only report onError.
                mView.onFail()
            }, {
                mView.hideLoading()
            }
        )
    }

    override fun delMyPublish(id: Int) {
        launchRequest(
            {
                RetrofitManager.getApi().delMyPublish(id)
            }, {
                mView.delSuccess()
            }, { errorMsgBean ->
                mView.onError(errorMsgBean.code, errorMsgBean.msg)
            }, {
                mView.hideLoading()
            }
        )
    }

}
