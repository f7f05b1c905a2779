/*
 * Binds report reasons as rows whose selected state follows the single index held in pos.
 */
package com.sollania.hlyskkjc.model.home.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R

class ReportReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_reason) {
    /**
     * -1 means nothing is selected, so no row matches it.
     */
    var pos =-1
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.isSelected = holder.layoutPosition==pos
    }

}
