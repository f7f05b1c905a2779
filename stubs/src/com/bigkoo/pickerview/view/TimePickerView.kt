// Stand-in for Android-PickerView's TimePickerView: no registry here serves com.bigkoo.pickerview; written from the app's callers.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar

/**
 * A bottom dialog over the builder's layout. Its WheelViews are found by the ids year, month, day,
 * hour, min, second; hidden ones keep the start date's field.
 */
class TimePickerView(private val b: TimePickerBuilder) {
    private val start: Calendar = (b.date?.clone() as? Calendar) ?: Calendar.getInstance()
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    /**
     * The years run from ten before the current one (or the start year, if earlier) to the current
     * or start year, whereas Android-PickerView defaults to 1900–2100.
     */
    private val firstYear = minOf(start.get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) - 10)
    private val lastYear = maxOf(start.get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR))
    private val wheels: List<WheelView?>
    private val dialog: Dialog

    init {
        val ctx = b.context
        val root = LayoutInflater.from(ctx).inflate(b.layoutRes, null)
        b.customListener?.customLayout(root)
        wheels = listOf("year", "month", "day", "hour", "min", "second").mapIndexed { i, name ->
            val id = ctx.resources.getIdentifier(name, "id", ctx.packageName)
            (if (id == 0) null else root.findViewById<WheelView>(id))?.apply {
                visibility = if (b.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.textSizeSp.toFloat(), ctx.resources.displayMetrics)
                lineSpacing = b.lineSpacing
                colorCenter = b.colorCenter
                colorOut = b.colorOut
                alphaGradient = b.alphaGradient
                visibleCount = b.visibleCount
                setBackgroundColor(b.bgColor)
                onItemSelected = { if (i < 2) fillDays() }
            }
        }
        for (i in wheels.indices) if (i != 2) wheels[i]?.setItems(range(i).map { "$it${b.labels[i]}" })
        for (i in wheels.indices) {
            if (i == 2) fillDays()
            wheels[i]?.currentItem = display(i) - range(i).first
        }
        // Shown as a Dialog, whereas Android-PickerView by default adds its view to the activity's
        // decor view unless dialog mode is set.
        dialog = Dialog(ctx).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun display(i: Int) = start.get(fields[i]) + if (i == 1) 1 else 0

    private fun range(i: Int): IntRange = when (i) {
        0 -> firstYear..lastYear
        1 -> 1..12
        2 -> 1..picked(2).getActualMaximum(Calendar.DAY_OF_MONTH)
        3 -> 0..23
        else -> 0..59
    }

    /** Day wheel follows the chosen year and month. */
    private fun fillDays() {
        val w = wheels[2] ?: return
        val keep = w.currentItem
        w.setItems(range(2).map { "$it${b.labels[2]}" })
        w.currentItem = keep
    }

    /** The start date with the visible wheels' values (up to wheel [upTo], exclusive). */
    private fun picked(upTo: Int = fields.size): Calendar = (start.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        for (i in 0 until upTo) {
            val w = wheels[i]
            val v = if (w != null && w.visibility == View.VISIBLE) range(i).first + w.currentItem else display(i)
            if (i == 2) set(fields[i], minOf(v, getActualMaximum(Calendar.DAY_OF_MONTH)))
            else set(fields[i], if (i == 1) v - 1 else v)
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    /** Hands the chosen date to the OnTimeSelectListener. */
    fun returnData() = b.listener.onTimeSelect(picked().time, null)
}
