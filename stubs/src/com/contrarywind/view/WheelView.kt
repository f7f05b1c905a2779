// Stand-in for contrarywind's WheelView (Android-PickerView's wheel): no registry here serves it; the members the picker stand-in uses.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/** A vertical wheel of text items; drag to turn, the middle row is the chosen one. */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var items: List<String> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var downY = 0f
    private var offset = 0f
    var textSize = 48f
    var lineSpacing = 2f
    var colorCenter = Color.BLACK
    var colorOut = Color.GRAY
    var alphaGradient = false
    var visibleCount = 5
    var onItemSelected: ((Int) -> Unit)? = null
    var currentItem = 0
        set(value) { field = value.coerceIn(0, maxOf(0, items.size - 1)); invalidate() }

    private val itemHeight get() = textSize * lineSpacing

    fun setItems(list: List<String>) {
        items = list
        currentItem = currentItem
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (itemHeight * visibleCount).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        paint.textSize = textSize
        val pos = currentItem + offset / itemHeight
        val cy = height / 2f
        val half = visibleCount / 2 + 1
        for (k in (pos.toInt() - half)..(pos.toInt() + half)) {
            val text = items.getOrNull(k) ?: continue
            val d = k - pos
            paint.color = if (abs(d) < 0.5f) colorCenter else colorOut
            if (alphaGradient) paint.alpha = (255 * (1f - abs(d) / (half + 1))).toInt().coerceIn(0, 255)
            canvas.drawText(text, width / 2f, cy + d * itemHeight - (paint.ascent() + paint.descent()) / 2, paint)
        }
        paint.color = colorOut
        paint.alpha = 80
        canvas.drawLine(0f, cy - itemHeight / 2, width.toFloat(), cy - itemHeight / 2, paint)
        canvas.drawLine(0f, cy + itemHeight / 2, width.toFloat(), cy + itemHeight / 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = event.y; parent?.requestDisallowInterceptTouchEvent(true) }
            // The wheel only follows the finger and, on release, jumps by the rounded number of
            // rows. Unlike the library's WheelView, a fast swipe starts no fling and the wheel
            // does not ease into place, so it never keeps turning after the finger lifts.
            MotionEvent.ACTION_MOVE -> { offset = downY - event.y; invalidate() }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap above or below the middle row steps one item that way.
                val steps = if (abs(offset) < 8) ((event.y - height / 2f) / itemHeight).roundToInt() else (offset / itemHeight).roundToInt()
                offset = 0f
                val old = currentItem
                currentItem += steps
                if (currentItem != old) onItemSelected?.invoke(currentItem)
            }
        }
        return true
    }
}
