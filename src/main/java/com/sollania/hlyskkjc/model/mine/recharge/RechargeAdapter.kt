/*
 * Draws each recharge package as a card in the grid and keeps a single selection in postion. A tap
 * stores the card's position and redraws every card. Each convert call then works out the selected
 * state and colors again. Text colors come from the selection first, and reward_type can override
 * them.
 */
package com.sollania.hlyskkjc.model.mine.recharge

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.RechargeListBean

/*******************************************
 * =======     Description:充值列表适配器    =======
 ********************************************/
class RechargeAdapter : BaseQuickAdapter<RechargeListBean, BaseViewHolder>(R.layout.item_mine_recharge) {
    /**
     * Index of the selected card, starting at 0 so the first card is selected; RechargeAct reads
     * it when ordering.
     */
    var postion = 0

    override fun convert(holder: BaseViewHolder, item: RechargeListBean) {
        val rl_root: RelativeLayout = holder.getView(R.id.rl_root)
        val tv_supervalue: TextView = holder.getView(R.id.tv_supervalue)
        val tv_price: TextView = holder.getView(R.id.tv_price)
        val tv_introduce: TextView = holder.getView(R.id.tv_introduce)
        val tv_yuan: TextView = holder.getView(R.id.tv_yuan)
        holder.setText(R.id.tv_price, item.price)
                .setText(R.id.tv_introduce, item.introduce)
                .setText(R.id.tv_supervalue, item.type_text)
        // Computed on every bind, so a recycled view never keeps a stale selection.
        holder.itemView.isSelected = postion == holder.layoutPosition
        if (holder.itemView.isSelected) {
            tv_price.setTextColor(ContextCompat.getColor(context, R.color.c_27AD10))
            tv_yuan.setTextColor(ContextCompat.getColor(context, R.color.c_27AD10))
        } else {
            tv_price.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            tv_yuan.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
        }

        // Runs after the selection colors. For a reward_type other than "1", price and yuan turn
        // white, so a selected card of that kind shows white text, not green.
        if (item.reward_type == "1") {
            tv_introduce.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            rl_root.setBackgroundResource(R.drawable.select_recharge_btn_bg1)
        } else {
            tv_price.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_introduce.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv_yuan.setTextColor(ContextCompat.getColor(context, R.color.white))
            rl_root.setBackgroundResource(R.drawable.select_recharge_btn_bg2)
        }
        // The type_text label is shown only when type is "1".
        tv_supervalue.visibility = if (item.type == "1") View.VISIBLE else View.GONE
        // layoutPosition is read at click time. notifyDataSetChanged then rebinds every card, so
        // the card that was selected before loses its highlight.
        holder.itemView.setOnClickListener {
            postion = holder.layoutPosition
            notifyDataSetChanged()
        }
    }

}
