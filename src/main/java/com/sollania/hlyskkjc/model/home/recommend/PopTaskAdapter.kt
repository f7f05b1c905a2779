/*
 * Renders task beans into item_recommend_task rows, filling name, introduction and status text.
 */
package com.sollania.hlyskkjc.model.home.recommend

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.TaskListBean

class PopTaskAdapter : BaseQuickAdapter<TaskListBean, BaseViewHolder>(
    R.layout.item_recommend_task
) {
    override fun convert(holder: BaseViewHolder, item: TaskListBean) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_introduce, item.introduce)
            .setText(R.id.tv_status, item.task_status_text)

        // Only the exact string "2" selects the status view; any other value, including null,
        // clears it, which also resets a recycled row.
        tvStatus.isSelected = item.task_status == "2"
    }

}
