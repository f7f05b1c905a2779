/*
 * Pairs a presenter that asks for one page of the like list for a status with a view that gets
 * that page plus the server total, or a failure call.
 */
package com.sollania.hlyskkjc.model.dramas.like

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.net.IClear

interface LikeContract {
    interface Presenter : IClear {
        fun getLikeList(page: Int, status: Int)
    }

    interface View : BaseView {
        fun setLikeList(list: List<ReconmmendBean>, total: Int)
        fun onFail()
    }
}
