/*
 * Lets the user preview a chosen video and publish it with an introduction. The "url" extra is a
 * file path used three ways: as the thumbnail source for Glide, passed on to PlayPublishAct for
 * playback, and wrapped in a File for upload. Publishing goes through PublishPresenter, which
 * calls back onError on failure or succese, which closes the screen.
 */
package com.sollania.hlyskkjc.model.publish

import android.content.Intent
import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActPublishBinding
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.utils.GlideUtils
import java.io.File

/**
 *
 * 发布页面
 */
class PublishAct : BaseActivity<ActPublishBinding>(), PublishContract.View {
    /**
     * Set in doSomeThing, so it must not be used before that runs.
     */
    lateinit var presenter: PublishPresenter

    override fun doSomeThing() {
        binding.viewTitle.tvTitle.text = "发布"
        binding.viewTitle.ivBack.setOnClickListener {
            finish()
        }
        val url = intent.getStringExtra("url")!!
        presenter = PublishPresenter(mContext, this)

        GlideUtils.loadImage(mContext, url, binding.ivImg)
        binding.rlPlay.clickDelay {
            startActivity(Intent(mContext, PlayPublishAct::class.java).putExtra("url", url))
        }
        binding.ivProtocol.setOnClickListener {
            // The selected state is the agreement flag that the publish button checks.
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
        binding.tvPublish.clickDelay {
            if (!binding.ivProtocol.isSelected) {
                // Nothing is sent until the agreement box is ticked.
                onError(-1, "请您阅读并同意《发布协议》")
                return@clickDelay
            }
            // The introduction is trimmed, so text of only spaces is sent as an empty string.
            presenter.uploadVideo(File(url), binding.etJieshao.text.toString().trim())
        }
    }

    override fun succese() {
        finish()
    }
}
