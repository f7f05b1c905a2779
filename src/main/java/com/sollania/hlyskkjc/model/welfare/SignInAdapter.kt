/*
 * Binds each sign-in day to a row of a horizontal strip. convert labels the row with its day name
 * and reward text, marks it selected when its flag is set, and spaces it from its neighbours by
 * its position in the list. numToCn turns day numbers 1 to 9 into ordinal text.
 */
package com.sollania.hlyskkjc.model.welfare

import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.SignInListBean
import com.sollania.hlyskkjc.utils.ResourceUtils

class SignInAdapter :
    BaseQuickAdapter<SignInListBean, BaseViewHolder>(R.layout.item_sign_in) {

    override fun convert(holder: BaseViewHolder, item: SignInListBean) {
        holder.setText(R.id.tv_day, numToCn(item.day))
            .setText(R.id.tv_price, item.price)
        // Any non-zero flag counts as selected, not just 1.
        holder.getView<LinearLayout>(R.id.ll_root).isSelected = item.flag != 0



        val layoutParams = LinearLayout.LayoutParams(
            holder.itemView.layoutParams.width,
            holder.itemView.layoutParams.height
        )
        // The first item gets no margin, the last gets 10dp before and 12dp after, and the rest
        // get 10dp before. With a single item, position 0 matches first, so it gets no margins.
        when (holder.layoutPosition) {
            0 -> layoutParams.setMargins(0, 0, 0, 0)
            data.size - 1 -> {
                layoutParams.setMargins(
                    ResourceUtils.dp2px(context, 10),
                    0,
                    ResourceUtils.dp2px(context, 12),
                    0
                )
            }
            else -> layoutParams.setMargins(ResourceUtils.dp2px(context, 10), 0, 0, 0)
        }
        holder.itemView.layoutParams = layoutParams
    }

    private fun numToCn(num: Int): String {
        var numStr = ""
        val cnNumerals = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")

        // For example, 3 gives "第三天". Zero, negatives and anything above 9 get a fixed
        // out-of-range message instead.
        if (num in 1..9) numStr = "第${cnNumerals[num - 1]}" + "天"
        else {
            numStr = "数字超出范围"
        }
        return numStr
    }
}
