/*
 * Adds view extensions: a click guard against rapid repeats, rounded fill or stroke backgrounds
 * built from GradientDrawable, and equal grid spacing for RecyclerView items. The click guard
 * shares one hash and one timestamp across all views, so a click on a different view runs at once,
 * while repeat clicks on the same view must be more than one second apart.
 */
package com.sollania.hlyskkjc.kt

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sollania.hlyskkjc.utils.ResourceUtils

//点击超时时间
private var clickEffectiveTime: Long = 1000

private var hash = 0
private var lastClickTime: Long = 0
// 带超时的防止连点
fun View.clickDelay(clickAction: () -> Unit) {
    // 增加计算防止无意识触发按钮事件的机制
    setOnClickListener {
        if (this.hashCode() != hash) {
            // 不是上一次点击的widget
            hash = this.hashCode()
            lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            // 重复点击之间的时间间隔
            if (System.currentTimeMillis() - lastClickTime > clickEffectiveTime) {
                lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}

//设置圆角背景
fun View.setRoundRectBg(
    color:Int = Color.WHITE,
    cornerRadius:Int = 15
){
    val drawable  = GradientDrawable()
    drawable.setColor(color)
    drawable.cornerRadius =  cornerRadius.toFloat()
    background = drawable
}

//设置圆角描边背景
fun View.setRoundStrokeBg(
    width:Int,
    colorStroke:String,
    color:String,
    cornerRadius:Int,
){
    val drawable  = GradientDrawable()
    // parseColor throws on colour strings it cannot parse.
    drawable.setColor(Color.parseColor(color))
    drawable.cornerRadius =  cornerRadius.toFloat()
    //设置边框样式
    drawable.setStroke(width, Color.parseColor(colorStroke))
    background = drawable
}

//recyclerview 分割线
fun RecyclerView.setItemDecoration(mContext: Context, spanCount: Int, spaceDp: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = ResourceUtils.dp2px(mContext, spaceDp)
            var position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            // Columns get equal total width: with spanCount 3 and space 30, columns 0, 1 and 2 get
            // left 0, 10, 20 and right 20, 10, 0.
            outRect.left = space * column / spanCount
            outRect.right = space - space * (column + 1) / spanCount
        }
    })
}
