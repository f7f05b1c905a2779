/*
 * Shows a bottom popup with six fixed playback speeds and reports the chosen one through
 * OnItemClickListener. showPop inflates the layout, builds a dimmed full-width popup, shows it at
 * the bottom of parent, and then wires the close button and the rows. Rows rl1 to rl6 map in order
 * to 3.0, 2.0, 1.5, 1.25, 1.0 and 0.75. A row click marks that row with resetItemState, passes its
 * speed to the listener and dismisses the popup.
 */
package com.sollania.hlyskkjc.model.home.video

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopSpeedBinding
import com.sollania.hlyskkjc.kt.clickDelay

class PlaySpeedView(var clickListener: OnItemClickListener) {

    interface OnItemClickListener {
        fun speed(s: Double)
    }

    /**
     * currentSpeed marks a row only when it equals one of 3.0, 2.0, 1.5, 1.25, 1.0
     * or 0.75; any other value leaves every row unmarked.
     */
    fun showPop(mContext: Context, parent: View, currentSpeed: Double) {
        // Each call inflates a fresh view with no parent, so nothing from an earlier popup is
        // reused.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_speed, null)
        val binding = PopSpeedBinding.bind(view)
        val mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(view)
            .enableBackgroundDark(true)
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.5f)
            .create()
        mCustomPopWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        val ivClose = binding.ivClose
        ivClose.clickDelay {
            mCustomPopWindow.dissmiss()
        }
        // The mark lives only in this call's binding and is lost on dismiss, so the caller must
        // pass the chosen speed back as currentSpeed to show it next time.
        binding.rl1.setOnClickListener {
            resetItemState(1, binding)
            clickListener.speed(3.0)
            mCustomPopWindow.dissmiss()
        }
        binding.rl2.setOnClickListener {
            resetItemState(2, binding)
            clickListener.speed(2.0)
            mCustomPopWindow.dissmiss()
        }

        binding.rl3.setOnClickListener {
            resetItemState(3, binding)
            clickListener.speed(1.5)
            mCustomPopWindow.dissmiss()
        }

        binding.rl4.setOnClickListener {
            resetItemState(4, binding)
            clickListener.speed(1.25)
            mCustomPopWindow.dissmiss()
        }

        binding.rl5.setOnClickListener {
            resetItemState(5, binding)
            clickListener.speed(1.0)
            mCustomPopWindow.dissmiss()
        }

        binding.rl6.setOnClickListener {
            resetItemState(6, binding)
            clickListener.speed(0.75)
            mCustomPopWindow.dissmiss()
        }
        // The initial mark is applied after the popup is already shown and its listeners are
        // wired. The comparison is exact Double equality, so currentSpeed must be one of the same
        // literals sent to speed.
        if (currentSpeed == 3.0) {
            resetItemState(1, binding)
        } else if (currentSpeed == 2.0) {
            resetItemState(2, binding)
        } else if (currentSpeed == 1.5) {
            resetItemState(3, binding)

        } else if (currentSpeed == 1.25) {
            resetItemState(4, binding)

        } else if (currentSpeed == 1.0) {
            resetItemState(5, binding)

        } else if (currentSpeed == 0.75) {
            resetItemState(6, binding)

        }


    }

    /**
     * Makes exactly one row appear chosen by setting isSelected on every icon and showing only the
     * matching check. For example, index 3 selects ivItem3 and shows ivItemCheck3, while the other
     * five icons are deselected and their checks set to GONE. An index outside 1..6 clears every
     * row.
     */
    private fun resetItemState(index: Int, binding: PopSpeedBinding) {
        binding.ivItem1.isSelected = (index == 1)
        binding.ivItem2.isSelected = (index == 2)
        binding.ivItem3.isSelected = (index == 3)
        binding.ivItem4.isSelected = (index == 4)
        binding.ivItem5.isSelected = (index == 5)
        binding.ivItem6.isSelected = (index == 6)
        binding.ivItemCheck1.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.ivItemCheck2.visibility = if (index == 2) View.VISIBLE else View.GONE
        binding.ivItemCheck3.visibility = if (index == 3) View.VISIBLE else View.GONE
        binding.ivItemCheck4.visibility = if (index == 4) View.VISIBLE else View.GONE
        binding.ivItemCheck5.visibility = if (index == 5) View.VISIBLE else View.GONE
        binding.ivItemCheck6.visibility = if (index == 6) View.VISIBLE else View.GONE
    }
}
