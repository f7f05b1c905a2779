/*
 * Binds each VideoBean as a cover image, a name and an episode count. Tapping an item opens
 * VideoPlayAct with the item's id under the "episode_id" extra.
 */
package com.sollania.hlyskkjc.model.home.video

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.GlideUtils

class VideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        GlideUtils.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_jishu, "1集/${item.episodes}集")
        holder.itemView.clickDelay {
            context.startActivity(
                Intent(context, VideoPlayAct::class.java)
                .putExtra("episode_id", item.id))
        }
    }
}
