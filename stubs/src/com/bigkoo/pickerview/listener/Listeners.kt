// Stand-in for Android-PickerView's listeners: no registry here serves com.bigkoo.pickerview; written from the app's callers.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

/** Receives the inflated custom layout to wire its own buttons. */
fun interface CustomListener {
    fun customLayout(v: View)
}
