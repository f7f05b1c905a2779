/*
 * Binds each VideoBean into an item_hot row: it loads the poster through GlideUtils into iv_img
 * and fills the name and an episode count label.
 */
package com.sollania.hlyskkjc.model.home.hot

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.utils.GlideUtils

class HotAdapter:BaseQuickAdapter<VideoBean,BaseViewHolder>(R.layout.item_hot) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideUtils.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv_img))
        // The label always shows episode 1 as current; for example, episodes 40 shows "1集/40集".
        holder.setText(R.id.tv_name,item.name
        ).setText(R.id.tv_jishu,"1集/${item.episodes}集")
    }


}
