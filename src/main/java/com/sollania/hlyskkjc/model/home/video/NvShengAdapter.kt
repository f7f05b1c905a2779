/*
 * Binds each NvShengBean as a titled section holding its own three-column grid of VideoAdapter
 * items. Each section also has a "more" control that opens VideoRecommendMoreAct.
 */
package com.sollania.hlyskkjc.model.home.video

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.home.video.recommendmore.VideoRecommendMoreAct

class NvShengAdapter :
    BaseQuickAdapter<NvShengBean, BaseViewHolder>(R.layout.item_nvsheng) {
    override fun convert(holder: BaseViewHolder, item: NvShengBean) {
        holder.setText(R.id.tv_name,item.typeName)
        val recyclerview = holder.getView<RecyclerView>(R.id.recyclerview)
        // Each bind creates a new VideoAdapter and GridLayoutManager, so a recycled row rebuilds
        // its grid instead of reusing the previous section's adapter; setList then replaces the
        // grid's items with this bean's episodeList.
        val videoAdapter = VideoAdapter()
        recyclerview.layoutManager =GridLayoutManager(context,3)
        recyclerview.adapter = videoAdapter
        recyclerview.setItemDecoration(context,3,7)
        videoAdapter.setList(item.episodeList)

        // The intent carries no extras, so every section's "more" control opens the same screen
        // whatever its typeName.
        holder.getView<View>(R.id.ll_more).clickDelay {
            context.startActivity(Intent(context,VideoRecommendMoreAct::class.java))
        }

    }
}
