package com.sollania.hlyskkjc.model.home.video.recommendmore

class MoreTypeBean {
    var id = ""
    var value = ""
    var label = ""
    var children = ArrayList<MoreTypeBean>()
    /**
     * Equality and the hash compare id only, so selection lookups match beans with equal ids.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val that = obj as MoreTypeBean
        return id == that.id
    }

    override fun hashCode(): Int = id.hashCode()
}
