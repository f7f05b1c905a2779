/*
 * Binds each team record to one item row showing level, nickname and coins, plus an avatar when
 * one exists.
 */
package com.sollania.hlyskkjc.model.mine.wallet.team

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.InviteRecordItemBean
import com.sollania.hlyskkjc.utils.GlideUtils

class MyTeamAdapter : BaseQuickAdapter<InviteRecordItemBean, BaseViewHolder>(R.layout.item_my_team) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordItemBean) {
        holder
            .setText(R.id.index, item.level.toString())
            .setText(R.id.nickname, item.user.nick_name)
            .setText(R.id.value, "+" + item.coins.toInt())
        if (item.user.avatar.isNotEmpty())
            // Only the first avatar's url is loaded.
            GlideUtils.loadImageAvta(context, item.user.avatar[0].url, holder.getView(R.id.iv_avatar))

    }
}
