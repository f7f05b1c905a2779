package com.sollania.hlyskkjc.bean

/**
 * A channel the user can like; id is what selectLike sends.
 */
class PreferenceBean {
    var id = 0
    var name = ""
}
