/*
 * Drives the report and H5 screens end to end against the test backend. A test logs in or starts
 * the backend, launches a screen and plays the page's part by calling the JS bridge the way a
 * WebView would. It then reads back what the app loaded into, or evaluated in, the shadowed
 * WebView. Bridge calls run on a looper thread of their own, and each call is followed by a settle
 * so that main-thread work posted by the bridge has run before the asserts.
 */
package com.sollania.hlyskkjc

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.model.H5.FazJavascriptInterface
import com.sollania.hlyskkjc.model.H5.H5Act
import com.sollania.hlyskkjc.model.H5.H5URLBean
import com.sollania.hlyskkjc.model.home.report.ReportAct
import com.sollania.hlyskkjc.model.home.report.tort.second.SecondTortReportAct
import com.sollania.hlyskkjc.model.home.report.tort.submit.SubmitTortReportAct
import com.sollania.hlyskkjc.model.videoplay.VideoPlayAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/** J12 report (the H5 report page, the native report and its tort chain) and J31 H5 pages with the JS bridge. */
@RunWith(RobolectricTestRunner::class)
class H5ReportTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts the backend and stores the token, id and key it issues, so later screens send
     * requests as that phone's user. Returns the issued map for comparing with the page's params.
     */
    private fun login(phone: String): Map<String, String> {
        val t = Backend.start().loginAs(phone)
        DataSaveUtil.saveToken(FToken(t["token"]!!, t["id"]!!, t["key"]!!))
        return t
    }

    /**
     * With type 1 the url argument is taken as HTML to load as data, and with the default 0 as a
     * page route (see the third test).
     */
    private fun openH5(title: String, url: String?, type: Int = 0) =
        driver.launch(Intent(app, H5Act::class.java).putExtra("h5URLBean", H5URLBean(title, url, type))) as H5Act

    private fun title() = (driver.find("tv_title") as TextView).text.toString()

    /** WebView calls the bridge on its JavaBridge thread, which has a looper and lives on. */
    private val bridgeThread = HandlerThread("JavaBridge").apply { start() }

    @After
    fun stopBridge() { bridgeThread.quitSafely() }

    /**
     * Runs the call on the bridge thread, then waits at most five seconds; FutureTask.get rethrows
     * anything the call threw, so a bridge failure fails the test here.
     */
    private fun js(call: FazJavascriptInterface.() -> Unit) {
        val bridge = (driver.top as H5Act).javascriptInterface
        val done = FutureTask { bridge.call() }
        Handler(bridgeThread.looper).post(done)
        done.get(5, TimeUnit.SECONDS)
        // Runs what the bridge posted to the main thread, such as toasts or new activities.
        driver.settle()
    }

    /** The JSON the page's `window["FAZApp_<method>"]` is called with, once the upload's reply is in. */
    private fun reply(web: WebView, method: String): JSONObject {
        // For example, for "javascript:window["FAZApp_img"]({"code":200})" with method img, group
        // 1 is {"code":200}.
        val call = Regex("""^javascript:window\["FAZApp_$method"]\((.*)\)$""")
        // Polls up to 50 times, settling 200 ms between tries, because the reply comes only after
        // the upload's request returns. The return inside repeat exits reply itself with the first
        // match.
        repeat(50) { shadowOf(web).lastEvaluatedJavascript?.let { call.find(it) }?.let { return JSON.parseObject(it.groupValues[1]) }; driver.settle(200) }
        throw AssertionError("no call of FAZApp_$method: ${shadowOf(web).lastEvaluatedJavascript}")
    }

    @Test
    fun playerReportOpensTheReportPageWhoseSubmitToastsAndQuits() {
        val t = login("13900011201")
        driver.launch(Intent(app, VideoPlayAct::class.java).putExtra("episode_id", "1").putExtra("id", "101"))
        driver.click("ll_jubao")
        val h5 = driver.top as H5Act
        assertEquals("举报", title())
        // The loaded URL is the report route with the episode id and URL-encoded title, then an
        // app param holding URL-encoded JSON of the token, key and server base URL.
        val url = shadowOf(h5.binding.webview).lastLoadedUrl
        val prefix = "file:///android_asset/web/index.html#pages/report/report?id=101&title=${URLEncoder.encode("总裁的契约新娘第1集", "UTF-8")}&app="
        assertTrue(url, url.startsWith(prefix))
        val param = JSON.parseObject(URLDecoder.decode(url.substring(prefix.length), "UTF-8"))
        assertEquals(t["token"], param.getString("Token"))
        assertEquals(t["key"], param.getString("k"))
        assertEquals(Backend.server!!.baseUrl(), param.getString("url"))
        // Checks that the bundled page actually defines the route the URL points at.
        assertTrue(app.assets.open("web/index.html").reader().readText().contains("'pages/report/report'"))
        // What the page's submit calls.
        js { showToast("""{"title":"举报成功"}""") }
        assertEquals("举报成功", driver.newToast())
        js { quit("{}") }
        assertTrue(driver.top is VideoPlayAct)
    }

    @Test
    fun tortChainClosesEveryStepWithResultOkAndReportSubmitSucceeds() {
        Backend.start()
        driver.launch(Intent(app, ReportAct::class.java))
        val reasons = driver.find("recyclerview") as RecyclerView
        // The report screen lists 10 reasons, and tapping one selects only that one.
        assertEquals(10, reasons.adapter!!.itemCount)
        reasons.getChildAt(1).performClick()
        driver.settle()
        assertTrue(reasons.getChildAt(1).isSelected && !reasons.getChildAt(0).isSelected)
        driver.click("tv_tort_report")
        driver.click("tv_apply_del")
        // Two next steps bring up the submit screen, the last of the tort chain.
        driver.click("tv_next")
        driver.click("tv_next")
        assertTrue(driver.top is SubmitTortReportAct)
        driver.click("iv_back") // backing out of submit leaves the earlier steps open
        assertTrue(driver.top is SecondTortReportAct)
        // Four activities stay on the stack after leaving the submit screen.
        assertEquals(4, driver.activities.size)
        driver.click("tv_next")
        // Drains the toast from reaching the submit screen again, so the next newToast is the one
        // from submitting.
        driver.newToast()
        driver.click("tv_submit")
        // A successful submit closes every step of the chain, ReportAct included.
        assertTrue(driver.activities.isEmpty())
        assertEquals("(custom toast)", driver.newToast())

        // Submitting straight from the report screen, without the tort chain, also closes it and
        // toasts.
        driver.launch(Intent(app, ReportAct::class.java))
        driver.click("tv_submit")
        assertTrue(driver.activities.isEmpty())
        assertEquals("(custom toast)", driver.newToast())
    }

    @Test
    fun bridgeNavigatesSetsTitleGoesBackInHistoryAndHome() {
        Backend.start()
        val rules = openH5("提现规则", "<h3>提现规则</h3><p>1000看看币=1元</p>", 1)
        // The data given is wrapped in a body before loading.
        assertTrue(shadowOf(rules.binding.webview).lastLoadData.data.contains("<body><h3>提现规则</h3><p>1000看看币=1元</p></body>"))
        assertEquals("提现规则", title())
        val first = openH5("活动", "pages/a/a")
        // navigateTo opens a new H5Act rather than reloading the current one, and the new page's
        // URL keeps the query and appends the app params.
        js { navigateTo("""{"url":"/pages/b/b?x=1"}""") }
        val second = driver.top as H5Act
        assertTrue(second !== first)
        assertTrue(shadowOf(second.binding.webview).lastLoadedUrl.startsWith("file:///android_asset/web/index.html#pages/b/b?x=1&app="))
        js { setNavbar("""{"title":"新标题"}""") }
        assertEquals("新标题", title())
        // The page moves on to another route (Robolectric's WebView keeps no entry for the first load).
        shadowOf(second.binding.webview).run { pushEntryToHistory(lastLoadedUrl); pushEntryToHistory("$lastLoadedUrl#c") }
        // With two history entries, the first back steps the WebView back and the activity stays.
        driver.click("iv_back")
        assertTrue(driver.top === second)
        // With no history left, back closes the activity and reveals the first page.
        driver.click("iv_back")
        assertTrue(driver.top === first)
        js { backHome("{}") }
        // backHome leaves MainActivity as the only activity.
        assertEquals(listOf(MainActivity::class.java), driver.activities.map { it.javaClass })
    }

    @Test
    fun uploadFileSendsPickedImageOrFileToTheServerAndCallsThePageBack() {
        login("13900011202")
        val h5 = openH5("上传", "pages/up/up")
        driver.advance(1000) // the gallery ignores an open within 600 ms of the clock's start
        js { uploadFile("""{"accept":"image","method":"img","count":1}""") }
        // The gallery: the user taps a photo, then done.
        val img = File(app.cacheDir, "pick.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The image picker is the first fragment of whatever activity is now on top.
        val gallery = (driver.top as FragmentActivity).supportFragmentManager.fragments.first() as PictureCommonFragment
        gallery.confirmSelect(LocalMedia.generateLocalMedia(img.path, "image/jpeg").also { it.realPath = img.path }, false)
        driver.click("ps_complete_select")
        val image = reply(h5.binding.webview, "img")
        assertTrue(driver.top === h5)
        assertEquals(200, image.getIntValue("code"))
        // The reply's data lists each uploaded file by its name.
        assertEquals("pick.jpg", image.getJSONArray("data").getJSONObject(0).getString("name"))

        // `file`: the system picker, cancelled once, then two documents.
        js { uploadFile("""{"accept":"file","method":"doc","count":2}""") }
        val pick = driver.external.single { it.action == Intent.ACTION_GET_CONTENT }
        // A count of 2 makes the system picker allow multiple selection.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        shadowOf(h5).receiveResult(pick, Activity.RESULT_CANCELED, null)
        driver.settle()
        // A cancelled pick sends no reply to the page.
        assertFalse(shadowOf(h5.binding.webview).lastEvaluatedJavascript.contains("FAZApp_doc"))
        val docs = listOf("a.pdf", "b.txt").map { Uri.parse("content://com.example.docs/document/$it") }
        // Each document URI is given a stream whose text is "doc " plus the URI, so its size is
        // known in advance.
        docs.forEach { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream("doc $it".toByteArray())) }
        val picked = Intent().apply { clipData = ClipData.newRawUri("", docs[0]).apply { addItem(ClipData.Item(docs[1])) } }
        shadowOf(h5).receiveResult(pick, Activity.RESULT_OK, picked)
        val data = reply(h5.binding.webview, "doc").getJSONArray("data")
        assertEquals(listOf("a.pdf", "b.txt"), data.map { (it as JSONObject).getString("name") })
        // The uploaded path keeps the document's extension.
        assertTrue(data.getJSONObject(0).getString("path").endsWith(".pdf"))
        // The size reported equals the length of the stream's text, so the document was read in
        // full.
        assertEquals("doc ${docs[0]}".length, data.getJSONObject(0).getIntValue("size"))

        // A file that can't be read: the page is still answered, with the error.
        js { upload("image", "image", listOf(File(app.cacheDir, "gone.jpg")), "gone") }
        // The missing file still gets a reply, with code 3000 rather than 200.
        assertEquals(3000, reply(h5.binding.webview, "gone").getIntValue("code"))
    }
}
