/*
 * Shows a full-screen popup for entering a logoff verification code. The "get code" button only
 * reports codeBtn to the listener. Confirm reports the trimmed code and closes the popup, but only
 * when the code is non-empty. The public timer drives a 60-second countdown on the get-code
 * button. It is assigned only inside showPop and is never started there, so callers must call
 * showPop before touching timer and must start the timer themselves.
 */
package com.sollania.hlyskkjc.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.example.zhouwei.library.CustomPopWindow
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.PopLogoffCodeBinding
import com.sollania.hlyskkjc.kt.clickDelay

class PopLogoffCodeView(var clickListener: OnItemClickListener) {
    lateinit var timer: CountDownTimer

    // 接口以将点击动作及数据传递给外部调用者
    interface OnItemClickListener {
        fun confirmBtn(code: String)
        fun codeBtn()
    }

    fun showPop(mContext: Context, parent: View) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_logoff_code, null)
        val binding = PopLogoffCodeBinding.bind(contentView)
        val window = CustomPopWindow.PopupWindowBuilder(mContext).setView(contentView)
            .enableBackgroundDark(true)
            .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBgDarkAlpha(0.5f)
            .create() //创建PopupWindow
            .showAtLocation(parent, Gravity.CENTER, 0, 0) //显示PopupWindow

        // The timer lasts 60000 ms and ticks every 1000 ms. Each tick shows whole seconds, so
        // 45300 ms left reads "45 s".
        timer=object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000} s"
                binding.tvGetCode.isSelected=true ;
                // While counting down, the button is marked selected, made unclickable and greyed
                // out; onFinish restores the original label, green colour and clickability.
                binding.tvGetCode.isClickable=false;
                binding.tvGetCode.setTextColor(Color.rgb(102, 102, 102))
            }
            override fun onFinish() {
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.setTextColor(Color.rgb(35, 217, 4))
                binding.tvGetCode.isSelected=false ;
                binding.tvGetCode.isClickable=true ;
            }
        }

        // This only notifies the listener and does not start the countdown.
        binding.tvGetCode.clickDelay {
            clickListener.codeBtn()

        }
        binding.tvCancel.clickDelay {
            window.dissmiss()
        }

        binding.tvConfirm.clickDelay {
            val code = binding.etCode.text.toString().trim()
            // An empty or whitespace-only entry shows the field's hint as a toast and leaves the
            // popup open.
            if (code.isEmpty()) {
                Toast.makeText(mContext, binding.etCode.hint.toString().trim(), Toast.LENGTH_SHORT).show()
                return@clickDelay
            }
            clickListener.confirmBtn(code)
            window.dissmiss()
        }
    }
}
