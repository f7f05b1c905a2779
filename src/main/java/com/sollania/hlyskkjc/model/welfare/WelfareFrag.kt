/*
 * Shows the welfare page: a sign-in strip, new-user and daily task lists, and income totals.
 * WelfarePresenter fetches the data and hands it back through the WelfareContract.View callbacks.
 * onViewCreated must create the presenter and the three adapters before the first fetches, because
 * the callbacks write into those lateinit fields. Data is fetched again after a successful
 * sign-in, when the fragment is shown again, and on resume. Whether the user has signed in today
 * is kept in tvSignIn's selected flag, and the sign-in click reads that flag.
 */
package com.sollania.hlyskkjc.model.welfare

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollania.hlyskkjc.MainActivity
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.IncomeBean
import com.sollania.hlyskkjc.bean.SignInInfoBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.FragWelfareBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawAct
import com.sollania.hlyskkjc.model.welfare.record.RewardRecordAct
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar

class WelfareFrag : BaseFragment<FragWelfareBinding>(), WelfareContract.View {
    lateinit var presenter: WelfarePresenter
    lateinit var signInAdapter: SignInAdapter
    lateinit var newPeopleAdapter: WelfareAdapter
    lateinit var dailyTasksAdapter: WelfareAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before any fetch or callback, since every later step uses it.
        presenter = WelfarePresenter(mContext, this)
        ImmersionBar.with(this).titleBar(binding.tvTitle).statusBarDarkFont(false).init()

        signInAdapter = SignInAdapter()
        binding.rvSignIn.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSignIn.adapter = signInAdapter

        newPeopleAdapter = WelfareAdapter()
        binding.rvNewPeople.layoutManager = LinearLayoutManager(mContext)
        binding.rvNewPeople.adapter = newPeopleAdapter
        newPeopleAdapter.addChildClickViewIds(R.id.tv_status)
        // Fires only for tv_status clicks. active_type "1" asks the host MainActivity to show its
        // recommend screen, and does nothing if the host is another activity. "2" scrolls back to
        // the top where the sign-in strip sits. "3" opens the promotion screen. Any other value
        // does nothing.
        newPeopleAdapter.setOnItemChildClickListener { _, _, i ->
            when (newPeopleAdapter.getItem(i).active_type) {
                "1" -> {
                    (activity as? MainActivity)?.showRecommendFrag()
                }
                "2" -> {
                    binding.nestedScrollView.scrollTo(0, 0)
                }
                "3" -> {
                    startActivity(Intent(mContext, PromotionAct::class.java))
                }
            }
        }

        dailyTasksAdapter = WelfareAdapter()
        binding.rvDailyTasks.layoutManager = LinearLayoutManager(mContext)
        binding.rvDailyTasks.adapter = dailyTasksAdapter
        dailyTasksAdapter.addChildClickViewIds(R.id.tv_status)
        // Same routing as the new-people list, read from this adapter's own item.
        dailyTasksAdapter.setOnItemChildClickListener { _, _, i ->
            when (dailyTasksAdapter.getItem(i).active_type) {
                "1" -> {
                    (activity as? MainActivity)?.showRecommendFrag()
                }
                "2" -> {
                    binding.nestedScrollView.scrollTo(0, 0)
                }
                "3" -> {
                    startActivity(Intent(mContext, PromotionAct::class.java))
                }
            }
        }
        // The record screen gets type 0 from the balance block and type 1 from the time block.
        binding.llGBalance.clickDelay {
            startActivity(Intent(mContext, RewardRecordAct::class.java).putExtra("type", 0))
        }
        binding.llGTime.clickDelay {
            startActivity(Intent(mContext, RewardRecordAct::class.java).putExtra("type", 1))
        }
        binding.withdraw.clickDelay {
            startActivity(Intent(mContext, WithdrawAct::class.java))
        }

        // First load. Each result arrives later through its set callback.
        presenter.getSignInInfo()
        presenter.getTaskList()
        presenter.getUserIncome()

        binding.tvSignIn.setOnClickListener {
            // The server's status sets this flag in setSignInInfo. When it is already set, a
            // message is shown through onError with code -1 and no request is sent.
            if (binding.tvSignIn.isSelected) {
                onError(-1, "今日已签到")
            } else {
                presenter.signIn()
            }
        }
    }

    /**
     * Holds the latest sign-in info. The shown code only writes it.
     */
    var bean: SignInInfoBean? = null
    override fun setSignInInfo(signInInfoBean: SignInInfoBean) {
        bean = signInInfoBean
        signInAdapter.setList(signInInfoBean.checkList)
        // This drives the button state that the click handler checks.
        binding.tvSignIn.isSelected = signInInfoBean.status
    }

    /**
     * Signing in changes sign-in state, task progress and income, so all three are reloaded.
     */
    override fun signInSuccess() {
        presenter.getSignInInfo()
        presenter.getTaskList()
        presenter.getUserIncome()
        // Also reloads user info, though the success callback here does nothing with it.
        getUserInfo()
    }

    override fun setTaskList(allTaskListbean: AllTaskListbean) {
        dailyTasksAdapter.setList(allTaskListbean.dayList)
        // The new-people section shows only while the server sends a newList.
        binding.llNewPeople.visibility = if (allTaskListbean.newList == null) View.GONE else View.VISIBLE
        // When newList is null the section is hidden and the adapter keeps whatever list it had
        // before.
        allTaskListbean.newList?.let {
            newPeopleAdapter.setList(allTaskListbean.newList)
        }
    }

    /**
     * When the fragment becomes visible again it refreshes user info, sign-in info and tasks.
     * Unlike onResume, it does not reload income.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).titleBar(binding.tvTitle).statusBarDarkFont(false).init()
            getUserInfo()
            presenter.getSignInInfo()
            presenter.getTaskList()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment makes no requests on resume. Becoming visible goes through
        // onHiddenChanged instead.
        if (!isHidden) {
            ImmersionBar.with(this).titleBar(binding.tvTitle).statusBarDarkFont(false).init()
            getUserInfo()
            presenter.getSignInInfo()
            presenter.getUserIncome()
            presenter.getTaskList()
        }
    }

    /**
     * The success callback is empty, so this only triggers the fetch.
     */
    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {

            }
        })
    }

    override fun setUserIncome(income: IncomeBean) {
        // Both values are shown as their plain toString form, without formatting.
        binding.tvGBalance.text = income.coins.toString()
        binding.tvGTime.text = income.days.toString()
    }

    /**
     * Public, so callers outside the fragment can scroll the page back to the top.
     */
    fun showWelfare() {
        binding.nestedScrollView.scrollTo(0, 0)
    }
}
