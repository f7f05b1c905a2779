/*
 * Paged list of the user's payment records, with pull-to-refresh and load-more. No request can
 * carry a user id until the UserInfoUtil callback stores it, and that callback also requests the
 * first page. The presenter answers through setConsumptionRecords or onFail. Both read the shared
 * page field to tell a refresh from an append, so page must be set before each request. Load-more
 * stays enabled only while the server's total is larger than the number of rows loaded.
 */
package com.sollania.hlyskkjc.model.mine.wallet.record

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.RecordDataBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActWalletConsumptionRecordsBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ConsumptionRecordsAct:BaseActivity<ActWalletConsumptionRecordsBinding>(),
    ConsumptionRecordsContract.View{
    lateinit var presenter:ConsumptionRecordsPresenter
    lateinit var adapter:ConsumptionRecordsAdapter
    /**
     * Stays empty until user info arrives, so a refresh before then sends an empty id.
     */
    private var userId = ""
    /**
     * One-based page number: 1 means the result replaces the list, and anything higher means it is
     * appended.
     */
    private var page=1
    override fun doSomeThing() {
        // Created first because the user-info callback and the refresh listener both call it;
        // touching this lateinit field earlier would throw.
        presenter= ConsumptionRecordsPresenter(this,this)
        ImmersionBar.with(this).statusBarColor("#F7F7F8").statusBarDarkFont(true).init()
        val layoutParams: ViewGroup.LayoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams

        binding.viewTitle.tvTitle.text="消费记录"
        // The "pay" type makes each row show its price with a minus sign; the account argument is
        // not read for this type.
        adapter= ConsumptionRecordsAdapter("pay","")
        binding.recyclerview.layoutManager= LinearLayoutManager(mContext)
        binding.recyclerview.adapter=adapter
        AdapterEmptyUtil.setEmpty(mContext,adapter,binding.recyclerview)
        getUserInfo()
        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes setConsumptionRecords replace the list instead of appending
                // to it.
                page=1
                presenter.getConsumptionRecords(page, userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, and onFail lowers it again: if page 2
                // fails, page returns to 1, so the next load-more asks for page 2 again.
                page++
                presenter.getConsumptionRecords(page, userId)
            }
        })

        clickListener()

    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
    }

    fun getUserInfo(){
        UserInfoUtil.getUserInfo(mContext, object :UserInfoUtil.UserInfoBackCall{
            override fun onSuccess(userInfoBean: UserInfoBean) {
                userId=userInfoBean.id
                presenter.getConsumptionRecords(page, userId)
            }
        })

    }

    override fun onFail() {
        // A failed first page only stops the refresh spinner; rows already shown stay.
        if (page==1){
            binding.refresh.finishRefresh()
        }else{
            // Roll back the page that failed to load
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun setConsumptionRecords(recordDataBean: RecordDataBean) {
        if (page==1){
            binding.refresh.finishRefresh()
            adapter.setList(recordDataBean.rows)
        }else{
            adapter.addData(recordDataBean.rows)
            binding.refresh.finishLoadMore()
        }
        // Example: a total of 25 with 20 rows loaded keeps load-more on, and once the next page
        // brings the count to 25 it turns off.
        binding.refresh.setEnableLoadMore(recordDataBean.total>adapter.data.size)
        adapter.notifyDataSetChanged()
    }

}
