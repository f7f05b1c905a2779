/*
 * Binds one task row with its name, introduction and status text, and makes the status label
 * selectable and clickable according to the task's status code.
 */
package com.sollania.hlyskkjc.model.welfare

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.TaskListBean

class WelfareAdapter : BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.item_welfare) {
    override fun convert(holder: BaseViewHolder, item: TaskListBean) {
        val view = holder.getView<TextView>(R.id.tv_status)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_introduce, item.introduce)
            .setText(R.id.tv_status, item.task_status_text)
        // Only the exact string "1" enables the label. Any other value leaves it unselected and
        // not clickable.
        if (item.task_status == "1") {
            view.isSelected = true
            view.isClickable = true
        } else {
            view.isSelected = false
            view.isClickable = false
        }
    }
}
