/*
 * Runs the home video tab, the more-categories grid, the hot tab with its hot list, and search
 * under Robolectric. Each test checks adapter data against the catalogue that the stub backend
 * serves, and the backend is started before every test. A test reaches its screen either through
 * home(), which launches from the splash screen and taps a home tab, or by launching that activity
 * directly. The helpers read adapter rows as names, tap views and report which list children are
 * selected. opened() checks that a tap reached the player with the expected id and then goes back,
 * so the test can keep tapping on the same screen.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.bean.VideoBean
import com.sollania.hlyskkjc.bean.VideoTypeBean
import com.sollania.hlyskkjc.model.home.HomeFrag
import com.sollania.hlyskkjc.model.home.hot.hotrecmmend.HotRecommendAct
import com.sollania.hlyskkjc.model.home.search.SearchAct
import com.sollania.hlyskkjc.model.home.video.NvShengBean
import com.sollania.hlyskkjc.model.home.video.recommendmore.VideoRecommendMoreAct
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.other.SplashAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/** J7 video tab, J8 more categories, J9 hot tab and hot list, J10 search, against the stub server's seed catalogue. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val d = AppDriver()
    /**
     * The application under test, used to resolve view ids from their names.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the first six dramas of the first type, in order. Both the video tab's default
     * type and the hot tab's hot row must show exactly these.
     */
    private val city6 = listOf("总裁的契约新娘", "战神归来", "神医下山", "闪婚总裁宠上天", "总裁大人请自重", "霸道总裁的替身娇妻")

    @Before
    fun start() {
        // Backend.start reuses a running server and sets app.baseUrl and wx.apiBase again, before
        // any screen is launched.
        Backend.start()
        // Every media file reports a 60 000 ms duration with no preparation delay, so players can
        // prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /**
     * Looks up a view whose id is given by name at runtime. The cast to T is unchecked, so a wrong
     * type fails only where the result is used.
     */
    private fun <T : View> View.v(id: String): T = findViewById(app.resources.getIdentifier(id, "id", app.packageName))
    /**
     * Reads the adapter's data rather than the laid-out children, so rows that are scrolled off
     * screen still count. Every row is assumed to be a VideoBean.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoBean).name }
    private fun tap(v: View) { v.performClick(); d.settle() }
    /**
     * Counts laid-out children, not adapter positions. The two agree only while the list is at its
     * top.
     */
    private fun item(rv: RecyclerView, i: Int) = tap(rv.getChildAt(i))
    /**
     * Returns the indexes of selected laid-out children. For example, it gives [3] after the
     * fourth type chip is tapped.
     */
    private fun selected(rv: RecyclerView) = (0 until rv.childCount).filter { rv.getChildAt(it).isSelected }
    /**
     * Checks that the player is on top with the given id in its episode_id extra, then goes back
     * to the screen that was tapped.
     */
    private fun opened(dramaId: String) {
        assertTrue(d.top is VideoPlayAct)
        assertEquals(dramaId, d.top.intent.getStringExtra("episode_id"))
        d.back()
    }
    /** Pulls up (load more) or down (refresh) as a user would; false when the list takes no such pull. */
    private fun pull(refresh: SmartRefreshLayout, more: Boolean): Boolean =
        (if (more) refresh.autoLoadMore() else refresh.autoRefresh()).also { d.advance(2000) }

    /** The app as started: Main with the home page; [tab] selected as a user taps it. */
    private fun home(tab: Int): View {
        // Stored before launching, so the setting is already in place when SplashAct starts.
        DataSaveUtil.savePrivacy()
        d.launch(Intent(app, SplashAct::class.java))
        d.advance(1000)
        // Finds HomeFrag among the top activity's fragments. first() throws if the splash screen
        // has not yet moved on.
        val home = (d.top as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFrag } as HomeFrag
        // Tab 2 is never tapped, because the hot-tab test expects the pager to start there. The
        // tap goes to the title's parent, which is the tab cell.
        if (tab != 2) tap((d.find("tablayout") as SlidingTabLayout).getTitleView(tab).parent as View)
        d.settle(600)
        // home.fragments uses the same index as the tab titles. requireView throws if that page
        // has not built its view yet.
        return home.fragments[tab].requireView()
    }

    @Test
    fun videoTabShowsTypesDramasTagsAdAndOpensThem() {
        val page = home(1)
        val types = page.v<RecyclerView>("rv_type")
        val hot = page.v<RecyclerView>("rv_hot")
        // The four type chips come in the stub's order.
        assertEquals(listOf("都市", "古装", "甜宠", "悬疑"), (types.adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoTypeBean).name })
        // The first type is selected without any tap.
        assertEquals(listOf(0), selected(types))
        assertEquals(city6, names(hot))
        // Selecting the fourth type reloads the hot row with that type's dramas and moves the
        // selection to the chip.
        item(types, 3)
        assertEquals(listOf(3), selected(types))
        assertEquals(listOf("古宅迷案", "午夜凶铃案", "双面总裁", "密室追凶"), names(hot))
        val tags = page.v<RecyclerView>("rv_nvsheng")
        val sections = (tags.adapter as BaseQuickAdapter<*, *>).data.map { it as NvShengBean }
        assertEquals(listOf("男生", "女生"), sections.map { it.typeName })
        assertEquals(listOf("战神归来", "神医下山", "龙王归来", "赘婿逆袭", "神医毒妃", "都市至尊神医"), sections[0].episodeList.map { it.name })
        assertEquals(sections[1].episodeList.map { it.name }, names(tags.getChildAt(1).v("recyclerview")))

        // The "more" links and the ad are checked before login. Without a saved token the ad leads
        // to LoginAct, and after login it leads to PromotionAct.
        tap(page.v("ll_hot_more"))
        assertTrue(d.top is VideoRecommendMoreAct)
        d.back()
        tap(tags.getChildAt(0).v("ll_more"))
        assertTrue(d.top is VideoRecommendMoreAct)
        d.back()
        tap(page.v("iv_ad"))
        assertTrue(d.top is LoginAct)
        d.back()
        // Logs in at the stub and saves the token directly, without going through the login
        // screen. Backend.start returns the server that is already running.
        val login = Backend.start().loginAs("13900000701")
        DataSaveUtil.saveToken(FToken(login["token"]!!, login["id"]!!, login["key"]!!))
        d.settle(1000)
        tap(page.v("iv_ad"))
        assertTrue(d.top is PromotionAct)
        d.back()
        // The second drama of the fourth type, which the stub seeds with id 19.
        item(hot, 1)
        opened("19")
    }

    @Test
    fun moreCategoriesFilterByChosenChildrenAndPageBy21() {
        // Launched directly, so the grid starts with no filter.
        val act = d.launch(Intent(app, VideoRecommendMoreAct::class.java)) as VideoRecommendMoreAct
        val grid = act.binding.recyclerview
        val groups = act.binding.rvType
        assertEquals(listOf("题材", "标签"), act.moreTypeAdapter.data.map { it.label })
        // The first page holds 21 of 24 dramas. One pull adds the remaining 3, and a third pull is
        // refused because the total has been reached.
        assertEquals(21, names(grid).size)
        pull(act.binding.refresh, more = true)
        assertEquals(24, names(grid).size)
        assertFalse(pull(act.binding.refresh, more = true))
        // Returns child i of the nested chip list inside group row `row`.
        fun chip(row: Int, i: Int): View = (groups.getChildAt(row) as ViewGroup).v<RecyclerView>("recyclerview").getChildAt(i)
        // One chip in the first row narrows the grid to 14 dramas.
        tap(chip(0, 0))   // 都市
        assertEquals(14, names(grid).size)
        assertTrue(chip(0, 0).isSelected)
        // A chip in the second row narrows the grid further, to the 9 dramas that match both
        // chosen chips.
        tap(chip(1, 3))   // 总裁
        assertEquals(listOf("总裁的契约新娘", "闪婚总裁宠上天", "总裁大人请自重", "霸道总裁的替身娇妻", "总裁的隐婚前妻",
            "冷面总裁追妻记", "总裁的秘密情人", "双面总裁", "总裁的天价萌妻"), names(grid))
        // Each row holds at most one choice, so this tap replaces 都市 with 悬疑. Only one drama
        // matches 悬疑 together with 总裁.
        tap(chip(0, 3))   // 悬疑 takes 都市's place in its row
        assertEquals(listOf("双面总裁"), names(grid))
        assertEquals(listOf(3), selected(chip(0, 0).parent as RecyclerView))
        // Tapping the selected chip again clears its row, leaving only 总裁: 12 dramas.
        tap(chip(0, 3))   // the same again clears the row
        assertEquals(12, names(grid).size)
        assertTrue(selected(chip(0, 0).parent as RecyclerView).isEmpty())
        // With both rows cleared the grid returns to the unfiltered first page of 21.
        tap(chip(1, 3))
        assertEquals(21, names(grid).size)
        // A load-more followed by a refresh brings the grid back to 21, and load-more is then
        // accepted again. This shows that refresh resets the paging.
        pull(act.binding.refresh, more = true)
        pull(act.binding.refresh, more = false)
        assertEquals(21, names(grid).size)
        assertTrue(pull(act.binding.refresh, more = true))
        // The third drama of the unfiltered first page, id 3.
        item(grid, 2)
        opened("3")
    }

    @Test
    fun hotTabOpensFirstWithBannerTypeRowsGridsAndChange() {
        // No tab is tapped, so this also checks that Home opens on the hot tab.
        val page = home(2)
        assertEquals(2, (d.find("viewpager") as androidx.viewpager.widget.ViewPager).currentItem)
        val banner = page.v<Banner<*, *>>("banner")
        // realCount counts the banner's items, here three.
        assertEquals(3, banner.realCount)
        val hot = page.v<RecyclerView>("rv_hot")
        val look = page.v<RecyclerView>("rv_look")
        assertEquals(city6, names(hot))
        // All fourteen 都市 dramas. Every swap of the "look" row must stay within this set until a
        // different type is picked in rv_type1.
        val city = setOf("总裁的契约新娘", "战神归来", "神医下山", "闪婚总裁宠上天", "总裁大人请自重", "霸道总裁的替身娇妻", "总裁的隐婚前妻",
            "龙王归来", "赘婿逆袭", "冷面总裁追妻记", "总裁的秘密情人", "双面总裁", "都市至尊神医", "总裁的天价萌妻")
        // The change button must replace the six dramas shown with another six from the same type.
        val before = names(look)
        assertEquals(6, before.size)
        tap(page.v("ll_change"))
        assertNotEquals(before, names(look))
        assertTrue(city.containsAll(names(look)))
        // Picking a type in rv_type changes only the hot row. The look row keeps its type, so the
        // two rows filter separately.
        item(page.v("rv_type"), 1)
        assertEquals(listOf("重生之嫡女归来", "古宅迷案", "锦绣嫡女", "凤归九天", "神医毒妃"), names(hot))
        assertTrue(city.containsAll(names(look)))
        item(page.v("rv_type1"), 3)
        // Compared as a set, so the test does not depend on the order in which the look row shows
        // these four.
        assertEquals(setOf("古宅迷案", "午夜凶铃案", "双面总裁", "密室追凶"), names(look).toSet())
        assertEquals(listOf(1), selected(page.v("rv_type")))
        // The drama is read before the tap, so its id can be checked on the player.
        val first = (look.adapter as BaseQuickAdapter<*, *>).data[0] as VideoBean
        item(look, 0)
        opened(first.id)
        // The first child of the banner's ViewPager2 is its internal RecyclerView. The assertion
        // accepts any of the three ids, since which banner item is laid out first is not pinned
        // down.
        item(banner.viewPager2.getChildAt(0) as RecyclerView, 0)
        assertTrue(d.top.intent.getStringExtra("episode_id") in setOf("1", "2", "3"))
        opened(d.top.intent.getStringExtra("episode_id")!!)
        tap(page.v("ll_more"))
        assertTrue(d.top is HotRecommendAct)
    }

    @Test
    fun hotRecommendPagesTenUntilTotalAndRefreshes() {
        val act = d.launch(Intent(app, HotRecommendAct::class.java)) as HotRecommendAct
        val refresh = act.binding.refresh
        // The first rows follow the server's recommend order.
        assertEquals(listOf("总裁的契约新娘", "战神归来", "重生之嫡女归来"), names(act.binding.recyclerview).take(3))
        assertEquals(10, act.adapter.data.size)
        // Pages of 10 make 10 + 10 + 4 = 24 after two pulls. The set of ids proves that no page
        // was appended twice.
        pull(refresh, more = true)
        pull(refresh, more = true)
        assertEquals(24, act.adapter.data.size)
        assertEquals(24, act.adapter.data.map { it.id }.toSet().size)
        assertFalse(pull(refresh, more = true))
        // Refresh drops back to the first page of 10 and enables load-more again.
        pull(refresh, more = false)
        assertEquals(10, act.adapter.data.size)
        assertTrue(pull(refresh, more = true))
        // The second hot drama, id 2.
        item(act.binding.recyclerview, 1)
        opened("2")
    }

    @Test
    fun searchPagesMatchesKeepsHistoryAndOpensResult() {
        // Search is opened from the video tab's search icon.
        home(1)
        tap(d.find("iv_search"))
        val act = d.top as SearchAct
        val b = act.binding
        // Types the query, lets the field's handling run, then taps the search button.
        fun search(q: String) { d.type("et_search", q); d.settle(1000); tap(b.tvSearch) }
        // A query of blanks shows no results and stores no history.
        search("  ")
        assertEquals(View.GONE, b.refresh.visibility)
        assertTrue(DataSaveUtil.getSearchHistory().isEmpty())
        // Results replace the history block. There are 11 matches: 10 on the first page and 1 more
        // after a pull. Every match contains the keyword.
        search("总裁")
        assertEquals(View.VISIBLE, b.refresh.visibility)
        assertEquals(View.GONE, b.llSearchHistory.visibility)
        assertEquals(10, names(b.rvVideo).size)
        pull(b.refresh, more = true)
        assertEquals(11, names(b.rvVideo).size)
        assertTrue(names(b.rvVideo).all { "总裁" in it })
        assertFalse(pull(b.refresh, more = true))
        search("战神")
        assertEquals(listOf("战神归来"), names(b.rvVideo))
        search("总裁")
        // Searching 总裁, then 战神, then 总裁 again keeps one entry per word, with the latest first.
        assertEquals(listOf("总裁", "战神"), DataSaveUtil.getSearchHistory())
        // Emptying the field brings the history back and hides the results.
        d.type("et_search", "")
        assertEquals(View.VISIBLE, b.llSearchHistory.visibility)
        assertEquals(View.GONE, b.refresh.visibility)
        assertEquals(listOf("总裁", "战神"), act.searchHistoryAdapter.data)
        // Tapping a history row fills the field with that word and runs the search.
        item(b.rvSearchHistory, 1)
        assertEquals("战神", b.etSearch.text.toString())
        assertEquals(listOf("战神归来"), names(b.rvVideo))
        item(b.rvVideo, 0)
        opened("2")
        // The delete icon clears both the stored history and the block that shows it.
        d.type("et_search", "")
        tap(b.ivSearchDel)
        assertEquals(View.GONE, b.llSearchHistory.visibility)
        assertTrue(DataSaveUtil.getSearchHistory().isEmpty())
    }
}
