/*
 * Pairs the callbacks the activity implements with the presenter calls for loading pages of
 * published works and deleting one by id.
 */
package com.sollania.hlyskkjc.model.mine.mypost

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.MyPublishBean
import com.sollania.hlyskkjc.net.IClear

class MyPostContract {
    interface View : BaseView {
        fun onFail()
        fun setMyPublish(list: MutableList<MyPublishBean>, total: Int)
        fun delSuccess()
    }

    interface Presenter :IClear{
        fun getMyPublish(page: Int)
        fun delMyPublish(id: Int)
    }
}
