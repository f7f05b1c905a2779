/*
 * Plays the video whose path comes in the "url" extra, with play, seek and end-of-video controls,
 * and ties the player to the activity lifecycle. doSomeThing sets light status bar text, sizes a
 * spacer view to the status bar height, attaches the controller and starts playback. The lifecycle
 * overrides then pause, resume and release that same player.
 */
package com.sollania.hlyskkjc.model.publish

import com.sollania.hlyskkjc.base.BaseActivity
import com.sollania.hlyskkjc.databinding.ActPublishPlayBinding
import com.gyf.immersionbar.ImmersionBar
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.VodControlView

/**
 *
 * 发布视频预览播放页面
 */
class PlayPublishAct : BaseActivity<ActPublishPlayBinding>() {

    override fun doSomeThing() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        val layoutParams = binding.viewStatus.layoutParams
        // The spacer takes the status bar's height so the content below it sits under the bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        // The !! throws if the extra is missing; PublishAct always puts it.
        val url = intent.getStringExtra("url")!!

        val controller = StandardVideoController(this)
        // VodControlView gives the playback bar and CompleteView the view shown once playback
        // ends.
        controller.addControlComponent(VodControlView(mContext), CompleteView(mContext))
        binding.videoView.setVideoController(controller) //设置控制器
        binding.videoView.apply {
            setUrl(url)
        }.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player once the screen is gone.
        binding.videoView.release()
    }

}
