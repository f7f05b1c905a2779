package com.sollania.hlyskkjc.bean

import java.io.Serializable

class ReconmmendBean : Serializable {
    var id = ""
    var isZhankai = false
    var charge = ""
    var number = 0
    var img = arrayListOf<PicBean>()
    var introduce = ""
    var like = 0
    var name = ""
    var price = ""
    var episode_id = ""
    var url = arrayListOf<PicBean>()
    var collect = 0
    var like_status = ""
    var collect_status = ""
    var status = ""
    var episodes = ""
    var share = 0

    /**
     * Equality and the hash use id alone, so beans with the same id are equal whatever their
     * other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val bean = other as ReconmmendBean
        return id == bean.id
    }

    override fun hashCode(): Int = id.hashCode()

}
