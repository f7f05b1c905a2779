/*
 * Holds one section: a heading and the videos listed under it.
 */
package com.sollania.hlyskkjc.model.home.video

import com.sollania.hlyskkjc.bean.VideoBean

class NvShengBean {
    var typeName = ""
    var episodeList = ArrayList<VideoBean>()
}
