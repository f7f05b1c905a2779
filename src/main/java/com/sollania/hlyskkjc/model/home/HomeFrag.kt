/*
 * Runs a three-page home screen: a ViewPager holds recommend, video and hot fragments and is bound
 * to a title tab strip, with a search icon above it. Selecting a page sets the status bar font
 * shade, the search icon's image and visibility, and the tab title styling. Orientation events
 * arriving on the main thread through EventBus hide the title and bottom views and lock swiping
 * while in landscape. The fragments list is filled before setViewPager and is indexed by positions
 * 0 to 2, so its order must match the three titles.
 */
package com.sollania.hlyskkjc.model.home

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sollania.hlyskkjc.R
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.databinding.FragHomeBinding
import com.sollania.hlyskkjc.event.ConfigurationChangedEvent
import com.sollania.hlyskkjc.kt.clickDelay
import com.sollania.hlyskkjc.model.home.hot.HotFrag
import com.sollania.hlyskkjc.model.home.recommend.RecommendFrag
import com.sollania.hlyskkjc.model.home.search.SearchAct
import com.sollania.hlyskkjc.model.home.video.VideoFrag
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFrag : BaseFragment<FragHomeBinding>() {

    /**
     * Pages in pager order; index 0 must stay a RecommendFrag because it is cast at that index on
     * page selection and in onHiddenChanged.
     */
    val fragments = ArrayList<Fragment>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.llTitle).init()
        // Paired with unregister in onDestroyView so the MAIN-thread orientation events stop reaching
        // this fragment.
        EventBus.getDefault().register(this)
        fragments.add(RecommendFrag())
        fragments.add(VideoFrag())
        fragments.add(HotFrag())
        // Titles are built by index; Array(3) only yields 0 to 2, so the else branch is never
        // reached.
        binding.tablayout.setViewPager(binding.viewpager, Array(3) { n ->
            when (n) {
                0 -> {
                    "推荐"
                }
                1 -> {
                    "视频"
                }
                2 -> {
                    "热播"
                }
                else -> {
                    ""
                }
            }
        },requireActivity(),fragments)
        // Tab 0 is styled large and bold up front because onPageSelected does not fire for the
        // page that is shown first.
        val titleView = binding.tablayout.getTitleView(0)
        titleView.textSize = 24f
        titleView.paint.isFakeBoldText = true
        binding.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The recommend page uses light status-bar text, and the other two use dark text;
                // the search icon switches to its other image on page 1 and is hidden on page 2.
                when(position){
                    0 ->{
                        //推荐页面
                        ImmersionBar.with(this@HomeFrag).titleBar(binding.llTitle).statusBarDarkFont(false).init()
                        (fragments[position] as RecommendFrag).show()
                        binding.ivSearch.visibility = View.VISIBLE
                        binding.ivSearch.setImageResource(R.mipmap.ic_search)
                    }
                    1->{
                        //视频页面
                        ImmersionBar.with(this@HomeFrag).titleBar(binding.llTitle).statusBarDarkFont(true).init()
                        // The page fragment's onResume is called directly when its page is
                        // selected; the pager itself does not call it here.
                        fragments[position].onResume()
                        binding.ivSearch.visibility = View.VISIBLE
                        binding.ivSearch.setImageResource(R.mipmap.ic_search_000)
                    }
                    2 ->{
                        //热播页面
                        ImmersionBar.with(this@HomeFrag).titleBar(binding.llTitle).statusBarDarkFont(true).init()
                        fragments[position].onResume()
                        binding.ivSearch.visibility = View.GONE
                    }
                }

                // Restyles every title. For example, selecting page 1 gives tab 1 #333333 at 24
                // and bold, and gives tabs 0 and 2 #999999 at 16. On page 0 the colours are white
                // and translucent white instead.
                for (i in 0 until 3) {
                    val titleView = binding.tablayout.getTitleView(i)
                    if (position==0){
                        if (i == position) {
                            titleView.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            titleView.setTextColor(Color.parseColor("#b2ffffff"))
                        }
                    }else{
                        // Any page other than 0 pauses the recommend fragment.
                        fragments[0].onPause()
                        if (i == position) {
                            titleView.setTextColor(Color.parseColor("#333333"))
                        } else {
                            titleView.setTextColor(Color.parseColor("#999999"))
                        }
                    }
                    if (i == position) {
                        titleView.textSize = 24f
                    } else {
                        titleView.textSize = 16f
                    }
                    titleView.paint.isFakeBoldText = i == position
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.ivSearch.clickDelay {
            startActivity(Intent(mContext,SearchAct::class.java))
        }
        // Starts on index 2 rather than the first page; the switch fires onPageSelected, which
        // styles the tabs for that page.
        showVideo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigurationChangedEvent(event: ConfigurationChangedEvent){
        // Landscape hides the chrome and locks swiping so the page keeps
        // the screen.
        if (event.orientation==Configuration.ORIENTATION_LANDSCAPE){
            binding.viewBottom.visibility = View.GONE
            binding.llTitle.visibility = View.GONE
            binding.viewpager.setSwipeEnabled(false)
        }else{
            binding.viewBottom.visibility = View.VISIBLE
            binding.llTitle.visibility = View.VISIBLE
            binding.viewpager.setSwipeEnabled(true)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Covers show and hide by the parent. When shown, it resumes the current page and restores its
     * status-bar style. When hidden, it pauses the recommend fragment whichever page is current.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            fragments[binding.viewpager.currentItem].onResume()
            //显示
            if (binding.viewpager.currentItem==0){
                //推荐页面
                ImmersionBar.with(this).titleBar(binding.llTitle).statusBarDarkFont(false).init()
                (fragments[0] as RecommendFrag).show()
            }else{
                //其他页面
                ImmersionBar.with(this).titleBar(binding.llTitle).statusBarDarkFont(true).init()
            }
        }else{
            //隐藏
            fragments[0].onPause()
        }
    }

    /**
     * A fragment hidden with hide() still gets onResume, so the status-bar style is only applied
     * while it is visible.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden){
            if (binding.viewpager.currentItem==0){
                //推荐页面
                ImmersionBar.with(this).titleBar(binding.llTitle).statusBarDarkFont(false).init()
            }else{
                //其他页面
                ImmersionBar.with(this).titleBar(binding.llTitle).statusBarDarkFont(true).init()
            }
        }
    }
    /**
     * Posted to the pager so the switch runs after pending main-thread work, such as the rest of
     * onViewCreated. Changing currentItem triggers onPageSelected and its styling.
     */
    fun showRecommend(){
        binding.viewpager.post {
            binding.viewpager.currentItem = 0
        }
    }

    /**
     * Index 2 is the third page, HotFrag, which carries the third title.
     */
    fun showVideo(){
        binding.viewpager.post {
            binding.viewpager.currentItem = 2
        }
    }

}
