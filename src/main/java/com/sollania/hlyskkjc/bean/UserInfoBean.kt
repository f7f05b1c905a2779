/*
 * Mutable holder for a user's profile, with every field defaulted so a fresh instance carries no
 * nulls.
 */
package com.sollania.hlyskkjc.bean

import java.util.ArrayList

class UserInfoBean {
    var id=""
    var avatar: ArrayList<PicBean> = arrayListOf()
    var nick_name=""
    var user_name=""
    var sex_text=""//性别
    var mobile=""
    var vip_time="0"
    var gbalance="0"//可提现金额
    var is_vip="0"
    var gtime=""
    var coins="0"//金币数量
    /**
     * check_days is the only Int field; other counts are strings.
     */
    var check_days=0//签到天数
    var like:ArrayList<String> = arrayListOf()

    //微信
    var wx_open_id=""
    var wx_nick_name=""
//支付宝
    var ali_login_id=""
    var ali_real_name=""
}
