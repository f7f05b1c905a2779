package com.sollania.hlyskkjc.model.welfare

import com.sollania.hlyskkjc.base.BaseView
import com.sollania.hlyskkjc.bean.AllTaskListbean
import com.sollania.hlyskkjc.bean.IncomeBean
import com.sollania.hlyskkjc.bean.SignInInfoBean
import com.sollania.hlyskkjc.net.IClear

/**
 * Pairs the welfare page's requests with the view callbacks that receive their results.
 */
class WelfareContract {
    interface Presenter : IClear {
        fun getSignInInfo()// 获取签到信息
        fun signIn()// 签到
        fun getTaskList()// 获取任务列表
        fun getUserIncome()//获取总收益
    }

    interface View : BaseView {
        fun setSignInInfo(signInInfobean: SignInInfoBean)//设置签到信息
        /**
         * Carries no data; the page refetches sign-in info, tasks and income itself.
         */
        fun signInSuccess()//签到成功
        fun setTaskList(allTaskListbean: AllTaskListbean)//设置任务列表
        /**
         * Fills the balance and days counters.
         */
        fun setUserIncome(income: IncomeBean)
    }
}
