/*
 * One adapter serves several record lists. The type fixed at construction picks which
 * RecordListBean fields fill the row's text views. Payments show a negative price and rewards a
 * positive reward. The recharge types show the remark, an optional paid amount and a signed count
 * with a unit. Withdrawals show a status label and the money to one decimal. The account
 * constructor parameter is never read in convert.
 */
package com.sollania.hlyskkjc.model.mine.wallet.record

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.RecordListBean

class ConsumptionRecordsAdapter(val type: String,var account: String?):
    BaseQuickAdapter<RecordListBean, BaseViewHolder>(R.layout.item_wallet_consumption_records) {

    override fun convert(holder: BaseViewHolder, item: RecordListBean) {
        // Looked up for every row, but only the recharge branch uses it.
        val tvReward = holder.getView<TextView>(R.id.tv_reward)
        when (type) {
            "pay" -> {
                holder.setText(R.id.tv_event, item.event)
                    .setText(R.id.tv_time, item.create_time)
                    .setText(R.id.tv_reward, "-￥" + item.price)
            }
            "reward" -> {
                holder.setText(R.id.tv_event, item.event)
                    .setText(R.id.tv_time, item.create_time)
                    .setText(R.id.tv_reward, "+" + item.reward)
            }
            "rechargeDetail", "rechargeRecord" -> {
                holder.setText(R.id.tv_event, item.remark)
                    .setText(R.id.tv_time, item.create_time)
                // Only rows whose from is "playlet_order_info" show the paid amount; other rows
                // set tv_price to empty so a reused view drops the previous row's amount.
                if (item.from == "playlet_order_info") {
                    holder.setText(R.id.tv_price, "实付金额：￥" + item.price)
                } else {
                    holder.setText(R.id.tv_price, "")
                }
                tvReward.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.c_23D904))
                tvReward.typeface= Typeface.create("sans-serif-medium",0)
                var num=""
                // Negative counts already carry their sign, and others get a plus: -3 gives "-3",
                // 5 gives "+5", 0 gives "+0".
                if (item.num<0){
                    num=item.num.toString()
                }else{
                    num="+${item.num}"
                }
                // "vip_time" gets a day suffix; "coins" and any other account value end with the
                // same coin suffix.
                if (item.account == "vip_time") {
                    tvReward.text=num+"天"
                } else if (item.account == "coins") {
                    tvReward.text =num+"看看币"
                } else {
                    tvReward.text=num+"看看币"
                }
            }
            "withDraw_record" -> {
                // A status outside these five leaves tv_event with whatever text the view already
                // held.
                when(item.status){
                    "return"->{
                        holder.setText(R.id.tv_event,"提现退回")
                    }
                    "cancel" ->{
                        holder.setText(R.id.tv_event,"提现取消")
                    }
                    "pending" ->{
                        holder.setText(R.id.tv_event,"提现中")
                    }
                    "refuse" ->{
                        holder.setText(R.id.tv_event,"提现已拒绝")
                    }
                    "pass" ->{
                        holder.setText(R.id.tv_event,"提现通过")
                    }
                }

                // "%.1f" rounds to one decimal using the default locale, so 12.36 shows as "12.4",
                // and some locales use a comma as the separator.
                holder.setText(R.id.tv_time, item.create_time)
                    .setText(R.id.tv_reward, "￥"+"%.1f".format(item.money))
            }
        }
    }
}
