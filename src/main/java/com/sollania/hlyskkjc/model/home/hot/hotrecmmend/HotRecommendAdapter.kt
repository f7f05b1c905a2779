/*
 * Binds each VideoBean into an item_hot_recommend row: name, introduction, view count, latest
 * episode text and a cover image loaded through GlideUtils.
 */
package com.sollania.hlyskkjc.model.home.hot.hotrecmmend

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.ResourceUtils

class HotRecommendAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_hot_recommend) {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_introduce, item.introduce)
                .setText(R.id.tv_guankan_num, item.screening.toString())
                .setText(R.id.tv_geng_num, "更新至" + item.now_episodes + "集")

        GlideUtils.loadImage(context, item.img, holder.getView(R.id.iv_img))
        val layoutParams = holder.itemView.layoutParams
        // Fresh LinearLayout params keep the row's current width and height but drop its old
        // margins, so both branches below set every side.
        val params = LinearLayout.LayoutParams(layoutParams.width, layoutParams.height)
        // Only the first row gets a 16dp top margin; later rows rely on the previous row's 16dp
        // bottom margin, giving an even 16dp gap between rows.
        if (holder.layoutPosition == 0) {
            params.setMargins(ResourceUtils.dp2px(context, 16), ResourceUtils.dp2px(context, 16), ResourceUtils.dp2px(context, 16), ResourceUtils.dp2px(context, 16))
        } else {
            params.setMargins(ResourceUtils.dp2px(context, 16), 0, ResourceUtils.dp2px(context, 16), ResourceUtils.dp2px(context, 16))
        }
        holder.itemView.layoutParams = params
    }
}
