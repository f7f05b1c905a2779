/*
 * Shows the reward record screen: a title bar whose back arrow closes it, and a tab strip over a
 * pager holding three RecordDetailFrag pages. The intent's "type" extra picks the page it opens
 * on.
 */
package com.sollania.hlyskkjc.model.welfare.record

import androidx.fragment.app.Fragment

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActRewardRecordBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.welfare.record.detail.RecordDetailFrag

class RewardRecordAct : BaseActivity<ActRewardRecordBinding>() {

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "奖励记录"
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        val fragments = arrayListOf<Fragment>().apply {
            add(RecordDetailFrag("1"))
            add(RecordDetailFrag("2"))
            add(RecordDetailFrag("3"))
        }
        binding.tablayout.setViewPager(
            binding.viewpager, arrayOf("余额收益", "时长收益", "签到"), this, fragments
        )
        val index = intent.getIntExtra("type", 0)
        // Moving to page 1 first means a "type" of 0, which is also the default, still sets a page
        // different from the current one.
        binding.viewpager.currentItem = 1
        binding.viewpager.currentItem = index
    }

}
