/*
 * Binds each published work to a grid cell with a thumbnail from its video list. A tap plays the
 * first video and a long press goes to the activity's listener.
 */
package com.sollania.hlyskkjc.model.mine.mypost

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.MyPublishBean
import com.sollania.hlyskkjc.model.publish.PlayPublishAct
import com.sollania.hlyskkjc.utils.GlideUtils

class MyPostAdapter(private val longClickListener: OnItemLongClickListener) :
    BaseQuickAdapter<MyPublishBean, BaseViewHolder>(R.layout.item_my_post) {
    override fun convert(holder: BaseViewHolder, item: MyPublishBean) {
        GlideUtils.loadImage(context, item.video, holder.getView(R.id.iv_img))
        holder.itemView.setOnClickListener {
           //播放作品
            if(item.video.isNotEmpty()){
                // Only the first entry's url is passed, as the "url" extra; items with no video do
                // nothing on tap.
                val url= item.video[0].url
                context.startActivity(Intent(context,PlayPublishAct::class.java).putExtra("url",url))
            }

        }
        holder.itemView.setOnLongClickListener {
            // The listener's Boolean is returned as is, so it decides whether the long press is
            // consumed.
            longClickListener.onItemLongClick(item)
        }
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(item: MyPublishBean):Boolean
    }

}
