/*
 * Shows two grids of preference tags, lets the user toggle tags and saves the chosen ids. Setup
 * asks the presenter for the lists. setchannelList fills both adapters and preselects the ids
 * stored in the user info. The confirm button sends the ids selected in both adapters, and
 * setSelectLike closes the screen. Each adapter keeps its own selection in selMap, keyed by item
 * id.
 */
package com.sollania.hlyskkjc.model.mine.preference

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.bean.AllPreferenceBean
import com.sollania.hlyskkjc.databinding.ActMinePreferenceBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.gyf.immersionbar.ImmersionBar
import androidx.recyclerview.widget.GridLayoutManager

class PreferenceAct : BaseActivity<ActMinePreferenceBinding>(), PreferenceContract.View  {

    lateinit var presenter: PreferencePresenter
    lateinit var boyAdapter: PreferenceBoyAdapter
    lateinit var girlAdapter: PreferenceGirlAdapter

    override fun doSomeThing() {
        // The presenter must exist before getchannelList is called at the end of this method.
        presenter = PreferencePresenter(this, this)
        ImmersionBar.with(this).statusBarColor("#F7F7F8")
            .statusBarDarkFont(true)
            .init()

        // The spacer view is sized to the status bar height so the title sits below the bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        binding.viewTitle.tvTitle.text = "请选择你的偏好"
        // 初始化男性适配器
        boyAdapter = PreferenceBoyAdapter()
        binding.rvBoy.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = boyAdapter
            setItemDecoration(mContext,4,10)
        }

        // 初始化女性适配器
        girlAdapter = PreferenceGirlAdapter()
        binding.rvGail.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = girlAdapter
            setItemDecoration(mContext,4,10)
        }
        // 设置点击监听
        boyAdapter.setOnItemClickListener { _, _, position ->
            val item = boyAdapter.getItem(position)
            // A tap on a selected id removes it and a tap on any other item adds it. Items that
            // share an id share one selected state.
            if (boyAdapter.selMap.containsKey(item.id)) {
                boyAdapter.selMap.remove(item.id)
            } else {
                boyAdapter.selMap[item.id] = item
            }
            // Refreshes all rows so convert reads selMap again for each row's isSelected.
            boyAdapter.notifyDataSetChanged()
            updateSelectedCount() // 更新计数
        }

        girlAdapter.setOnItemClickListener { _, _, position ->
            val item = girlAdapter.getItem(position)
            if (girlAdapter.selMap.containsKey(item.id)) {
                girlAdapter.selMap.remove(item.id)
            } else {
                girlAdapter.selMap[item.id] = item
            }
            girlAdapter.notifyDataSetChanged()
            updateSelectedCount() // 更新计数
        }
        // The fetch runs only after both adapters and listeners are built, because setchannelList
        // writes to both adapters.
        presenter.getchannelList()
        clickListener()
    }

    private fun clickListener() {
        binding.viewTitle.ivBack.clickDelay {
            finish()
        }
        binding.tvOk.clickDelay {
            // Boy ids come first, then girl ids. An id held in both maps is added twice.
            val ids = ArrayList<Int>().apply {
                boyAdapter.selMap.values.forEach { add(it.id) }
                girlAdapter.selMap.values.forEach { add(it.id) }
            }
            // The screen stays open until the presenter answers through setSelectLike.
            presenter.getSelectLike(ids)
        }
    }

    fun updateSelectedCount() {
        // For example, 2 boy tags and 3 girl tags give 5 on the button.
        val count = boyAdapter.selMap.size + girlAdapter.selMap.size
        binding.tvOk.text = "已选$count" + "个"
    }

    override fun setchannelList(allPreferenceBean: AllPreferenceBean) {
        boyAdapter.setList(allPreferenceBean.manList)
        girlAdapter.setList(allPreferenceBean.wemanList)
        // 获取用户存储的喜好后更新选中状态
        val userInfo = DataSaveUtil.getUserInfo()
        if (userInfo != null) {
            // Saved likes are strings, and entries that do not parse as Int are dropped. Both
            // adapters get the full list, and each keeps only the ids found in its own data.
            val userLikes = userInfo.like.mapNotNull { it.toIntOrNull() }
            boyAdapter.updateSelection(userLikes)
            girlAdapter.updateSelection(userLikes)
        }
        // The count is recomputed because updateSelection does not touch the button text.
        updateSelectedCount()
    }

    override fun setSelectLike() {
        finish()
    }

}
