/*
 * Shows a bottom-anchored popup with a two-column grid of recharge options and a dimmed
 * background. showPop inflates the layout, creates and shows the window, then wires the close
 * button and loads the given list into a new RechargeAdapter. Each call replaces the adapter
 * field, and reading it before the first call throws.
 */
package com.sollania.hlyskkjc.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.RechargeListBean
import com.sollania.hlyskkjc.databinding.PopRechargeBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.mine.recharge.RechargeAdapter
import com.sollania.hlyskkjc.utils.ResourceUtils

class PopRechargeView()  {

    lateinit var adapter: RechargeAdapter

    @SuppressLint("RestrictedApi")
    fun showPop(mContext: Context, parent: View,list:List<RechargeListBean>) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_recharge, null)
        val binding = PopRechargeBinding.bind(view)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(view)
            .enableBackgroundDark(true)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.getScreenHeight(mContext) * 2 / 3
            ) //显示大小
            .setBgDarkAlpha(0.5f) // 控制亮度
            .create().showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        binding.ivClose.clickDelay {
            popWindow.dissmiss()
        }
        // A new adapter per call, so it holds only this call's list.
        adapter = RechargeAdapter()
        binding.recyclerview.layoutManager = GridLayoutManager(mContext,2)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setItemDecoration(mContext,2,11)
        adapter.setList(list)
    }
}
