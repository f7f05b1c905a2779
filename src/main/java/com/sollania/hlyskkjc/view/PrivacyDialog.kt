/*
 * A modal dialog shows a notice sentence built from five text pieces. The two bracketed titles
 * become tappable links that open ProtocolAct with an "sn" extra of "user" or "privacy". Key
 * presses, including back, are consumed, and touches outside are ignored. Neither button dismisses
 * the dialog here, so closing it is left to the code behind OnBtnListener.
 */
package com.sollania.hlyskkjc.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.databinding.DialogProvacyBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.mine.system.protocol.ProtocolAct

class PrivacyDialog(context: Context) : Dialog(context) {
    lateinit var binding: DialogProvacyBinding
    /**
     * Optional; while it is null, the two buttons do nothing.
     */
    var onBtnListener: OnBtnListener? = null
    val pact1 = "在您使用我们的产品前，请务必审慎阅读"
    val pact2 = "《用户协议》"
    val pact3 = "与"
    val pact4 = "《隐私政策》"
    val pact5 = "，以帮助您了解我们对您的个人信息的处理情况以及您享有的相关权利。"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogProvacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val builder = SpannableStringBuilder()
        builder.append(pact1)
            .append(pact2)
            .append(pact3)
            .append(pact4)
            .append(pact5)
        // Offsets are running sums of the piece lengths: 18, 6, 1 and 6 characters give link
        // ranges [18,24) and [25,31), each including its book-title brackets.
        val spannableString = setSpannableText(
            context,
            builder,
            pact1.length,
            pact1.length + pact2.length,
            pact1.length + pact2.length + pact3.length,
            pact1.length + pact2.length + pact3.length + pact4.length
        )
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        binding.tvXieyi.text = spannableString
        // A transparent window background, so only the layout's own background shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width, height sized to the layout.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        // Returning true consumes every key event, so back cannot close the dialog.
        setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener true
        }

        // The agree view maps to leftBtn and the reject view to rightBtn.
        binding.tvTongyi.clickDelay {
            onBtnListener?.leftBtn()
        }
        binding.tvJujue.clickDelay {
            onBtnListener?.rightBtn()
        }
        setOnKeyListener { dialog, keyCode, event -> return@setOnKeyListener true }
    }

    /**
     * 设置超链接
     */
    private fun setSpannableText(
        applicationContext: Context,
        style: SpannableStringBuilder,
        start: Int,
        end: Int,
        start2: Int,
        end2: Int
    ): SpannableStringBuilder {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the agreement screen with "sn" set to "user".
                applicationContext.startActivity(
                    Intent(applicationContext, ProtocolAct::class.java).putExtra("sn", "user")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉超链接下划线
                ds.isUnderlineText = false
                // Replaces the default link color with c_23D904.
                ds.color = ContextCompat.getColor(applicationContext, R.color.c_23D904)
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Same as the first link, but with "sn" set to "privacy".
                applicationContext.startActivity(
                    Intent(applicationContext, ProtocolAct::class.java).putExtra("sn", "privacy")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉超链接下划线
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(applicationContext, R.color.c_23D904)
            }
        }
        // Both spans are set on the caller's builder itself, which is then returned.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at a range's edges out of the link.
        style.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(clickableSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

    interface OnBtnListener {
        fun leftBtn()
        fun rightBtn()
    }
}
