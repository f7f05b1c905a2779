/*
 * Hosts the hot tab screen, which shows a status-bar spacer, an image banner, two horizontal type
 * strips and two three-column video grids. One presenter is given this fragment as its view and is
 * asked for banner and type data on creation. The set* overrides at the bottom push whatever lists
 * come back into the adapters. Both strips show the same type list, and a tap on one reloads only
 * its own grid: the first through getPlayLetList, the second through getWatchList. onResume
 * refills any grid that is still empty. Each video or banner tap opens VideoPlayAct with that
 * item's id as episode_id.
 */
package com.sollania.hlyskkjc.model.home.hot

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.databinding.FragHotBinding
import com.sollania.hlyskkjc.event.ConfigurationChangedEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.kt.setItemDecoration
import com.sollania.hlyskkjc.model.home.hot.hotrecmmend.HotRecommendAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.GlideUtils
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotFrag : BaseFragment<FragHotBinding>(), HotContract.View {

    lateinit var presenter: HotPresenter
    lateinit var typeAdapter: HotTypeAdapter
    lateinit var typeAdapter1: HotTypeAdapter
    lateinit var hotAdapter: HotAdapter
    lateinit var lookAdapter: HotAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView; it delivers the orientation events handled
        // below.
        EventBus.getDefault().register(this)
        // Sizes the spacer view to the status bar height so the content below starts under the bar
        // rather than behind it.
        val layoutParams = binding.viewStatus.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(mContext)
        binding.viewStatus.layoutParams = layoutParams
        presenter = HotPresenter(mContext, this)
        presenter.getHvideosBanner()
        presenter.getPlayLetType()
        typeAdapter = HotTypeAdapter()
        binding.rvType.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = typeAdapter
        // Selecting a type stores its index, loads the grid for that type id, and rebinds every
        // row so the bold and selected styling moves from the old row to the new one.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.pos = position
            val data = typeAdapter.getItem(position)
            presenter.getPlayLetList(data.id)
            typeAdapter.notifyDataSetChanged()
        }
        typeAdapter1 = HotTypeAdapter()
        binding.rvType1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType1.adapter = typeAdapter1
        // Same pattern as the first strip, but it feeds the second grid through getWatchList; each
        // strip keeps its own pos, so the two selections are independent.
        typeAdapter1.setOnItemClickListener { adapter, view, position ->
            typeAdapter1.pos = position
            val data = typeAdapter1.getItem(position)
            presenter.getWatchList(data.id)
            typeAdapter1.notifyDataSetChanged()
        }
        // Three columns, and the decoration call is passed the same column count.
        binding.rvHot.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvHot.setItemDecoration(mContext,3,7)
        hotAdapter = HotAdapter()
        binding.rvHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val data = hotAdapter.getItem(position)
            startActivity(Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", data.id))
        }
        binding.rvLook.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvLook.setItemDecoration(mContext,3,7)
        lookAdapter = HotAdapter()
        binding.rvLook.adapter = lookAdapter
        lookAdapter.setOnItemClickListener { adapter, view, position ->
            val data = lookAdapter.getItem(position)
            startActivity(Intent(mContext, VideoPlayAct::class.java).putExtra("episode_id", data.id))
        }
        // The banner starts with an empty list and setBanners supplies its items later; the click
        // listener receives an untyped item, so it is cast back to VideoBean to read its id.
        binding.banner.setAdapter(object :BannerImageAdapter<VideoBean>(ArrayList<VideoBean>()){
            override fun onBindView(holder: BannerImageHolder, data: VideoBean, position: Int, size: Int) {
                GlideUtils.loadImage(mContext,data.img,holder.imageView)
            }

        }).setOnBannerListener { data, position ->
            startActivity(Intent(mContext,VideoPlayAct::class.java).putExtra("episode_id",(data as VideoBean).id))
        }
        binding.banner.setIndicator(CircleIndicator(mContext))
        binding.llMore.clickDelay {
            startActivity(Intent(mContext,HotRecommendAct::class.java))
        }
        // Reload the watch list for the currently selected type
        binding.llChange.clickDelay {
            // Without this check, indexing by pos would throw when no types have loaded yet.
            if(typeAdapter1.data.isNotEmpty()){
                presenter.getWatchList(typeAdapter1.data[typeAdapter1.pos].id)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // Hide the content in landscape, show it otherwise
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigurationChangedEvent(event: ConfigurationChangedEvent) {
        if (event.orientation == Configuration.ORIENTATION_LANDSCAPE){
            binding.llParent.visibility = View.GONE
        }else{
            binding.llParent.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // With no types yet, it asks for them again; otherwise it refetches only the grids that
        // are empty, using each strip's pos. setTypes fills both strips together, so typeAdapter1
        // has data whenever typeAdapter does.
        if(typeAdapter.data.isEmpty()){
            presenter.getPlayLetType()
        }else{
            if(hotAdapter.data.isEmpty()){
                presenter.getPlayLetList(typeAdapter.data[typeAdapter.pos].id)
            }
            if(lookAdapter.data.isEmpty()){
                presenter.getWatchList(typeAdapter1.data[typeAdapter1.pos].id)
            }
        }
        // Requested on every resume, so the banner is fetched again each time the fragment returns
        // to the foreground, on top of the request in onViewCreated.
        presenter.getHvideosBanner()
    }

    /**
     * Both strips receive the same list, which lets onResume and the change button index
     * typeAdapter1 once typeAdapter is known to be filled.
     */
    override fun setTypes(types: List<VideoTypeBean>) {
        typeAdapter.setList(types)
        typeAdapter1.setList(types)
    }

    override fun setRecommVideos(list: List<VideoBean>) {
        hotAdapter.setList(list)
    }

    override fun setBanners(banners: List<VideoBean>) {
        binding.banner.setDatas(banners)
    }

    override fun setLookList(list: List<VideoBean>) {
        lookAdapter.setList(list)
    }

}
