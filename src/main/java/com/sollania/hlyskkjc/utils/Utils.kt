package com.sollania.hlyskkjc.utils

import android.view.View
import android.view.ViewGroup

object Utils {
    /** Detaches [view] from its parent, if it has one. */
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
