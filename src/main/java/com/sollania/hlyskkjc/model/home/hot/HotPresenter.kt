/*
 * Loads the hot-video screen's data through four network requests and hands each parsed result to
 * the view. Each method passes launchRequest a block that builds the Retrofit call, a success
 * handler, an error handler that forwards code and message to mView.onError, and a final block
 * that hides loading. Loading the types also starts the recommended-video and watch-list requests
 * for the first type. Response data is turned back into JSON with Gson and then parsed into beans
 * with fastjson.
 */
package com.sollania.hlyskkjc.model.home.hot

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.sollania.hlyskkjc.base.BasePresenter
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.net.RetrofitManager
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class HotPresenter(context: Context, v: HotContract.View) : BasePresenter<HotContract.View>(context,v), HotContract.Presenter {
  /**
   *类型列表
   */
  override fun getPlayLetType() {
    launchRequest({
      val jsonObject = JSONObject()
      // An empty JSONObject serializes to "{}", so the type list is requested with an empty JSON
      // object body.
      val toJSONString = jsonObject.toJSONString()
      val requestBody =
        toJSONString.toRequestBody("application/json".toMediaTypeOrNull())
      RetrofitManager.api.getPlayLetType(requestBody)
    },
      { result ->
        val string = Gson().toJson(result.data)
        val list = JSONObject.parseArray(string, VideoTypeBean::class.java)
        mView.setTypes(list)
        // With an empty type list, neither follow-up request is made and the view only receives
        // the empty list.
        if (list.size>0){
          getPlayLetList(list[0].id)//首次加载第一个类型的列表
          getWatchList(list[0].id)//首次加载第一个类型的观看列表
        }
      }, { errorInfo->
        mView.onError(errorInfo.code,errorInfo.msg)
      },{
        mView.hideLoading()
      })
  }
  /**按类型获取第一页推荐视频*/
  override fun getPlayLetList(typeId:String) {
    launchRequest({
      val jsonObject = JSONObject()
      jsonObject.put("page_no",1)
      jsonObject.put("page_size",6)
      val list = mutableListOf<String>()
      list.add(typeId)
      // typeId is sent inside a one-element array, so typeId "5" yields fields page_no 1,
      // page_size 6 and type_ids ["5"].
      jsonObject.put("type_ids",list)
      val toJSONString = jsonObject.toJSONString()
      val requestBody=toJSONString.toRequestBody("application/json".toMediaTypeOrNull())
      RetrofitManager.api.getPlayLetList(requestBody)
    },
      { result ->
        val jsonString = Gson().toJson(result.data)
        val jsonObject = JSONObject.parseObject(jsonString)
        // Only the "rows" array of the paged response is parsed; any other fields in the data
        // object are dropped.
        val rowString = jsonObject.getString("rows")
        val list = JSONObject.parseArray(rowString, VideoBean::class.java)
        mView.setRecommVideos(list)
      }, { errorInfo->
        mView.onError(errorInfo.code,errorInfo.msg)
      },{
        mView.hideLoading()
      })
  }

  /**轮播图列表*/
  override fun getHvideosBanner() {
    launchRequest({
      RetrofitManager.api.getHvideosBanner()
    },
      { result ->
        val string = Gson().toJson(result.data)
        val list = JSONObject.parseArray(string, VideoBean::class.java)
        mView.setBanners(list)
      }, { errorInfo->
        mView.onError(errorInfo.code,errorInfo.msg)
      },{
        mView.hideLoading()
      }
    )
  }

  /**观看列表*/
  override fun getWatchList(typeId:String) {
    launchRequest({
      // Unlike getPlayLetList, typeId goes straight to the API call rather than into a JSON body.
      RetrofitManager.api.getWatchList(typeId)
    },
      { result ->
        val string = Gson().toJson(result.data)
        val list = JSONObject.parseArray(string, VideoBean::class.java)
        mView.setLookList(list)
      }, { errorInfo->
        mView.onError(errorInfo.code,errorInfo.msg)
      },{
        mView.hideLoading()
    })
  }


}
