/*
 * Shows the current user's published works in a three-column grid with pull-to-refresh and paging,
 * along with the user's name, account and avatar. The activity calls a MyPostPresenter and gets
 * results back through the MyPostContract.View callbacks. The shared page field decides whether a
 * result replaces the list or is appended to it. A long press on an item opens a delete popup, and
 * a successful delete reloads from page 1.
 */
package com.sollania.hlyskkjc.model.mine.mypost

import androidx.recyclerview.widget.GridLayoutManager
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.MyPublishBean
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.sollania.hlyskkjc.databinding.ActMineMyPostBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.utils.AdapterEmptyUtil
import com.sollania.hlyskkjc.utils.GlideUtils
import com.sollania.hlyskkjc.utils.UserInfoUtil
import com.sollania.hlyskkjc.view.PopDeleteView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyPostAct : BaseActivity<ActMineMyPostBinding>(), MyPostContract.View {

    lateinit var presenter: MyPostPresenter
    lateinit var adapter: MyPostAdapter
    /**
     * Page number of the latest request. setMyPublish and onFail read it to tell a refresh (1)
     * from a load-more, so it must be set before each getMyPublish call.
     */
    var page = 1

    override fun doSomeThing() {
        presenter = MyPostPresenter(this,this)
        binding.viewTitle.tvTitle.text = "\u6211\u53d1\u5e03\u7684"
        adapter = MyPostAdapter(object : MyPostAdapter.OnItemLongClickListener {
            override fun onItemLongClick(item: MyPublishBean): Boolean {
                PopDeleteView(object : PopDeleteView.OnItemClickListener {
                    override fun okBtn() { //删除作品
                        presenter.delMyPublish(item.id)
                    }
                }).showPop(mContext, binding.recyclerview)
                // Returning true consumes the long press, so the item's normal click does not also
                // fire.
                return true
            }
        })
        binding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setItemDecoration(mContext, 3, 2)
        AdapterEmptyUtil.setEmpty(mContext, adapter, binding.recyclerview)
        //获取发布作品
        presenter.getMyPublish(page)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                presenter.getMyPublish(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and onFail steps it back if the load
                // fails.
                page++
                presenter.getMyPublish(page)
            }
        })
        //获取用户信息
        getUserInfo()
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
    }

    fun getUserInfo() {
        UserInfoUtil.getUserInfo(mContext, object : UserInfoUtil.UserInfoBackCall {
            override fun onSuccess(userInfoBean: UserInfoBean) {
                binding.tvName.text = userInfoBean.nick_name
                binding.tvAccount.text = "\u8d26\u53f7\uff1a"+userInfoBean.user_name
                // Only the first avatar entry is shown; an empty list leaves the image view
                // unchanged.
                if(userInfoBean.avatar.isNotEmpty()){
                    val img = userInfoBean.avatar[0].url
                    GlideUtils.loadImageAvta(mContext,img,binding.ivAvatar)
                }

            }
        })
    }

    override fun setMyPublish(list: MutableList<MyPublishBean>, total: Int) {
        if (page == 1) {
            binding.refresh.finishRefresh()
            adapter.setList(list)
        } else {
            adapter.addData(list)
            binding.refresh.finishLoadMore()
        }
        // Load-more stays enabled only while the server total exceeds the items held. For example,
        // a total of 25 with 20 shown enables it, and 25 of 25 disables it.
        binding.refresh.setEnableLoadMore(total>adapter.data.size)
    }

    override fun onFail() {
        if (page == 1) {
            binding.refresh.finishRefresh()
        } else {
            // Undoes the increment from onLoadMore, so the next load-more requests the same page
            // again.
            page--
            binding.refresh.finishLoadMore()
        }
    }

    override fun delSuccess() {
        // Reload the list from page 1, so page 1 replaces what is shown.
        page = 1
        presenter.getMyPublish(page)
    }
}
