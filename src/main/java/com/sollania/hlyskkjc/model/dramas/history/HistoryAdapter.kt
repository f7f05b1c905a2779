/*
 * Binds each VideoBean to an item_history cell: the cover image is loaded through GlideUtils, and
 * the cell shows the name and the episode count from video_num as "第N集".
 */
package com.sollania.hlyskkjc.model.dramas.history

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.utils.GlideUtils

class HistoryAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_history) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideUtils.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_jishu, "第${item.video_num}集")
    }
}
