/*
 * Holds url and code strings and a poster PicBean that is created non-null by default.
 */
package com.sollania.hlyskkjc.bean

class InviteInfoBean {
    var url = ""
    var code = ""
    var poster = PicBean()
}
