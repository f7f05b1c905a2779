package com.sollania.hlyskkjc.bean

/**
 * An ad slot; only the first image is shown.
 */
class AdBean {
    var img = arrayListOf<PicBean>()
}
