package com.sollania.hlyskkjc.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.DictBean

/**
 * One row per sex option of the profile dictionary, showing its label.
 */
class PopSexAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_pop_sex) {
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        holder.setText(R.id.tv_name, item.label)
    }
}
