/*
 * Declares the Retrofit service for the backend. Each call is a suspend function returning
 * BaseResponse<Any>, so Gson parses the payload into untyped maps, lists and numbers, and callers
 * must cast what they read. Paths have no leading slash, so they resolve under
 * RetrofitManager.baseUrl(). GET calls pass their arguments as query parameters. Most POST calls
 * take a prebuilt RequestBody whose content type the caller chooses, while addOrder, logout and
 * the two user info calls post with no body. Instances come from RetrofitManager.api, so every
 * call gets the Token header and trimmed 2xx bodies.
 */
package com.sollania.hlyskkjc.net

import com.sollania.hlyskkjc.base.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//接口请求
interface Api {

    /**
     * The RequestBody is sent exactly as the caller built it, with no Gson conversion, so its
     * media type and field encoding are the caller's choice. The Token header is still attached,
     * read from DataSaveUtil.token at send time, even before any login has succeeded.
     */
    @POST("index/login")
    suspend fun login(@Body params: RequestBody): BaseResponse<Any>

    //发送登录验证码
    @GET("user/send")
    suspend fun getCaptcha(@Query("type") type: String?): BaseResponse<Any>

    //协议list
    @GET("protocol/info/get")
    suspend fun protocol(@Query("sn") sn: String?): BaseResponse<Any>

    //热门推荐
    @GET("playlet/episode/info/recommend")
    suspend fun getHotRecommendList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<Any>

    //短剧类型list
    @GET("playlet/episode/type/channelList")
    suspend fun getchannelList(): BaseResponse<Any>

    //查看当前用户是否签到
    @GET("playlet/welfare/info/getCheckDate")
    suspend fun getSignInInfo(): BaseResponse<Any>

    //签到
    @GET("playlet/welfare/info/checkup")
    suspend fun signIn(): BaseResponse<Any>

    //看剧记录list
    @GET("playlet/episode/history/getHistory")
    suspend fun getHistoryList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<Any>

    //短剧详情
    @GET("playlet/episode/video/shoppingVideo")
    suspend fun shoppingVideo(@Query("id") id: String?): BaseResponse<Any>

    //补充用户信息
    @POST("user/update")
    suspend fun editUserInfo(@Body params: RequestBody): BaseResponse<Any>

    //剧场列表
    @POST("playlet/episode/info/playlet")
    suspend fun getPlayLetList(@Body params: RequestBody): BaseResponse<Any>

    //获取剧场类型
    @POST("playlet/episode/info/type")
    suspend fun getPlayLetType(@Body params: RequestBody): BaseResponse<Any>

    //短剧详情视频选集
    @GET("playlet/episode/video/episodeList")
    suspend fun episodeList(@Query("id") id: String?): BaseResponse<Any>

    //广告位获取
    @GET("playlet/advertisement/info/list")
    suspend fun getAd(@Query("position") position: String?): BaseResponse<Any>

    //获取字典
    @POST("index/dict")
    suspend fun getDict(@Body params: RequestBody): BaseResponse<Any>

    //获取配置信息
    @GET("config/info")
    suspend fun getConfigInfo(@Query("key") key: String?): BaseResponse<Any>

    //积分记录
    @POST("playlet/welfare/consumption/page")
    suspend fun getConsumptionRecords(@Body params: RequestBody): BaseResponse<Any>

    //关于
    @GET("index/about")
    suspend fun about(): BaseResponse<Any>


    //获取充值档位
    @GET("playlet/episode/package/list")
    suspend fun getRechargeList(): BaseResponse<Any>


    //发起支付
    @POST("financial/payment/create")
    suspend fun creatPayment(@Body params: RequestBody): BaseResponse<Any>

    //获取订单状态
    @GET("financial/payment/getOrderStatus")
    suspend fun getOrderStatus(@Query("target") target: String): BaseResponse<Any>

    //账号注销
    @GET("user/del")
    suspend fun userDel(@Query("code") code: String?): BaseResponse<Any>

    //发布上传图片
    @POST("upload/index")
    suspend fun uploadImg(
        @Body files: MultipartBody,
        @Query("theme") theme: String?
    ): BaseResponse<Any>

    //发布
    @POST("playlet/user/publish/create")
    suspend fun createPublish(@Body params: RequestBody): BaseResponse<Any>

    //获取banner
    @GET("playlet/episode/info/hvideos")
    suspend fun getHvideosBanner(): BaseResponse<Any>

    //获取看过推荐
    @GET("playlet/episode/video/recommend")
    suspend fun getRecommendList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<Any>

    //按分类获取观看列表
    @GET("playlet/episode/info/watch")
    suspend fun getWatchList(@Query("typeId") typeId: String?): BaseResponse<Any>

    //获取我发布的
    @GET("playlet/user/publish/myPublish")
    suspend fun getMyPublish(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<Any>

    //我的短剧库
    @POST("playlet/episode/collect/myCollect")
    suspend fun getMyCollectList(@Body params: RequestBody): BaseResponse<Any>

    //退出登录
    @POST("index/logout")
    suspend fun logout(): BaseResponse<Any>

    //用户信息
    @POST("user/info")
    suspend fun userInfo2(): BaseResponse<Any>

    //会员信息
    @POST("index/memberInfo")
    suspend fun userInfo(): BaseResponse<Any>

    //推送配置
    @POST("user_push/list")
    suspend fun getUserPushList(@Body params: RequestBody): BaseResponse<Any>

    //短剧分类
    @GET("playlet/episode/type/getVideoTag")
    suspend fun getVideoTag(): BaseResponse<Any>

    //根据分类获取短剧
    @POST("playlet/episode/type/page")
    suspend fun getTypePage(@Body params: RequestBody): BaseResponse<Any>

    //观看历史
    @POST("playlet/episode/history/create")
    suspend fun createHistory(@Body params: RequestBody): BaseResponse<Any>

    //邀请信息
    @GET("playlet/user/invite")
    suspend fun getInviteInfo(): BaseResponse<Any>

    //赚钱
    @GET("user/getIncome")
    suspend fun getIncome(): BaseResponse<Any>

    //任务大厅
    @GET("playlet/welfare/info/list")
    suspend fun getTaskList(): BaseResponse<Any>

    //视频任务
    @GET("playlet/welfare/info/getVideoTask")
    suspend fun getVideoTask(): BaseResponse<Any>

    //完成任务
    @GET("playlet/welfare/finish/add")
    suspend fun finishTask(@Query("id") id: String): BaseResponse<Any>

    //点赞
    @GET("playlet/episode/collect/thumbsup")
    suspend fun postLike(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("status") status: String,
    ): BaseResponse<Any>

    //获取喜好类型
    @POST("playlet/episode/type/selectLike")
    suspend fun getSelectLike(@Body params: RequestBody): BaseResponse<Any>

    //开始任务
    @GET("playlet/welfare/info/myTask")
    suspend fun myTask(
        @Query("id") id: String,
    ): BaseResponse<Any>

    //删除自己创建的短剧
    @GET("playlet/user/publish/del")
    suspend fun delMyPublish(
        @Query("id") id: Int,
    ): BaseResponse<Any>

    //dialog头部提示内容
    @GET("playlet/episode/recharge/get")
    suspend fun getTip(@Query("sn") sn: String): BaseResponse<Any>


    //获取游币明细
    @POST("playlet/user/pdetails/page")
    suspend fun getRechargeDetail(@Body params: RequestBody): BaseResponse<Any>


    //获取奖励的游币记录
    @POST("playlet/user/reward/list")
    suspend fun getRecordDetail(@Body params: RequestBody): BaseResponse<Any>

    //游币充值明细
    @POST("playlet/user/pdetails/topUp")
    suspend fun getRechargeRecord(@Body params: RequestBody): BaseResponse<Any>

    //获取提现记录列表
    @GET("user/cash/listUserCash")
    suspend fun getWithdrawRecords(
        @Query("userId") userId: String,
        @Query("status") status: String,
        @Query("pageNo") pageNo: Int
    ): BaseResponse<Any>

    //更新提现记录
    @GET("withdraw/record/updateStatus")
    suspend fun getWithdrawRecordUpdateStatus(@Query("userCashId") userCashId: String): BaseResponse<Any>

    //提现
    @POST("user/cash/userCashReq")
    suspend fun getUserCashReq(@Body params: RequestBody): BaseResponse<Any>

    //提现账号绑定
    @POST("user/updateCashInfo")
    suspend fun getUpdateCashInfo(@Body params: RequestBody): BaseResponse<Any>

    //删除提现账号
    @GET("user/delCashAccount")
    suspend fun delCashAccount(@Query("type") type: String): BaseResponse<Any>

    //提现套餐拆分信息
    @GET("withdraw/record/packageInfo")
    suspend fun getWithdrawRecordPackageInfo(@Query("userCashId") userCashId: String): BaseResponse<Any>


    //搜索
    @POST("playlet/episode/info/page")
    suspend fun searchVideo(@Body params: RequestBody): BaseResponse<Any>

    //验证码
    @POST("sms/code/send")
    suspend fun sendCaptcha(@Body params: RequestBody): BaseResponse<Any>

    //创建充值订单
    @POST("order/add")
    suspend fun addOrder(@Query("id") id: String, @Query("pay_type") payType: String): BaseResponse<Any>
}
