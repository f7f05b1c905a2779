/*
 * Runs Home's recommend feed: playback following the page, watch history, paging up to the
 * server's total, like and collect, the whole-drama and next-episode links, full screen with the
 * speed picker, tap-to-pause, and the task popup whose watch task counts down. Each test begins
 * with openFeed(). It starts the stub, fixes the media duration, optionally logs in, launches
 * MainActivity and waits until the feed has data and its single video view is playing. That view
 * is moved between pages, so several assertions check its parent. Results are compared with what
 * the stub itself returns, read over plain HTTP by server() with the saved token.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.model.home.HomeFrag
import com.sollania.hlyskkjc.model.home.recommend.RecommendFrag
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URL

/** J5 the recommend feed and J6 its watch-time tasks, on Home's 推荐 tab against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayerTest.SpeedShadow::class])
class FeedTest {
    private val driver = AppDriver()
    /**
     * server() sends this in the Token header. While it is empty, those requests go out as
     * anonymous.
     */
    private var token = ""
    /**
     * Set by openFeed, so every test must call openFeed before touching video or data.
     */
    private lateinit var feed: RecommendFrag
    /**
     * Getters, so they always read the fragment's current player and list.
     */
    private val video get() = feed.mVideoView
    private val data get() = feed.mTiktok3Adapter.data

    /** Closes the screens, so their fragments leave EventBus and stop their timers before the next test. */
    @After
    fun close() = driver.closeAll()

    /**
     * Keeps the token for server() as well as saving it for the app.
     */
    private fun login(phone: String) {
        val t = Backend.start().loginAs(phone)
        token = t["token"]!!
        DataSaveUtil.saveToken(FToken(token, t["id"]!!, t["key"]!!))
    }

    private fun openFeed(phone: String? = null) {
        // Started before launch so that app.baseUrl is already set, even when no login follows.
        Backend.start()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // each video plays a minute
        phone?.let { login(it) }
        driver.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.click("tv_tab_title") // the first tab, 推荐
        // HomeFrag is found by its class name used as the tag. Its first page is the recommend
        // feed.
        val home = (driver.top as MainActivity).supportFragmentManager.findFragmentByTag(HomeFrag::class.java.name) as HomeFrag
        feed = home.fragments[0] as RecommendFrag
        waitFor { data.isNotEmpty() && video.isPlaying }
    }

    /** Lets the app run (and its clock too, by [tick] ms a step) until [done] holds: replies take their time. */
    private fun waitFor(tick: Long = 0, done: () -> Boolean) {
        repeat(100) { if (done()) return; if (tick > 0) driver.advance(tick) else driver.settle(100) }
    }

    /**
     * The first child of ViewPager2 is its internal RecyclerView. The result is null while page i
     * is not laid out.
     */
    private fun pageOrNull(i: Int): View? =
        (feed.binding.viewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView

    private fun page(i: Int): View = pageOrNull(i)!!

    private fun <T : View> view(i: Int, id: Int): T = page(i).findViewById(id)

    private fun tap(i: Int, id: Int) {
        view<View>(i, id).performClick()
        driver.settle()
    }

    /**
     * Done once the shared video view sits in page i's container, which means the feed has moved
     * the player there.
     */
    private fun swipeTo(i: Int) {
        feed.binding.viewpager.currentItem = i
        waitFor { video.parent === pageOrNull(i)?.findViewById(R.id.container) }
    }

    /** Plays the device turning to the orientation MainActivity asked for (it handles the change itself). */
    private fun turnDevice(landscape: Boolean) {
        val act = driver.top
        assertEquals(if (landscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.requestedOrientation)
        act.onConfigurationChanged(Configuration(act.resources.configuration).apply {
            orientation = if (landscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        })
        driver.settle(200)
    }

    /**
     * A plain GET against the stub with the saved token. getInputStream throws on an error status.
     */
    private fun server(path: String): JSONObject = URL(Backend.start().baseUrl() + path).openConnection().run {
        setRequestProperty("Token", token)
        getInputStream().use { JSONObject.parseObject(String(it.readBytes())) }
    }

    /**
     * Fetches the episode list of feed item i's drama and picks the entry whose id matches the
     * item, to see its server-side like and collect state.
     */
    private fun serverEpisode(i: Int) = server("playlet/episode/video/episodeList?id=${data[i].episode_id}")
        .getJSONArray("data").map { it as JSONObject }.first { it.getString("id") == data[i].id }

    /**
     * The index comes from the adapter. Scrolling makes that holder exist before it is read.
     */
    private fun taskRow(name: String): View {
        val rv = driver.find("rv_task") as RecyclerView
        val i = feed.taskAdapter!!.data.indexOfFirst { it.name == name }
        rv.scrollToPosition(i)
        driver.settle(100)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun feedPlaysEachPageRecordsHistoryAndLoadsMoreUpToTheServerTotal() {
        openFeed("13900000501")
        // The first page holds 10 items.
        assertEquals(10, data.size)
        assertTrue(video.isPlaying)
        assertSame(view(0, R.id.container), video.parent)
        // Glide's request on the cover view must have completed, loading the item's first image
        // URL.
        val cover = DrawableImageViewTarget(view<ImageView>(0, R.id.iv_thumb)).request!!
        assertTrue(cover.isComplete && cover.toString().contains(data[0].img[0].url))
        assertTrue(driver.texts().containsAll(listOf(data[0].name, "第1集", " 观看完整短剧·全${data[0].episodes}集 ".trim(), "${data[0].like}", "${data[0].collect}")))

        swipeTo(6)
        assertSame(view(6, R.id.container), video.parent)
        assertTrue(video.isPlaying)
        val history = { server("playlet/episode/history/getHistory?pageNo=1&pageSize=10").getJSONObject("data").getJSONArray("rows").getJSONObject(0) }
        // Waits until the newest history row belongs to page 6's drama, then checks that it
        // recorded that episode's number.
        waitFor { history().getString("playlet_id") == data[6].episode_id }
        assertEquals("${data[6].number}", history().getString("video_num"))

        val more = feed.mTiktok3Adapter.loadMoreModule
        // Each round swipes to the last loaded page to trigger load-more, then waits for more rows
        // or End. There are at most 20 rounds.
        repeat(20) {
            if (more.loadMoreStatus == LoadMoreStatus.End) return@repeat
            val n = data.size
            swipeTo(n - 1)
            waitFor { data.size > n || more.loadMoreStatus == LoadMoreStatus.End }
        }
        val total = server("playlet/episode/video/recommend?pageNo=1&pageSize=10").getJSONObject("data").getIntValue("total")
        // (total + 9) / 10 rounds up. For example, a total of 24 needs 3 pages.
        val rows = (1..(total + 9) / 10).flatMap { server("playlet/episode/video/recommend?pageNo=$it&pageSize=10").getJSONObject("data").getJSONArray("rows") }
        // The feed must hold exactly the server's rows, in order, with nothing missing or
        // repeated.
        assertEquals(rows.map { (it as JSONObject).getString("id") }, data.map { it.id })
        assertEquals(LoadMoreStatus.End, more.loadMoreStatus)
    }

    @Test
    fun likeAndCollectToggleOnTheServerAndNeedLogin() {
        // Opened without login, so a like tap leads to LoginAct.
        openFeed()
        tap(0, R.id.ll_dianzan)
        assertTrue(driver.top is LoginAct)
        driver.back()
        // The token is saved while the feed stays open, and the next tap is accepted without a
        // relaunch.
        login("13900000502")
        val likes = data[0].like
        tap(0, R.id.ll_dianzan)
        waitFor { view<TextView>(0, R.id.tv_like_num).text == "${likes + 1}" }
        assertEquals("${likes + 1}", view<TextView>(0, R.id.tv_like_num).text)
        assertTrue(view<View>(0, R.id.iv_like).isSelected)
        assertEquals("1", serverEpisode(0).getString("like_status"))
        assertEquals(likes + 1, serverEpisode(0).getIntValue("like"))
        // A second tap undoes the like, both in the view and on the server.
        tap(0, R.id.ll_dianzan)
        waitFor { view<TextView>(0, R.id.tv_like_num).text == "$likes" }
        assertEquals("$likes", view<TextView>(0, R.id.tv_like_num).text)
        assertEquals("0", serverEpisode(0).getString("like_status"))
        val collects = data[0].collect
        tap(0, R.id.ll_collect)
        waitFor { view<View>(0, R.id.iv_shoucang).isSelected }
        assertEquals("${collects + 1}", view<TextView>(0, R.id.tv_collect_num).text)
        assertTrue(view<View>(0, R.id.iv_shoucang).isSelected)
        assertEquals("1", serverEpisode(0).getString("collect_status"))
    }

    @Test
    fun wholeDramaOpensThatEpisodeAndNextTheOneAfter() {
        openFeed("13900000503")
        swipeTo(1)
        // ll_go_total opens the player at this same episode (step 0), and tv_next opens the one
        // after it (step 1).
        for ((id, step) in listOf(R.id.ll_go_total to 0, R.id.tv_next to 1)) {
            tap(1, id)
            val player = driver.top as VideoPlayAct
            val shown = { player.duanjuAdapter.data.getOrNull(player.binding.viewpager.currentItem)?.number }
            // The clock runs 100 ms per step, so the player can load its episode list and move its
            // pager.
            waitFor(100) { shown() == data[1].number + step }
            assertEquals(data[1].episode_id, player.intent.getStringExtra("episode_id"))
            assertEquals(data[1].number + step, shown())
            // The feed pauses while the player is on top and resumes after back.
            assertFalse(video.isPlaying)
            driver.back()
            assertTrue(driver.top is MainActivity)
            assertTrue(video.isPlaying)
        }
    }

    @Test
    fun fullScreenSpeedPickerAndTapToPause() {
        openFeed()
        tap(0, R.id.ll_quanping)
        turnDevice(true)
        // The qualifiers change so that resources match the landscape screen while full screen is
        // checked.
        RuntimeEnvironment.setQualifiers("+land")
        driver.top.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, driver.top.requestedOrientation) // only back leaves full screen
        RuntimeEnvironment.setQualifiers("+port")
        // In full screen the video view moves into rlVideo, and the full-screen controls replace
        // the portrait ones.
        assertSame(feed.binding.rlVideo, video.parent)
        assertEquals(View.VISIBLE, feed.binding.rlQuanping.visibility)
        assertEquals(View.GONE, feed.binding.rlShuping.visibility)
        // Leaving full screen puts the video back in page 0's container, still playing.
        driver.click("iv_back")
        turnDevice(false)
        assertSame(view(0, R.id.container), video.parent)
        assertEquals(View.VISIBLE, feed.binding.rlShuping.visibility)
        assertTrue(video.isPlaying)

        // A long press opens the speed picker, and rl_3 sets the speed to 1.5x without pausing.
        view<View>(0, R.id.tiktok_View).performLongClick()
        driver.click("rl_3")
        assertEquals(1.5f, video.speed)
        assertTrue(video.isPlaying)

        // The first tap pauses and shows the play button, and the second tap resumes.
        tap(0, R.id.tiktok_View)
        assertFalse(video.isPlaying)
        assertEquals(View.VISIBLE, view<View>(0, R.id.play_btn).visibility)
        tap(0, R.id.tiktok_View)
        assertTrue(video.isPlaying)
    }

    @Test
    fun taskPopupClaimsAndTheWatchTaskCountsDownOnlyWhilePlaying() {
        val phone = "13900000505"
        openFeed(phone)
        // Opening the task popup pauses playback.
        driver.click("iv_task")
        assertFalse(video.isPlaying)
        // The popup lists the server's tasks in the server's order.
        val tasks = server("playlet/welfare/info/getVideoTask").getJSONArray("data").map { (it as JSONObject).getString("name") }
        assertEquals(tasks, feed.taskAdapter!!.data.map { it.name })
        assertEquals("领取", taskRow("首次看剧30秒").findViewById<TextView>(R.id.tv_status).text)
        assertEquals("去完成", taskRow("邀请一位好友").findViewById<TextView>(R.id.tv_status).text)
        val balance = driver.find("tv_g_balance") as TextView
        waitFor { balance.text.isNotEmpty() }
        // The balance is read once it has loaded. A new user starts at 0.
        assertEquals("0", balance.text)
        taskRow("邀请一位好友").findViewById<View>(R.id.tv_status).performClick()
        driver.settle()
        assertTrue(driver.top is PromotionAct)
        driver.back()

        driver.click("iv_task")
        taskRow("首次看剧30秒").findViewById<View>(R.id.tv_status).performClick()
        // Claiming the task closes the popup, restarts playback and starts a 30 s countdown. The
        // server marks task 4 with status 1.
        waitFor { feed.taskTime > 0 }
        assertFalse(feed.popChange!!.popupWindow.isShowing)
        assertTrue(video.isPlaying)
        val claimed = server("playlet/welfare/info/getVideoTask").getJSONArray("data").map { it as JSONObject }.first { it.getIntValue("id") == 4 }
        assertEquals("1", claimed.getString("task_status"))
        assertEquals(30, feed.taskTime)

        // After 10 s of clock, up to 20 s should remain. The range leaves room for timer
        // granularity, and the label shows the remaining time followed by S.
        driver.advance(10_000)
        val left = feed.taskTime
        assertTrue(left in 1..20)
        assertEquals("${left}S", feed.binding.tvTaskTime.text.toString())
        // While paused, 5 s pass with no change, so the count runs only during playback.
        tap(0, R.id.tiktok_View)
        driver.advance(5_000)
        assertEquals(left, feed.taskTime)
        tap(0, R.id.tiktok_View)
        // Resuming for the remaining seconds plus one ends the count. That shows the +50 reward,
        // credits 50 coins on the stub and sets task 4 to status 2.
        driver.advance(left * 1000L + 1000)
        assertEquals(0, feed.taskTime)
        assertEquals("+50", feed.binding.tvReward.text.toString())
        waitFor { Backend.start().coins(phone) == 50 }
        assertEquals(50, Backend.start().coins(phone))
        assertEquals("2", server("playlet/welfare/info/getVideoTask").getJSONArray("data").map { it as JSONObject }.first { it.getIntValue("id") == 4 }.getString("task_status"))
    }
}
