/*
 * Grid adapter for the first preference list. Each row's selected state is read from selMap, which
 * the activity's click handler and updateSelection both change.
 */
package com.sollania.hlyskkjc.model.mine.preference

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.PreferenceBean

class PreferenceBoyAdapter : BaseQuickAdapter<PreferenceBean, BaseViewHolder>(R.layout.item_preference) {
    // 存储选中状态的Map
     var selMap:MutableMap<Int, PreferenceBean> =HashMap()

    override fun convert(holder: BaseViewHolder, item: PreferenceBean) {
        holder.setText(R.id.tv_type, item.name)
        // 根据selMap设置选中状态
        holder.itemView.isSelected = selMap.containsKey(item.id)
    }
    // 更新选中状态（用于数据初始化）
    fun updateSelection(userLikes: List<Int>) {
        // Clearing first drops selections for items no longer in the data. With likes [3, 9] and
        // data ids 1 to 5, only id 3 ends up selected.
        selMap.clear()
        data.forEach { item ->
            if (userLikes.contains(item.id)) {
                selMap[item.id] = item
            }
        }
        notifyDataSetChanged()
    }
}
