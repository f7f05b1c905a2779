/*
 * Drives the drama player against the test backend. It covers the requested or next episode, like
 * and collect kept across reopening, the episode picker and its 30-episode tabs, speed and full
 * screen, and the paid branches: login, unlocking with coins, and buying VIP. A new backend is
 * started for each test instance and screens are closed after each test. The shadowed MediaPlayer
 * reports a 60-second file that prepares at once, and its shadow keeps playback params so a speed
 * can be set and read.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollania.hlyskkjc.RechargeTest.Companion.login
import com.sollania.hlyskkjc.RechargeTest.Companion.wxPay
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.videoplay.SelectEpisodeAct
import com.sollania.hlyskkjc.model.videoplay.SelectEpisodeFrag
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.view.TikTokPlayView
import com.sollania.hlyskkjc.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer

/** J11: the drama player, its episode picker, like/collect and the paid-episode branches (J32's restart). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayerTest.SpeedShadow::class])
class PlayerTest {
    /** MediaPlayer's playback params are native code; this keeps them so a speed can be set and read. */
    @Implements(MediaPlayer::class)
    class SpeedShadow : ShadowMediaPlayer() {
        /**
         * Starts at normal speed, so reading the speed before any set gives 1.
         */
        private var params = PlaybackParams().setSpeed(1f)
        @Implementation protected fun getPlaybackParams() = params
        @Implementation protected fun setPlaybackParams(p: PlaybackParams) { params = p }
    }

    private val driver = AppDriver()
    /**
     * JUnit builds a new instance for each test, so this runs once per test.
     */
    private val server = Backend.start()

    /** Closes what the test left open, so no screen of it hears a later test's events. */
    @After
    fun close() = driver.closeAll()

    @Before
    fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

    private fun open(id: String, next: Boolean = false, speed: Float = 1f): VideoPlayAct {
        val act = driver.launch(Intent(RuntimeEnvironment.getApplication(), VideoPlayAct::class.java)
            .putExtra("episode_id", "1").putExtra("id", id).putExtra("next", next).putExtra("speed", speed)) as VideoPlayAct
        // Waits for the episode list, and, when a token is stored, for the user info as well,
        // since the paid branches depend on both.
        driver.until { act.duanjuAdapter.data.isNotEmpty() && (DataSaveUtil.getToken().token.isEmpty() || DataSaveUtil.getUserInfo() != null) }
        // Gives the player time to start on the chosen page.
        driver.advance(500)
        return act
    }

    /** The number of the episode whose page holds the playing video. */
    private fun playing(act: VideoPlayAct): Int {
        assertTrue(act.mVideoView.isPlaying)
        // The page holding the video view has its adapter position as its tag; for example,
        // position 1 gives episode number 2.
        return act.duanjuAdapter.getItem((act.mVideoView.parent as View).tag as Int).number
    }

    private fun clickOnPage(act: VideoPlayAct, id: Int) {
        act.item!!.findViewById<View>(id).performClick()
        driver.settle()
    }

    /**
     * Picks the picker tab whose first episode is tab * 30 + 1, so tab 0 starts at 1 and tab 1 at
     * 31.
     */
    private fun picker(tab: Int) = (driver.top as SelectEpisodeAct).supportFragmentManager.fragments
        .filterIsInstance<SelectEpisodeFrag>().first { it.list.first().number == tab * 30 + 1 }.binding.recyclerview

    /**
     * Lists the positions in a tab whose selection mark is shown; for example, episode 32 shows as
     * [1] in tab 1.
     */
    private fun highlighted(tab: Int) = (0 until picker(tab).adapter!!.itemCount).filter {
        picker(tab).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.rl_select).isShown
    }

    @Test
    fun playsRequestedEpisodeLikesAndPicksAnother() {
        login("13900110001")
        val act = open("102")
        // id 102 with next false plays episode 2.
        assertEquals(2, playing(act))
        assertEquals("选集 · 全35集", act.binding.tvTotalNum.text.toString().trim())
        clickOnPage(act, R.id.ll_dianzan)
        clickOnPage(act, R.id.ll_collect)
        // Like and collect both set the status of episode 2, at position 1, to "1".
        assertEquals("1" to "1", act.duanjuAdapter.getItem(1).like_status to act.duanjuAdapter.getItem(1).collect_status)
        val likes = act.item!!.findViewById<TextView>(R.id.tv_like_num).text.toString()
        driver.back()
        val again = open("102")
        // The like count and like status come back from the server when the player reopens.
        assertEquals(likes, again.item!!.findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals("1", again.duanjuAdapter.getItem(1).like_status)

        driver.click("rl_bottom")
        assertFalse(again.mVideoView.isPlaying) // the covered player pauses, and plays again below
        driver.recreate()
        // The picker keeps its highlight on episode 2 across recreation.
        assertEquals(listOf(1), highlighted(0))
        // Position 4 in tab 0 is episode 5; after the 400 ms wait the picker has closed and that
        // episode plays.
        picker(0).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        driver.advance(400)
        assertTrue(driver.top is VideoPlayAct)
        assertEquals(5, playing(again))
    }

    @Test
    fun nextSpeedAndFullScreen() {
        val act = open("104", next = true, speed = 1.5f)
        // With next true, id 104 plays episode 5, the one after episode 4.
        assertEquals(5, playing(act))
        assertEquals("1.5x" to 1.5f, act.binding.tvSpeed.text.toString() to act.mVideoView.speed)
        driver.click("ll_speed")
        driver.click("rl_2")
        // The chosen speed of 2.0 carries over when the pager moves to episode 6.
        act.binding.viewpager.setCurrentItem(5, false)
        driver.advance(400)
        assertEquals(6, playing(act))
        assertEquals("2.0x" to 2f, act.binding.tvSpeed.text.toString() to act.mVideoView.speed)

        clickOnPage(act, R.id.ll_quanping)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        // In landscape, the video view moves into the full-screen container.
        assertTrue(act.binding.rlQuanping.isShown && act.mVideoView.parent === act.binding.rlVideo)
        act.binding.viewTitle1.ivBack.performClick()
        driver.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.requestedOrientation)
        // Back from full screen returns to portrait and puts the video view back on the episode's
        // page, without closing the player.
        assertTrue(driver.top === act && act.binding.llShuping.isShown && act.mVideoView.parent === act.item)
        // Restores portrait so later tests start in it.
        RuntimeEnvironment.setQualifiers("+port")
    }

    @Test
    fun paidEpisodeNeedsLogin() {
        open("110")
        // Without a stored login, the paid episode 10 opens the login screen.
        assertTrue(driver.top is LoginAct)
    }

    @Test
    fun paidEpisodeUnlocksWithEnoughCoins() {
        login("13900110002", 100)
        val act = open("110")
        assertTrue(driver.texts().contains("需使用30看看余额解锁本集"))
        driver.click("tv_unlock")
        // Unlocking costs 30 of the 100 coins, so the server holds 70.
        assertEquals(70, server.coins("13900110002"))
        // Episode 10, at position 9, no longer has a charge and now plays.
        assertEquals("0", act.duanjuAdapter.getItem(9).charge)
        assertEquals(10, playing(act))
        assertFalse(driver.texts().contains("解锁本集"))
    }

    @Test
    fun tooFewCoinsBuysVipByWechatThenPlays() {
        login("13900110003")
        val act = open("132")
        // Episode 32 with a zero balance shows the recharge panel instead of playing.
        assertTrue(driver.texts().containsAll(listOf("充值购买后可继续观看《第32集》", "余额：0", "会员月卡 全剧免费看")))
        driver.click("rl_bottom")
        // The picker opens on tab 1, the one holding episode 32, and only that tab highlights it.
        assertEquals(1, (driver.top as SelectEpisodeAct).binding.viewpager.currentItem)
        assertEquals(listOf<Int>() to listOf(1), highlighted(0) to highlighted(1))
        driver.back()
        val tiles = driver.find("tv_chongzhi").rootView.findViewById<RecyclerView>(R.id.recyclerview)
        // Chooses the tile at position 3 before paying.
        tiles.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val before = server.lastOrderId()
        // The order is created on the server even though the toast then reports that WeChat is not
        // installed.
        driver.click("tv_chongzhi")
        assertEquals("您还未安装微信客户端", driver.newToast())
        val order = server.lastOrderId()
        // A new order id shows that this payment made its own order.
        assertTrue(order != before)

        // Opens the activity from the intent that wxPay(0) builds, and waits while it is on top.
        driver.launch(wxPay(0))
        driver.settle(2500)
        assertTrue(driver.top is WXEntryActivity)
        server.markPaid(order)
        // Once the order is paid, the app must return to the player with the user marked as VIP.
        driver.until { driver.top is VideoPlayAct && DataSaveUtil.getUserInfo()!!.is_vip == "1" }
        driver.settle()
        assertTrue(driver.top is VideoPlayAct)
        assertEquals(32, playing(act))
        // As a VIP the locked episode can now be played.
        assertTrue(act.item!!.findViewById<TikTokPlayView>(R.id.tiktok_View).isCanPlay)
    }
}
