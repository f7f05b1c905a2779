/*
 * Draws a row of selectable labels. An item is marked selected when list holds a bean with the
 * same id, and every item except the last gets a 24 dp right gap.
 */
package com.sollania.hlyskkjc.model.home.video.recommendmore

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.utils.ResourceUtils

class MoreTypeChildAdapter : BaseQuickAdapter<MoreTypeBean, BaseViewHolder>(R.layout.item_more_type_child) {
    var list = ArrayList<MoreTypeBean>()
    override fun convert(holder: BaseViewHolder, item: MoreTypeBean) {
        holder.setText(R.id.tv_name, item.label)
        // contains uses MoreTypeBean.equals, so matching is by id and not by instance.
        holder.itemView.isSelected = list.contains(item)
        val layoutParams = holder.itemView.layoutParams
        // New LinearLayout params keep the item's width and height, and the margin below is
        // applied to them.
        val layoutPar = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height)
        if (holder.layoutPosition == data.size - 1) {
            layoutPar.setMargins(0, 0, 0, 0)
        } else {
            layoutPar.setMargins(0, 0, ResourceUtils.dp2px(context, 24), 0)
        }
        holder.itemView.layoutParams = layoutPar
    }
}
