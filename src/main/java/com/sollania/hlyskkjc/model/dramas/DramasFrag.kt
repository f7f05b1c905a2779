/*
 * Hosts a three-page ViewPager under a tab strip whose selected title is drawn larger than the
 * others. The fragments list backs the adapter and is indexed by both the page listener and
 * onHiddenChanged, so its order must match the titles. Whenever a page is selected, or this
 * fragment is shown again, the current page's onResume is called directly. While visible,
 * ImmersionBar sizes the status-bar spacer and sets a dark status-bar font.
 */
package com.sollania.hlyskkjc.model.dramas

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sollania.hlyskkjc.base.BaseFragment
import com.sollania.hlyskkjc.databinding.FragDramasBinding
import com.sollania.hlyskkjc.model.dramas.history.HistoryFrag
import com.sollania.hlyskkjc.model.dramas.like.LikeFrag
import com.gyf.immersionbar.ImmersionBar

class DramasFrag : BaseFragment<FragDramasBinding>() {

    /**
     * Filled in onViewCreated; an index here is the pager position used by getItem, onPageSelected
     * and onHiddenChanged.
     */
    val fragments = arrayListOf<Fragment>()//ViewPager的页面

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置状态栏高度
        binding.viewStatus.layoutParams = binding.viewStatus.layoutParams.apply {
            height = ImmersionBar.getStatusBarHeight(mContext)
        }

        fragments.add(HistoryFrag())//看过
        fragments.add(LikeFrag(1))//点赞
        fragments.add(LikeFrag(2))//收藏
        // Titles and fragments pair by index: 0 is history, 1 is LikeFrag(1), 2 is LikeFrag(2).
        // flyco 3.0.0 only pages with the activity's manager, which puts the pages into the first
        // view with this id (HomeFrag's); this fragment's own manager keeps them in this ViewPager,
        // and like flyco's adapter it never destroys a page.
        binding.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
        }
        binding.tablayout.setViewPager(binding.viewpager, arrayOf("看过", "点赞", "收藏"))

        //第一个标签默认选中，放大并加粗
        val titleView = binding.tablayout.getTitleView(0)
        // The listener only fires on page changes, so the tab selected at start gets its enlarged
        // size here; 24f and 16f are in sp.
        titleView.textSize = 24f
        titleView.paint.isFakeBoldText = true

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // For HistoryFrag, the direct onResume call resets it to page 1 and reloads each time
            // its tab is selected.
            override fun onPageSelected(position: Int) {
                //强制刷新页面
                fragments[position].onResume()
                // The range 0..2 covers the three titles, so adding a page means widening this
                // bound as well.
                for (i in 0..2) {
                    val titleView = binding.tablayout.getTitleView(i)
                    if (i == position) {
                        titleView.textSize = 24f
                    } else {
                        titleView.textSize = 16f
                    }
                }
            }

        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only on becoming visible, so a tab being hidden neither refreshes its page nor
        // touches the status bar.
        if (!hidden) {
            //强制刷新页面
            fragments[binding.viewpager.currentItem].onResume()
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden so that a hidden tab does not set the status-bar font;
        // onHiddenChanged applies it once the tab is shown.
        if (!isHidden) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }

}
