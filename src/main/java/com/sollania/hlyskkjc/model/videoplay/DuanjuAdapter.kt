/*
 * Binds each short-drama item to a full-page play view and keeps that view in step with the item's
 * data. A full bind queues a preload task for the item's first video URL under its position, then
 * fills in the thumbnail, share, like and collect counts and states, the name, and an introduction
 * with an expand toggle. A "change" payload refreshes only the like and collect views. Every other
 * bind goes through super, which calls convert. When a view detaches, the preload task for its
 * item's first URL is removed. Each item's isZhankai flag holds its expand state, so a rebound
 * view shows the same state.
 */
package com.sollania.hlyskkjc.model.videoplay

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.cache.PreloadManager
import com.sollania.hlyskkjc.view.TikTokPlayView

class DuanjuAdapter :BaseQuickAdapter<ReconmmendBean,BaseViewHolder>(R.layout.item_duanju_play){
    override fun convert(holder: BaseViewHolder, item: ReconmmendBean) {
        // Only the first URL is used; an item with no URLs yields an empty string, which is still
        // passed on with the position.
        val url = if (item.url.isNotEmpty()) item.url[0].url else ""
        // The same URL is passed to removePreloadTask when this view detaches.
        PreloadManager.getInstance(context).addPreloadTask(url, holder.layoutPosition)

        // The child views are looked up inside the TikTokPlayView, so the ids resolve within that
        // view.
        val tiktok_View = holder.getView<TikTokPlayView>(com.sollania.hlyskkjc.R.id.tiktok_View)
         var thumb = tiktok_View.findViewById<ImageView>(com.sollania.hlyskkjc.R.id.iv_thumb)
        GlideUtils.loadImage(context, item.img, thumb)
       var tv_zhuanfa = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_zhuanfa)
        var iv_like = tiktok_View.findViewById<ImageView>(com.sollania.hlyskkjc.R.id.iv_like)
        var iv_shoucang = tiktok_View.findViewById<ImageView>(com.sollania.hlyskkjc.R.id.iv_shoucang)
        var tv_like_num = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_like_num)
        var tv_collect_num = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_collect_num)
        tv_zhuanfa.text = item.share.toString()
        // Any status other than "1", including null, shows the icon unselected.
        iv_like.isSelected = item.like_status == "1"
        iv_shoucang.isSelected = item.collect_status == "1"
        tv_collect_num.text = item.collect.toString()
        tv_like_num.text = item.like.toString()
        // The tag records the position this view was last fully bound at.
        holder.itemView.tag = holder.layoutPosition
        var tv_name = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_name)
        tv_name.text = item.name
        var tv_jieshao = tiktok_View.findViewById<TextView>(R.id.tv_jieshao)
        var tv_zhankai = tiktok_View.findViewById<TextView>(R.id.tv_zhankai)

        // Show the expand toggle only once the introduction has been laid out and exceeds two lines
        tv_jieshao.apply { post {
                // lineCount is only meaningful after layout, which is why this runs in post; by
                // then the text set at the end of convert is the one being measured.
                if (lineCount<=2){
                    tv_zhankai.visibility = View.GONE
                }else{
                    tv_zhankai?.visibility = View.VISIBLE
                    // A rebound item keeps the state that it was left in.
                    maxLines = if (item.isZhankai) 8 else 2
                    tv_zhankai?.text = if (item.isZhankai) "收起" else "展开"
                    ellipsize = TextUtils.TruncateAt.END

                }
            } }


        // Each click switches between 8 and 2 visible lines and flips the item's flag, so the
        // posted block above restores the same state after rebinding.
        tv_zhankai?.setOnClickListener {
            if (!item.isZhankai){
                tv_jieshao.maxLines = 8
                tv_jieshao.ellipsize = TextUtils.TruncateAt.END
                tv_zhankai?.text = "收起"
            }else{
                tv_jieshao.maxLines = 2
                tv_jieshao.ellipsize = TextUtils.TruncateAt.END
                tv_zhankai?.text = "展开"
            }
            // The flag is flipped last because the branch above reads its old value.
            item.isZhankai=!item.isZhankai
        }
        // The text is set after the post is queued but before it runs; for number 3 the prefix
        // reads "第3集 | ".
        tv_jieshao.text = "第"+item.number+"集 | "+item.introduce

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; a "change" payload updates like and collect states
        // and counts but leaves share count, thumbnail, intro and preload task untouched.
        if (payloads.isNotEmpty()&& payloads[0] == "change"){
            val tiktok_View = holder.getView<TikTokPlayView>(com.sollania.hlyskkjc.R.id.tiktok_View)
            var tv_like_num = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_like_num)
            var tv_zhuanfa = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_zhuanfa)
            var tv_collect_num = tiktok_View.findViewById<TextView>(com.sollania.hlyskkjc.R.id.tv_collect_num)
            var iv_like = tiktok_View.findViewById<ImageView>(com.sollania.hlyskkjc.R.id.iv_like)
            var iv_shoucang = tiktok_View.findViewById<ImageView>(com.sollania.hlyskkjc.R.id.iv_shoucang)
          val reconmmendBean:ReconmmendBean = data[position]
            iv_like.isSelected = reconmmendBean.like_status == "1"
            iv_shoucang.isSelected = reconmmendBean.collect_status == "1"
            tv_collect_num.text = reconmmendBean.collect.toString()
           tv_like_num.text = reconmmendBean.like.toString()
        }else{
            super.onBindViewHolder(holder, position, payloads)
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if(holder.layoutPosition<data.size){
            var url = data[holder.layoutPosition].url
            if (url.isNotEmpty()){
                PreloadManager.getInstance(context).removePreloadTask(data[holder.layoutPosition].url[0].url)
            }
        }
    }
}
