/*
 * Mutable holder for one video's details; hotness and screening are Int while episode counts stay
 * strings, and img starts empty.
 */
package com.sollania.hlyskkjc.bean

import java.util.ArrayList

class VideoBean {
    var id = ""
    var name = ""
    var introduce = ""
    var status = ""
    var hotness = 0
    var rating = ""
    var now_episodes = ""
    var video_num = ""
    var episodes = ""
    var screening = 0
    var playlet_id = ""
    var img : ArrayList<PicBean> = arrayListOf()
}
