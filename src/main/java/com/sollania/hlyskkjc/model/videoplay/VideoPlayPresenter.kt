/*
 * Connects a video-play view to the remote API. Each method gives launchRequest four blocks: the
 * request, a success handler, an error handler and a final block. Every final block here calls
 * hideLoading. List responses arrive untyped, so Gson serializes them and fastjson re-parses them
 * into bean lists, which are stored in public fields and also handed to the view.
 */
package com.sollania.hlyskkjc.model.videoplay

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class VideoPlayPresenter(context: Context, v: VideoPlayContract.View) :
    BasePresenter<VideoPlayContract.View>(context, v), VideoPlayContract.Presenter {

    override fun episodeList(id: String) {
        launchRequest({
            RetrofitManager.api.episodeList(id)
        }, { response ->
            // Untyped response data is round-tripped through JSON into beans
            val fromArray = JSONObject.parseArray(
                Gson().toJson(response.data),
                ReconmmendBean::class.java
            )
            // The list is stored before the view is updated, so the field already holds it when
            // setDuanJuList runs.
            this@VideoPlayPresenter.reconmmendBeans = fromArray as ArrayList<ReconmmendBean>
            mView.setDuanJuList(fromArray)
        }, { e ->
            mView.onError(e.code, e.msg)
        }, {
            mView.hideLoading()
        })
    }

    override fun createHistory(playlet_id: String, video_num: Int) {
        launchRequest({
            // The body is a JSON object such as {"playlet_id":"12","video_num":3}, sent with
            // content type application/json.
            val jsonObject = JSONObject()
            jsonObject["playlet_id"] = playlet_id
            jsonObject["video_num"] = video_num
            val requestBody = jsonObject.toJSONString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            // Neither the result nor a failure of this call is reported to the view.
            RetrofitManager.api.createHistory(requestBody)
        }, { _ ->

        }, { _ ->

        }, {
            mView.hideLoading()
        })

    }

    /**
     * type, status and position are not changed; they are only echoed back to
     * setLikeOrCollectSuccese.
     */
    override fun postLike(id: String, type: String, status: String, position: Int) {
        launchRequest({
            RetrofitManager.api.postLike(id, type, status)
        }, { _ ->
            mView.setLikeOrCollectSuccese(type, status, position)
        }, { e ->
            mView.onError(e.code, e.msg)
        }, {
            mView.hideLoading()
        })

    }

    /**
     * Both fields stay null until the matching list request succeeds, and each success overwrites
     * them.
     */
    var reconmmendBeans: ArrayList<ReconmmendBean>? = null

    var rechargeBeans: List<RechargeListBean>? = null

    override fun shoppingVideo(bean: ReconmmendBean) {
        // Of these methods, only this one shows the loading indicator before its request.
        mView.showLoading()
        launchRequest({
            RetrofitManager.api.shoppingVideo(bean.id)
        }, { _ ->
            mView.unLockSuccese(bean)
        }, { error ->
            mView.onError(error.code, error.msg)
        }, {
            mView.hideLoading()
        })
    }

    /**
     * tiktokBean is not used in the request and goes unchanged to setRechargeList along with the
     * parsed list.
     */
    override fun getRechargeList(tiktokBean: ReconmmendBean) {
        launchRequest({ RetrofitManager.api.getRechargeList() }, { response ->
            val fromArray = JSONObject.parseArray(
                Gson().toJson(response.data),
                RechargeListBean::class.java
            )
            rechargeBeans = fromArray
            mView.setRechargeList(fromArray,tiktokBean)
        }, { e -> mView.onError(e.code, e.msg) }, {
            mView.hideLoading()
        })
    }
}
