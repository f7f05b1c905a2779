/*
 * Binds each ReconmmendBean to an item_history cell: the cover is loaded from item.img through
 * GlideUtils, and the name and an episode label built from item.number fill the two text views.
 */
package com.sollania.hlyskkjc.model.dramas.like

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.utils.GlideUtils

class LikeAdapter : BaseQuickAdapter<ReconmmendBean, BaseViewHolder>(R.layout.item_history) {
    override fun convert(holder: BaseViewHolder, item: ReconmmendBean) {
        GlideUtils.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_jishu, "第${item.number}集")
    }

}
