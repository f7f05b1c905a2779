/*
 * Inflates the shared empty-state layout and hands it to a quick adapter, which displays it while
 * the adapter has no data.
 */
package com.sollania.hlyskkjc.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R

object AdapterEmptyUtil {
    fun <T> setEmpty(
        context: Context,
        adapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView
    ) {
        // The RecyclerView is passed only so the inflated root gets proper layout params, and
        // attachToRoot false leaves inserting the view to the adapter.
        val emptyView: View =
            LayoutInflater.from(context).inflate(R.layout.view_empty, recyclerView, false)
        adapter.setEmptyView(emptyView)
    }

}
