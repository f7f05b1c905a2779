// Stand-in for Android-PickerView's TimePickerBuilder: no registry here serves com.bigkoo.pickerview; written from the app's callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    /**
     * The default of 0 names no layout, so callers must pass one through setLayoutRes;
     * Android-PickerView instead falls back to its own time-picker layout.
     */
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var date: Calendar? = null
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var textSizeSp = 18
    internal var cyclic = false
    internal var bgColor = Color.WHITE
    internal var lineSpacing = 1.6f
    internal var colorCenter = 0xff2a2a2a.toInt()
    internal var colorOut = 0xffa8a8a8.toInt()
    internal var alphaGradient = false
    internal var labels = arrayOf("年", "月", "日", "时", "分", "秒")
    internal var visibleCount = 7

    fun setLayoutRes(res: Int, listener: CustomListener) = apply { layoutRes = res; customListener = listener }
    fun setDate(date: Calendar?) = apply { this.date = date }
    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setContentTextSize(sp: Int) = apply { textSizeSp = sp }
    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }
    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setLineSpacingMultiplier(m: Float) = apply { lineSpacing = m }
    fun setTextColorCenter(color: Int) = apply { colorCenter = color }
    fun setTextColorOut(color: Int) = apply { colorOut = color }
    fun isAlphaGradient(gradient: Boolean) = apply { alphaGradient = gradient }
    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }
    /** Labels always follow each item here. */
    fun isCenterLabel(center: Boolean) = this
    fun setItemVisibleCount(count: Int) = apply { visibleCount = count }
    fun build() = TimePickerView(this)
}
