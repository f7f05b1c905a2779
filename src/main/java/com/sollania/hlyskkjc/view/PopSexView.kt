/*
 * Shows a bottom popup with a single-column list of DictBean options that slides in with
 * BottomAnimStyle and dims the background. Tapping a row passes that row's bean to
 * clickListener.okBtn and then closes the popup. Cancel closes it without calling the listener.
 * The window's height wraps its content, so it grows with the list.
 */
package com.sollania.hlyskkjc.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.bean.DictBean
import com.sollania.hlyskkjc.databinding.PopSexBinding
import com.sollania.hlyskkjc.kt.clickDelay

class PopSexView(var clickListener: OnItemClickListener) {

    lateinit var adapter: PopSexAdapter

    @SuppressLint("RestrictedApi")
    fun showPop(mContext: Context, parent: View,list:List<DictBean>) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_sex, null)
        val binding = PopSexBinding.bind(view)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(view)
            .enableBackgroundDark(true)
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            ) //显示大小
            .setBgDarkAlpha(0.5f) // 控制亮度
            .create().showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // A new adapter per call, assigned to the lateinit field.
        adapter = PopSexAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        adapter.setList(list)
        // Position maps straight to the adapter's item.
        adapter.setOnItemClickListener{_, _, position ->
            val bean = adapter.getItem(position)
            // The listener runs before the popup closes.
            clickListener.okBtn(bean)
            popWindow.dissmiss()
        }

        binding.tvCancel.clickDelay {
            popWindow.dissmiss()
        }
    }


    /**
     * Receives the option picked in the popup.
     */
    interface OnItemClickListener {
        fun okBtn(bean: DictBean)
    }
}
