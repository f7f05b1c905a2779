/*
 * Serializable holder of two strings, path and url, both empty by default.
 */
package com.sollania.hlyskkjc.bean

import java.io.Serializable

class PicBean : Serializable {
    var path = ""
    var url = ""

}
