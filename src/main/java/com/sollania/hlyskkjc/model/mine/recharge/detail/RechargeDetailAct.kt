/*
 * Shows an account's records in two tabs, "coins" and "vip_time", each a RechargeDetailFrag that
 * the tab layout binds to the view pager. The intent's "type" extra picks which tab is shown
 * first, and the title's back button closes the screen.
 */
package com.sollania.hlyskkjc.model.mine.recharge.detail

import androidx.fragment.app.Fragment
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActRewardRecordBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.recharge.detail.children.RechargeDetailFrag

class RechargeDetailAct : BaseActivity<ActRewardRecordBinding>() {
    override fun doSomeThing() {
        binding.viewTitle.tvTitle.setText("明细")
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        val list = ArrayList<Fragment>()
        list.add(RechargeDetailFrag("coins"))
        list.add(RechargeDetailFrag("vip_time"))
        binding.tablayout.setViewPager(
            binding.viewpager,
            arrayOf("余额明细", "时长明细"),
            this,
            list
        )
        // Tab indexes follow the order of list: 0 opens the balance tab and 1 opens the duration
        // tab.
        val type = intent.getIntExtra("type", 0)
        binding.viewpager.currentItem = 1
        binding.viewpager.currentItem = type
    }
}
