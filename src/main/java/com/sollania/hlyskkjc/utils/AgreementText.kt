/*
 * Builds a consent sentence with two tappable document titles, each opening ProtocolAct with an
 * "sn" extra of "user" or "privacy". setAgreementText appends the text, gets the spans from
 * setSpannableText and installs them on the TextView. The spans are placed by fixed character
 * offsets, so the offsets must change together with the appended strings.
 */
package com.sollania.hlyskkjc.utils

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.model.mine.system.protocol.ProtocolAct

object AgreementText {
    fun setAgreementText(tvAgreement: TextView, applicationContext: Context) {
        val style = SpannableStringBuilder()
        style.append("我已阅读")
            .append("《用户手册》")
            .append("和")
            .append("《隐私政策》")
        // "我已阅读" is 4 chars, so 《用户手册》 spans [4,10) with an exclusive end; "和" sits at index 10,
        // and 《隐私政策》 spans [11,17).
        val start1 = 4
        val end1 = 10
        val start2 = 11
        val end2 = 17
        val stringBuilder = setSpannableText(
            applicationContext,
            style,
            start1,
            end1,
            start2,
            end2
        )
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = stringBuilder
        // A transparent highlight hides the tint the TextView paints over a pressed link.
        tvAgreement.highlightColor =
            ContextCompat.getColor(applicationContext, R.color.ps_color_transparent)
    }

    /**
     * Mutates the given builder in place and returns that same instance.
     */
    private fun setSpannableText(
        applicationContext: Context,
        style: SpannableStringBuilder,
        start1: Int,
        end1: Int,
        start2: Int,
        end2: Int
    ): SpannableStringBuilder {
        val serviceSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                applicationContext.startActivity(
                    Intent(
                        applicationContext,
                        ProtocolAct::class.java
                    ).putExtra("sn", "user")
                )
            }

            // super sets the default link colour and underline first; both are then overridden so
            // the title shows in c_23D904 with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(applicationContext, R.color.c_23D904)
            }
        }
        // Same as serviceSpan except for the "privacy" extra value.
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                applicationContext.startActivity(
                    Intent(
                        applicationContext,
                        ProtocolAct::class.java
                    ).putExtra("sn", "privacy")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(applicationContext, R.color.c_23D904)
            }
        }
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a title out of its span.
        style.setSpan(serviceSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(privacySpan, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

}
