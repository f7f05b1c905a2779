/*
 * Shows a bottom sheet for editing a name. The sheet is full-width with wrap-content height and
 * slides in with BottomAnimStyle, and its input is prefilled with the given name. OK passes the
 * trimmed text to the listener and closes the sheet only when the text is non-empty; otherwise the
 * field's hint is shown as a toast. There is no cancel button here.
 */
package com.sollania.hlyskkjc.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopNameBinding
import com.sollania.hlyskkjc.kt.clickDelay

class PopNameView(var clickListener: OnItemClickListener) {


    // 接口以将点击动作及数据传递给外部调用者
    interface OnItemClickListener {
        fun okBtn(content: String)
    }

    fun showPop(mContext: Context, parent: View,name: String) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_name, null)
        val binding = PopNameBinding.bind(contentView)
        val window = CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
            .enableBackgroundDark(true)
            .setAnimationStyle(R.style.BottomAnimStyle)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).setBgDarkAlpha(0.5f)
            .create()
        // softInputMode holds a single value, so the next assignment overwrites this one and only
        // SOFT_INPUT_ADJUST_RESIZE takes effect.
        window.popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
        window.popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // Unlike the other popups, this window is shown after the input mode is set on it,
        // anchored to the bottom of parent.
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // The text is prefilled after the window is already showing.
        binding.etName.setText(name);
        binding.tvOk.clickDelay {
            val content = binding.etName.text.toString().trim();
            // For example, "  Tom " is sent as "Tom", while an all-space entry counts as empty.
            if (content.isNotEmpty()) {
                clickListener.okBtn(content)
                window.dissmiss()
            } else {
                Toast.makeText(mContext, binding.etName.hint.toString().trim(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
