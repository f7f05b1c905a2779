/*
 * Adapter for the second preference list, with the same layout and the same selMap-based selection
 * rules as the boy adapter.
 */
package com.sollania.hlyskkjc.model.mine.preference

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.PreferenceBean

class PreferenceGirlAdapter : BaseQuickAdapter<PreferenceBean, BaseViewHolder>(R.layout.item_preference) {
    var selMap:MutableMap<Int, PreferenceBean> =HashMap()
    override fun convert(holder: BaseViewHolder, item: PreferenceBean) {
        holder.setText(R.id.tv_type, item.name)
        holder.itemView.isSelected = selMap.containsKey(item.id)
    }
    fun updateSelection(userLikes: List<Int>) {
        // Clears first, then selects only the items in the current data whose id appears in
        // userLikes. Ids missing from this list are ignored.
        selMap.clear()
        data.forEach { item ->
            if (userLikes.contains(item.id)) {
                selMap[item.id] = item
            }
        }
        notifyDataSetChanged()
    }
}
