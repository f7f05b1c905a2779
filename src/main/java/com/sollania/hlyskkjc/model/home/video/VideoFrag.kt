/*
 * Builds the video home screen, made of a status-bar spacer, a horizontal row of types, a
 * three-column grid of videos for the chosen type, a vertical list filled by setNvShengBeans, and
 * an ad image. onViewCreated sets up the adapters and then asks VideoPresenter for types, tags and
 * the ad. The presenter answers through the VideoContract.View setters, which only hand lists to
 * the adapters. Picking a type requests that type's videos, and onResume re-requests any section
 * that is still empty. While the view exists, a ConfigurationChangedEvent delivered on the main
 * thread hides the whole content in landscape.
 */
package com.sollania.hlyskkjc.model.home.video

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.AdBean
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.databinding.FragVideoBinding
import com.sollania.hlyskkjc.event.ConfigurationChangedEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.home.video.recommendmore.VideoRecommendMoreAct
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.GlideUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc : 视频
 */
class VideoFrag : BaseFragment<FragVideoBinding>(), VideoContract.View {
    /**
     * Created in onViewCreated before initAdapter, because the type click listener and onResume
     * both call into it.
     */
    lateinit var presenter: VideoPresenter
    lateinit var typeAdapter: TypeAdapter
    lateinit var hotAdapter: VideoAdapter
    lateinit var nvShengAdapter: NvShengAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView; the handler touches binding, so it
        // must only run while this fragment is registered.
        EventBus.getDefault().register(this)
        // The spacer is sized to the system status bar height so that the content starts below the
        // bar.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        presenter = VideoPresenter(mContext, this)
        initAdapter()
        //初始化点击事件
        binding.llHotMore.clickDelay {
            startActivity(Intent(mContext, VideoRecommendMoreAct::class.java))
        }
        binding.ivAd.clickDelay {
            // A saved token that is not empty opens the promotion screen; otherwise the login
            // screen opens.
            if (DataSaveUtil.getToken().token.isNotEmpty()) {
                startActivity(Intent(mContext, PromotionAct::class.java))
            } else {
                startActivity(Intent(mContext, LoginAct::class.java))
            }
        }
        // These calls request the type row, the list and the ad. In this class the video grid is
        // requested only by a type tap, or by onResume once types exist.
        presenter.getPlayLetType()
        presenter.getVideoTag()
        presenter.getAd("2")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigurationChangedEvent(event: ConfigurationChangedEvent) {
        // Any other orientation value, including undefined, shows the content again.
        if (event.orientation == Configuration.ORIENTATION_LANDSCAPE)
            binding.llParent.visibility = View.GONE
        else
            binding.llParent.visibility = View.VISIBLE
    }

    private fun initAdapter() {
        typeAdapter = TypeAdapter()
        binding.rvType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter
        // Stores the tapped index in typeAdapter.pos and fetches that type's videos by id. It then
        // redraws every type item, since pos has changed.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.pos = position
            val videoTypeBean = typeAdapter.getItem(position)
            presenter.getPlayLetList(videoTypeBean.id)
            typeAdapter.notifyDataSetChanged()
        }
        binding.rvHot.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvHot.setItemDecoration(mContext, 3, 7)
        hotAdapter = VideoAdapter()
        binding.rvHot.adapter = hotAdapter
        // Opens the player and passes the tapped video's id under the "episode_id" extra.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val videoBean = hotAdapter.getItem(position)
            startActivity(
                Intent(mContext, VideoPlayAct::class.java).putExtra(
                    "episode_id", videoBean.id
                )
            )
        }
        binding.rvNvsheng.layoutManager = LinearLayoutManager(mContext)
        nvShengAdapter = NvShengAdapter()
        binding.rvNvsheng.adapter = nvShengAdapter
    }

    /**
     * Re-requests only what is missing, and only while the fragment is not hidden. If types are
     * loaded but there are no videos, it reloads the videos of the type at typeAdapter.pos. If
     * there are no types, it asks for types first and leaves the grid for later. The list is
     * checked separately from the other two sections.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            if (typeAdapter.data.isEmpty()) {
                presenter.getPlayLetType()
            } else {
                if (hotAdapter.data.isEmpty()) {
                    presenter.getPlayLetList(typeAdapter.data[typeAdapter.pos].id)
                }
            }
            if (nvShengAdapter.data.isEmpty()) {
                presenter.getVideoTag()
            }
        }
    }

    /**
     * Each setter replaces its adapter's contents as a whole and fetches nothing, so later loads
     * depend on taps or on onResume.
     */
    override fun setTypes(types: MutableList<VideoTypeBean>) {
        typeAdapter.setList(types)
    }

    override fun setRecommVideos(list: MutableList<VideoBean>) {
        hotAdapter.setList(list)
    }

    override fun setNvShengBeans(list: MutableList<NvShengBean>) {
        nvShengAdapter.setList(list)
    }

    override fun setAd(adBean: AdBean) {
        GlideUtils.loadImage(mContext, adBean.img, binding.ivAd)
    }
}
