/*
 * Fills the grid cells for one page of episodes. Each cell's height is one sixth of the screen
 * width less 87dp, and it shows the episode number. A VIP badge appears on charged episodes unless
 * the saved user is VIP. The one cell whose row equals pos is highlighted.
 */
package com.sollania.hlyskkjc.model.videoplay

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.ReconmmendBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.ResourceUtils

class SelectEpisodeAdapter : BaseQuickAdapter<ReconmmendBean, BaseViewHolder>(R.layout.item_select_episode) {
    /**
     * Read once when the adapter is created, so later changes to the saved user are not picked up
     * by this adapter.
     */
    var userInfoBean: UserInfoBean? = DataSaveUtil.getUserInfo()
    /**
     * -1 matches no row, so nothing is highlighted.
     */
    var pos = -1
    override fun convert(holder: BaseViewHolder, item: ReconmmendBean) {
        val params: ViewGroup.LayoutParams = holder.itemView.layoutParams
        // For a 1080px-wide screen where 87dp is 261px, the height is (1080 - 261) / 6 = 136px.
        params.height =
            (ResourceUtils.getScreenWidth(context) - ResourceUtils.dp2px(context, 87)) / 6
        holder.itemView.layoutParams = params
        holder.setText(R.id.tv_episode_num, item.number.toString())
        val rlSelect = holder.getView<RelativeLayout>(R.id.rl_select)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        // A VIP user sees no badge on any episode.
        if (userInfoBean != null && userInfoBean?.is_vip=="1") {
            ivVip.visibility = View.GONE
        } else {
            if (item.charge=="1") ivVip.visibility = View.VISIBLE else ivVip.visibility = View.GONE
        }
        // pos is a row within this page, so it is compared with the holder's own page position.
        if (pos == holder.layoutPosition) {
            rlSelect.visibility = View.VISIBLE
        } else {
            rlSelect.visibility = View.GONE
        }
    }
}
