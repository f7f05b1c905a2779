/*
 * Binds each invite record to an item_invite_record row: the user's nickname, the coin amount
 * converted by toInt() with a plus sign in front, and the creation time. The first avatar is
 * loaded only when the avatar list has entries.
 */
package com.sollania.hlyskkjc.model.mine.promotion

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.InviteRecordItemBean
import com.sollania.hlyskkjc.utils.GlideUtils

class MyPromotionAdapter : BaseQuickAdapter<InviteRecordItemBean, BaseViewHolder>(R.layout.item_invite_record) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordItemBean) {
        holder.setText(R.id.nickname, item.user.nick_name)
            .setText(R.id.tv_value, "+${item.coins.toInt()}")
            .setText(R.id.tv_time, item.create_time)
        // avatar[0] is read only after this check, so an empty avatar list skips the image load
        // instead of throwing an index error.
        if (item.user.avatar.isNotEmpty()) {
            GlideUtils.loadImageAvta(context, item.user.avatar[0].url, holder.getView<ImageView>(R.id.iv_avatar))
        }
    }
}
