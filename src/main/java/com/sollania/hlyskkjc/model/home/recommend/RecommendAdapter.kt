/*
 * Binds short-drama video beans into full-page TikTokView rows for a load-more list and keeps a
 * preload queue in step with what is bound. Each full bind registers the first video URL with
 * PreloadManager under the row's layout position, and detaching a row removes that URL again. A
 * partial bind with the "change" payload refreshes only like and collect state and counts, so
 * callers update the bean in data first and then notify with that payload.
 */
package com.sollania.hlyskkjc.model.home.recommend

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.cache.PreloadManager
import com.sollania.hlyskkjc.view.TikTokView

class RecommendAdapter  : BaseQuickAdapter<ReconmmendBean, BaseViewHolder>(R.layout.item_tik_tok), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReconmmendBean) {
        // A bean with an empty url list still queues a task, with an empty string, instead of
        // skipping the call.
        PreloadManager.getInstance(context).addPreloadTask(
            if (item.url.isNotEmpty()) item.url[0].url else "",
            holder.layoutPosition
        )

        val tiktokView = holder.getView<TikTokView>(R.id.tiktok_View)
        val ivCover = tiktokView.findViewById<ImageView>(R.id.iv_thumb)
        val tvCollectNum = tiktokView.findViewById<TextView>(R.id.tv_collect_num) //收藏数
        val tvShare = tiktokView.findViewById<TextView>(R.id.tv_zhuanfa)
        val ivLike = tiktokView.findViewById<ImageView>(R.id.iv_like)
        val tvEpisode = tiktokView.findViewById<TextView>(R.id.tv_curr_num)
        val tvTotalNum = tiktokView.findViewById<TextView>(R.id.tv_total_num)
        val ivCollect = tiktokView.findViewById<ImageView>(R.id.iv_shoucang)
        val tvLikeNum = tiktokView.findViewById<TextView>(R.id.tv_like_num) //点赞数
        val tvName = tiktokView.findViewById<TextView>(R.id.tv_name)
        GlideUtils.loadImage(context, item.img, ivCover)
        tvShare.text=item.share.toString()
        // Status fields are strings; only "1" marks the item liked or collected.
        ivLike.isSelected = item.like_status == "1"
        // For example, number 3 gives the label 第3集.
        tvEpisode.text = "第${item.number}集"
        tvTotalNum.text = " 观看完整短剧·全${item.episodes}集 "
        ivCollect.isSelected = item.collect_status == "1"
        tvCollectNum.text = item.collect.toString()
        tvLikeNum.text = item.like.toString()
        tvName.text = item.name

        // The tag keeps the position from the last full bind; payload binds do not update it.
        holder.itemView.tag = holder.layoutPosition
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; anything else falls back to the superclass full bind,
        // which calls convert.
        if (payloads.isNotEmpty() && payloads[0] == "change") {
            val tiktokView = holder.getView<TikTokView>(R.id.tiktok_View)
            val tvLikeNum = tiktokView.findViewById<TextView>(R.id.tv_like_num) //点赞数
            val tvZhuanfa = tiktokView.findViewById<TextView>(R.id.tv_zhuanfa)
            val tvCollectNum = tiktokView.findViewById<TextView>(R.id.tv_collect_num) //收藏数
            val ivLike = tiktokView.findViewById<ImageView>(R.id.iv_like)
            val ivCollect = tiktokView.findViewById<ImageView>(R.id.iv_shoucang)
            val item = data[position]

            ivLike.isSelected = item.like_status == "1"
            ivCollect.isSelected = item.collect_status == "1"

            tvCollectNum.text = item.collect.toString()
            tvLikeNum.text = item.like.toString()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The size check skips positions past the end of the current list; a row without URLs
        // queued only an empty-string task, which is left in place.
        if (holder.layoutPosition < data.size && data[holder.layoutPosition].url.isNotEmpty()){
            PreloadManager.getInstance(context)
                .removePreloadTask(data[holder.layoutPosition].url[0].url)
        }

    }

    /**
     * Callback interface taking a TikTokView; this adapter never calls it itself.
     */
    interface OnItemLongListener {
        fun onTictokItemClick(tv: TikTokView)
    }
}
