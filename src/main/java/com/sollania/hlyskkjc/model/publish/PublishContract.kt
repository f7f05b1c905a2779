/*
 * Pairs the publish screen with its presenter: the view gets a success callback on top of
 * BaseView, and the presenter uploads a file, then creates the post from the uploaded path.
 */
package com.sollania.hlyskkjc.model.publish

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.net.IClear
import java.io.File

/**
 * 发布接口展示
 */
interface PublishContract {

    interface View : BaseView{
        fun succese()
    }

    interface Presenter : IClear {
        fun createPublish(path:String,introduction:String)
        fun uploadVideo(file: File,introduction: String)
    }
}
