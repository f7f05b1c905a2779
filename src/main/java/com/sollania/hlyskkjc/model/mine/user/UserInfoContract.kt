/*
 * Declares how the profile screen and its presenter talk to each other: the presenter loads the
 * dict list, uploads an image file and submits edits. It reports back through setDict,
 * uploadImgSuccess and editUserInfoSuccess.
 */
package com.sollania.hlyskkjc.model.mine.user

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.DictBean
import com.sollania.hlyskkjc.bean.PicBean
import com.sollania.hlyskkjc.net.IClear
import java.io.File

interface UserInfoContract {
    interface View : BaseView {
        fun setDict()
        fun uploadImgSuccess(newAvatar: List<PicBean>)
        fun editUserInfoSuccess()
    }

    interface Presenter : IClear {
        fun getDict()
        fun uploadImg(file: File)
        fun editUserInfo(
            nick_name: String,
            avatar: List<PicBean>?,
            selDictBean: DictBean?
        )
    }
}
