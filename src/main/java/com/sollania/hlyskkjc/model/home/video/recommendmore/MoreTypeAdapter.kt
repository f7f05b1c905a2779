/*
 * Shows one row for each MoreTypeBean, with its label and a horizontal list of its children, and
 * allows at most one selected child per row. The selections of all rows live in one map keyed by
 * row position. Each tap rebuilds the selected list, gives it to the tapped row's child adapter
 * for highlighting and reports it through OnChildClick.
 */
package com.sollania.hlyskkjc.model.home.video.recommendmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R

class MoreTypeAdapter(val onClick: OnChildClick) : BaseQuickAdapter<MoreTypeBean, BaseViewHolder>(R.layout.item_more_type) {

    /**
     * Maps a row's layout position to the child chosen in that row.
     */
    var map = HashMap<Int, MoreTypeBean>()
    override fun convert(holder: BaseViewHolder, item: MoreTypeBean) {
        holder.setText(R.id.tv_name, item.label)
        val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new child adapter is created on every bind, so its click listener captures this
        // holder.
        val moreTypeChildAdapter = MoreTypeChildAdapter()
        recyclerview.adapter = moreTypeChildAdapter
        moreTypeChildAdapter.setList(item.children)
        moreTypeChildAdapter.setOnItemClickListener { adapter, view, position ->
            val moreTypeBean = moreTypeChildAdapter.getItem(position)
            // Tapping the child already chosen in the row (same id) clears the row, tapping a
            // different child replaces it, and a first tap adds it. For example, taps on A, A, B
            // in row 0 leave the map as {0: B}.
            if (map.containsKey(holder.layoutPosition)) {
                if (moreTypeBean.id == map[holder.layoutPosition]!!.id) {
                    map.remove(holder.layoutPosition)
                } else {
                    map.remove(holder.layoutPosition)
                    map[holder.layoutPosition] = moreTypeBean
                }
            } else {
                map[holder.layoutPosition] = moreTypeBean
            }
            // The list holds the picks of every row, not only this one.
            val arrayList = ArrayList(map.values)
            // Selected items drive the child's highlight state
            moreTypeChildAdapter.list = arrayList
            onClick.select(moreTypeChildAdapter.list)
            moreTypeChildAdapter.notifyDataSetChanged()
        }
    }

    interface OnChildClick {
        fun select(list: MutableList<MoreTypeBean>)
    }
}
