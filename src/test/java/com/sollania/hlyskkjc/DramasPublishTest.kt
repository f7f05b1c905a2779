/*
 * Runs the dramas page's history, liked and collected tabs, the publish flow and the my-posts
 * list, starting from MainActivity after logging in at the stub server. Anything the user would
 * have done elsewhere (watching, liking, uploading, posting) is created beforehand through the
 * app's own Api with runBlocking. The screens then load it the same way they load real server
 * data. Pager pages and hidden tabs reuse view ids, so seen() walks driver.roots() from the last
 * root back and takes the first shown, visible view with that id. list(), rows(), row(), tab() and
 * pull() are all built on seen().
 */
package com.sollania.hlyskkjc

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.bean.MyPublishBean
import com.sollania.hlyskkjc.model.publish.PlayPublishAct
import com.sollania.hlyskkjc.model.publish.PublishAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.net.Api
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.URL

/** J13 history, J14 liked/collected, J30 publish, J24 my posts: from Main, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DramasPublishTest {
    private val driver = AppDriver()
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The token is saved and the media duration set before MainActivity launches, so the first
     * screens load as this user.
     */
    private fun start(phone: String) {
        val t = Backend.start().loginAs(phone)
        DataSaveUtil.saveToken(FToken(t["token"]!!, t["id"]!!, t["key"]!!))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15000, 0) }
        driver.launch(Intent(app, MainActivity::class.java))
    }

    /** What the user did elsewhere (watched, liked, uploaded), sent by the app's own Api. */
    private fun <T> api(call: suspend Api.() -> T) = runBlocking { RetrofitManager.api.call() }
    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** The view with this id that the user sees: pager pages and hidden tabs reuse ids. */
    private fun seen(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        // Skips any subtree that is not shown. A match also needs a non-empty global visible rect,
        // which skips a pager page that is off screen but carries the same id.
        fun walk(v: View): View? = if (!v.isShown) null else if (v.id == id && v.getGlobalVisibleRect(Rect())) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        // firstNotNullOf throws if no root has a visible view with that id.
        return driver.roots().reversed().firstNotNullOf { walk(it) }
    }
    /**
     * Collects TextView texts depth-first in layout order. A history row, for example, yields its
     * name and then its episode label.
     */
    private fun textIn(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textIn(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun list() = seen("recyclerview") as RecyclerView
    private fun rows() = (list().adapter as BaseQuickAdapter<*, *>).data
    /**
     * Scrolls first so the holder exists. If row i is still not laid out after the settle, the !!
     * throws.
     */
    private fun row(i: Int, rv: RecyclerView = list()): View {
        rv.scrollToPosition(i)
        driver.settle(50)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun tab(i: Int) {
        ((seen("tablayout") as SlidingTabLayout).getTitleView(i).parent as View).performClick()
        driver.advance(600)
        (seen("viewpager") as ViewPager).computeScroll() // the frame that ends the page slide: nothing draws here
        driver.settle()
    }
    /**
     * Pulling down refreshes and pulling up loads more. The clock then moves 1500 ms.
     */
    private fun pull(down: Boolean) {
        (seen("refresh") as SmartRefreshLayout).run { if (down) autoRefresh() else autoLoadMore() }
        driver.advance(1500)
    }

    @Test
    fun historyListsWatchedDramasNewestFirstAndOpensThePlayer() {
        start("13900091301")
        driver.click("ll_dramas")
        // Before any history exists, the list shows only the empty-state text.
        assertEquals(listOf("暂无数据"), textIn(list()))
        // History is created in the order 3, 1, 5. Newest-first therefore lists 5, 1, 3, and row 0
        // must open id 5.
        for (d in listOf(3, 1, 5)) api { createHistory(json("""{"playlet_id":"$d","video_num":2}""")) }
        pull(down = true)
        assertEquals(listOf("萌宝来袭：爹地请签收", "第2集", "总裁的契约新娘", "第2集", "重生之嫡女归来", "第2集"), textIn(list()))
        row(0).performClick()
        driver.settle()
        assertTrue(driver.top is VideoPlayAct)
        assertEquals("5", driver.top.intent.getStringExtra("episode_id"))
    }

    @Test
    fun likedAndCollectedTabsPageTheirEpisodesReloadOnSwitchAndOpenOne() {
        start("13900091401")
        // Seventeen likes of one kind and one of another. The counts below show that the first
        // seventeen fill tab 1 and the last one fills tab 2.
        for (e in 101..117) api { postLike("$e", "1", "1") }
        api { postLike("302", "2", "1") }
        driver.click("ll_dramas")
        tab(1)
        // Tab 1 pages by 15. The second page brings all 17, and a further load-more is refused.
        assertEquals(15, rows().size)
        pull(down = false)
        assertEquals(17, rows().size)
        assertFalse((seen("refresh") as SmartRefreshLayout).autoLoadMore())
        tab(2)
        assertEquals(listOf("重生之嫡女归来", "第2集"), textIn(list()))
        // Added while tab 2 is shown. Leaving the tab and coming back must reload it, with the new
        // entry first.
        api { postLike("303", "2", "1") }
        tab(1)
        tab(2)
        assertEquals(listOf("重生之嫡女归来", "第3集", "重生之嫡女归来", "第2集"), textIn(list()))
        row(0).performClick()
        driver.settle()
        assertTrue(driver.top is VideoPlayAct)
        // The player receives the drama id in episode_id and the episode id in id.
        assertEquals("3" to "303", driver.top.intent.run { getStringExtra("episode_id") to getStringExtra("id") })
    }

    @Test
    fun publishPicksAVideoPreviewsItUploadsItAndThePostShowsInMyPosts() {
        // 4096 bytes that count upward, so the upload can be compared byte for byte after the
        // round trip.
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        Gallery.clip = clip
        // Registers Gallery under the media authority before the picker opens. The read permission
        // is granted up front so no prompt appears.
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The picker ignores a tap within 600 ms of its last one on a clock that starts near 0 here.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
        start("13900093001")
        driver.click("ll_publish")
        // PictureSelector's gallery: the user ticks the one video and confirms.
        row(0, seen("recycler") as RecyclerView).findViewById<View>(app.resources.getIdentifier("btnCheck", "id", app.packageName)).performClick()
        seen("ps_complete_select").performClick()
        driver.settle()
        assertTrue(driver.top is PublishAct)
        driver.click("rl_play")
        // The preview screen receives the local file path of the chosen clip.
        assertEquals(clip.path, (driver.top as PlayPublishAct).intent.getStringExtra("url"))
        driver.back()
        driver.type("et_jieshao", " 我的第一条 ")
        driver.click("iv_protocol")
        driver.click("tv_publish")
        driver.settle(1000)
        assertTrue(driver.top is MainActivity)
        // The response data goes through Gson into fastjson, so its fields can be read by name.
        // Row 0 is taken as the newest post.
        val post = JSONObject.parseObject(Gson().toJson(api { getMyPublish(1, 21) }.data)).getJSONArray("rows").getJSONObject(0)
        assertEquals("我的第一条", post.getString("introduction"))
        // Downloading the stored video URL must return exactly the bytes of the clip.
        assertArrayEquals(clip.readBytes(), URL(post.getJSONArray("video").getJSONObject(0).getString("url")).readBytes())
        driver.click("ll_mine")
        driver.click("ll_my_post")
        assertEquals(post.getIntValue("id"), (rows().single() as MyPublishBean).id)
    }

    @Test
    fun myPostsPageBy21PlayAndDeleteReloadsFromTheFirstPage() {
        start("13900092401")
        // Each round uploads a 2048-byte file and creates a post from the path the upload returns,
        // giving 22 posts.
        repeat(22) {
            val file = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("path", "video")
                .addFormDataPart("file", "v$it.mp4", ByteArray(2048).toRequestBody("video/mp4".toMediaType())).build()
            val path = JSONObject.parseArray(Gson().toJson(api { uploadImg(file, "video") }.data)).getJSONObject(0).getString("path")
            api { createPublish(json("""{"path":"$path","introduction":""}""")) }
        }
        driver.click("ll_mine")
        driver.click("ll_my_post")
        // Posts page by 21, so one load-more brings the 22nd.
        assertEquals(21, rows().size)
        pull(down = false)
        assertEquals(22, rows().size)
        val newest = rows()[0] as MyPublishBean
        row(0).performClick()
        driver.settle()
        assertEquals(newest.video[0].url, (driver.top as PlayPublishAct).intent.getStringExtra("url"))
        driver.back()
        // A long press opens the delete confirmation and tv_ok confirms it. The list reloads from
        // page 1, where all 21 remaining posts fit.
        row(0).performLongClick()
        driver.settle()
        driver.click("tv_ok")
        assertEquals(21, rows().size)
        assertFalse(rows().any { (it as MyPublishBean).id == newest.id })
    }
}
