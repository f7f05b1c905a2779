package com.sollania.hlyskkjc.bean

/**
 * One of the user's posts; video[0].url is what plays.
 */
class MyPublishBean {
    var id = 0
    var video = arrayListOf<PicBean>()
}
