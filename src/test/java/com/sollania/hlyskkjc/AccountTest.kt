/*
 * Drives the app's account features under Robolectric against a StubServer backend: tab login
 * gating, code login, protocol pages, the Mine page, profile and preference editing, logout,
 * account deletion, the about page and sign-in. A test either logs in directly by saving a token
 * taken from the server or goes through the login screen. It then taps and types through AppDriver
 * and checks screens, toasts, saved user info and the server's state. The helpers look up only
 * views that are shown, searching the topmost window first. Waits use real time with a limit,
 * because replies arrive from the network.
 */
package com.sollania.hlyskkjc

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.model.dramas.DramasFrag
import com.sollania.hlyskkjc.model.home.HomeFrag
import com.sollania.hlyskkjc.model.mine.MineFrag
import com.sollania.hlyskkjc.model.mine.mypost.MyPostAct
import com.sollania.hlyskkjc.model.mine.preference.PreferenceAct
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.mine.recharge.RechargeAct
import com.sollania.hlyskkjc.model.mine.recharge.detail.RechargeDetailAct
import com.sollania.hlyskkjc.model.mine.system.SystemServiceAct
import com.sollania.hlyskkjc.model.mine.system.protocol.ProtocolAct
import com.sollania.hlyskkjc.model.mine.user.UserInfoAct
import com.sollania.hlyskkjc.model.mine.wallet.MyWalletAct
import com.sollania.hlyskkjc.model.mine.wallet.signin.SignInAct
import com.sollania.hlyskkjc.model.other.SplashAct
import com.sollania.hlyskkjc.model.other.login.LoginAct
import com.sollania.hlyskkjc.model.welfare.WelfareFrag
import com.sollania.hlyskkjc.utils.DataSaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/** J2-J4, J21, J22, J27-J29: tabs, login, protocol pages, Mine, profile, preferences, settings, sign-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val d = AppDriver()
    /**
     * Tests read verification codes and coins from this server and set coins on it.
     */
    private val server: StubServer = Backend.start()

    /**
     * Saves the server's token, id and key for that phone as a finished login would, without going
     * through the login screen.
     */
    private fun loginAs(phone: String) = server.loginAs(phone).let { DataSaveUtil.saveToken(FToken(it["token"]!!, it["id"]!!, it["key"]!!)) }
    private fun open(cls: Class<out Activity>) = d.launch(Intent(app, cls))
    // The shown view of that id (a hidden tab may hold one too).
    private fun view(id: String): View {
        val want = app.resources.getIdentifier(id, "id", app.packageName)
        // A hidden view ends the walk down its subtree, so a match inside a hidden tab is never
        // returned.
        fun walk(v: View): View? = if (!v.isShown) null else if (v.id == want) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        // Roots are reversed so a dialog's view wins over one in the activity beneath it.
        return d.roots().reversed().firstNotNullOfOrNull(::walk) ?: throw AssertionError("no $id on screen: ${d.texts()}")
    }
    private fun click(id: String) { view(id).performClick(); d.settle() }
    private fun text(id: String) = (view(id) as TextView).text.toString()
    /**
     * An exception inside what counts as false while waiting. The final assert runs it once more,
     * so a timeout fails with that exception or false.
     */
    private fun until(what: () -> Boolean) { d.until(10_000) { runCatching(what).getOrDefault(false) }; assertTrue(what()) }
    // clickDelay drops a second tap on the same view within a second.
    private fun clickAgain(id: String) { d.settle(1100); click(id) }
    /**
     * A row that is not laid out has no holder and makes the !! throw, so this needs every row on
     * screen; inside until that only means not yet.
     */
    private fun items(list: String): List<View> = (view(list) as RecyclerView).let { rv -> (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView } }
    private fun names(list: String, tv: Int = R.id.tv_type) = items(list).map { it.findViewById<TextView>(tv).text.toString() }
    private fun tap(list: String, i: Int) { items(list)[i].performClick(); d.settle() }
    // The url Glide loads into that view (its request prints its model).
    private fun glide(id: String) = view(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
    /**
     * Calls the i-th clickable span of the text directly, just as a tap on that link would.
     */
    private fun tapLink(id: String, i: Int) {
        val tv = view(id) as TextView
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)[i].onClick(tv)
        d.settle()
    }
    /**
     * Waits for the protocol screen with that title and checks its WebView got HTML with the title
     * as a heading. It then closes the screen so the caller's next step starts from the screen
     * below.
     */
    private fun assertProtocol(title: String) {
        until { d.top is ProtocolAct && text("tv_title") == title }
        assertTrue(shadowOf(view("webview") as WebView).lastLoadDataWithBaseURL.data.contains("<h3>$title</h3>"))
        d.top.finish()
        d.settle()
    }

    @Test
    fun tabsNeedLoginForDramasAndMineAndDoubleBackExits() {
        val main = open(MainActivity::class.java) as MainActivity
        // Exactly one bottom tab should be selected at a time.
        fun selected() = listOf("ll_home", "ll_dramas", "ll_welfare", "ll_mine").filter { view(it).isSelected }
        // A fragment counts as shown when it is found by its class-name tag and is visible.
        fun shown(frag: Class<*>) = main.supportFragmentManager.findFragmentByTag(frag.name)?.isVisible == true
        assertEquals(listOf("ll_home"), selected())
        // While logged out, Dramas and Mine open the login screen, and backing out leaves Home
        // selected.
        for (tab in listOf("ll_dramas", "ll_mine")) {
            click(tab)
            assertTrue(d.top is LoginAct)
            d.back()
            assertEquals(listOf("ll_home"), selected())
        }
        loginAs("13700000021")
        for ((tab, frag) in listOf("ll_welfare" to WelfareFrag::class.java, "ll_dramas" to DramasFrag::class.java,
                "ll_mine" to MineFrag::class.java, "ll_home" to HomeFrag::class.java)) {
            click(tab)
            assertEquals(listOf(tab), selected())
            // Each tab must show its own fragment and leave the other three hidden.
            assertTrue(shown(frag) && listOf(WelfareFrag::class.java, DramasFrag::class.java, MineFrag::class.java, HomeFrag::class.java).count(::shown) == 1)
        }
        val againOut = app.getString(R.string.again_out)
        d.back()
        // The first back press only shows the exit prompt.
        assertEquals(againOut, d.newToast())
        d.settle(2100) // the 2 s window runs on the wall clock
        d.back()
        assertEquals(againOut, d.newToast())
        assertFalse(main.isFinishing)
        // A second press within 2 s finishes and exits the process; the exit is stopped here.
        d.withoutExit { assertThrows(SecurityException::class.java) { main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) } }
        // The activity was already finishing when the process exit was attempted.
        assertTrue(main.isFinishing)
    }

    @Test
    fun loginByCodeWithItsErrors() {
        val phone = "13700000031"
        open(LoginAct::class.java)
        // With no phone number entered, asking for a code only shows a toast.
        click("tv_get_code")
        assertEquals("请输入手机号", d.newToast())
        d.type("et_phone", phone)
        clickAgain("tv_get_code")
        assertEquals("验证码已发送", d.newToast())
        // While counting down, the label reads like "59 s" and the button takes no taps.
        assertTrue(text("tv_get_code").matches(Regex("\\d+ s")) && !view("tv_get_code").isClickable)
        // Moving the looper clock on 60 s runs the countdown out and restores the label.
        d.advance(60_000)
        assertEquals("获取验证码", text("tv_get_code"))
        click("tv_login")
        assertEquals("请输入验证码", d.newToast())
        d.type("et_code", server.lastCode(phone))
        clickAgain("tv_login")
        // A right code with the agreement unchecked is refused before the code is checked.
        assertEquals("请您阅读并同意《用户手册》和《隐私政策》", d.newToast())
        click("iv_protocol")
        d.type("et_code", "12345")
        clickAgain("tv_login")
        // With the agreement checked, a wrong code gets the server's error toast.
        assertEquals("验证码错误或已过期", d.newToast())
        d.type("et_code", server.lastCode(phone))
        clickAgain("tv_login")
        until { d.top is MainActivity }
        assertEquals(phone, DataSaveUtil.userInfo!!.user_name)
        // The saved user info and the saved token must describe the same account.
        assertEquals(DataSaveUtil.userInfo!!.id, DataSaveUtil.token.id)
    }

    @Test
    fun protocolPagesFromPrivacyDialogLoginTextAndSettings() {
        open(SplashAct::class.java)
        tapLink("tv_xieyi", 0)
        assertProtocol("用户协议")
        tapLink("tv_xieyi", 1)
        assertProtocol("隐私政策")
        open(LoginAct::class.java)
        tapLink("tv_agreement", 0)
        assertProtocol("用户协议")
        tapLink("tv_agreement", 1)
        assertProtocol("隐私政策")
        open(SystemServiceAct::class.java)
        click("ll_protocol")
        assertProtocol("服务协议")
        click("ll_privacy")
        assertProtocol("隐私政策")
        // The log-off notice shows its confirm button along with the notice page.
        click("ll_logoff")
        assertTrue(view("tv_logoff").isShown)
        assertProtocol("注销须知")
    }

    @Test
    fun mineShowsUserTipAdAndOpensEachEntry() {
        val phone = "13700000041"
        loginAs(phone)
        // The server's 321 coins should appear as the balance on Mine.
        server.setCoins(phone, 321)
        open(MainActivity::class.java)
        click("ll_mine")
        // The expected name is 用户 plus the phone number's last four digits, here 0041.
        until { text("tv_name") == "用户0041" }
        assertEquals(listOf("账号：$phone", "321", "未开通", "开通会员，海量短剧免费看"), listOf("tv_account", "tv_balance", "tv_vip_time", "tv_tip").map(::text))
        until { glide("iv_avatar").contains("media/img/avatar.png") && glide("iv_ad").contains("media/img/ad_mine.png") }
        for ((id, cls) in listOf("ll_user" to UserInfoAct::class, "ll_member" to RechargeAct::class, "ll_balance" to RechargeDetailAct::class,
                "ll_time" to RechargeDetailAct::class, "ll_my_post" to MyPostAct::class, "ll_wallet" to MyWalletAct::class,
                "ll_promotion" to PromotionAct::class, "ll_preference" to PreferenceAct::class, "ll_system_service" to SystemServiceAct::class,
                "iv_ad" to PromotionAct::class)) {
            click(id)
            // The entry id is the assertion message, so a failure names the row that opened the
            // wrong screen.
            assertEquals(id, cls.java, d.top.javaClass)
            // Closing the opened screen brings Mine back on top for the next entry.
            d.top.finish()
            d.settle()
        }
    }

    @Test
    fun editProfileNameSexAndUploadedAvatarAreSaved() {
        loginAs("13700000051")
        open(MainActivity::class.java)
        click("ll_mine")
        click("ll_user")
        click("ll_name")
        // A single space is rejected as an empty nickname.
        d.type("et_name", " ")
        click("tv_ok")
        assertEquals("请输入昵称", d.newToast())
        d.type("et_name", "小明")
        clickAgain("tv_ok")
        assertEquals("小明", text("tv_name"))
        click("ll_sex")
        // The three sex options come from the dictionary list in this order.
        until { names("recyclerview", R.id.tv_name) == listOf("男", "女", "保密") }
        tap("recyclerview", 1)
        assertEquals("女", text("tv_sex"))
        // The picker opens for a result and answers as after a pick in the gallery. It ignores a tap within
        // 600 ms of uptime after the last; a device's uptime is long past that, this one's starts near zero.
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        click("iv_avatar")
        // The image picker is the library's own activity, answered here instead of a gallery.
        val picker = d.top as PictureSelectorSupporterActivity
        // The base64 literal is written to the cache to act as the picked image.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val file = File(app.cacheDir, "me.png").apply { writeBytes(png) }
        // Gives the picker's result as one LocalMedia pointing at that file.
        picker.setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { realPath = file.path })))
        picker.finish()
        // The avatar shows the server's upload url before anything is saved.
        until { d.top is UserInfoAct && glide("iv_avatar").contains("/upload/image/") }
        click("tv_save")
        assertEquals("修改成功", d.newToast())
        until { d.top is MainActivity && text("tv_name") == "小明" }
        val info = DataSaveUtil.userInfo!!
        assertEquals("女", info.sex_text)
        // The saved avatar url serves back exactly the bytes written, so the upload kept them
        // unchanged.
        assertTrue(URL(info.avatar[0].url).readBytes().contentEquals(png))
        until { glide("iv_avatar").contains(info.avatar[0].url) }
    }

    @Test
    fun preferencesShowBothListsPreselectSavedLikesAndSave() {
        loginAs("13700000061")
        open(MainActivity::class.java)
        click("ll_mine")
        click("ll_preference")
        until { names("rv_boy") == listOf("逆袭", "战神", "神医") && names("rv_gail") == listOf("总裁", "重生", "萌宝") }
        tap("rv_boy", 0)
        tap("rv_gail", 2)
        // One pick in each list gives a count of 2.
        assertEquals("已选2个", text("tv_ok"))
        click("tv_ok")
        assertEquals("保存成功", d.newToast())
        // Mine refreshes the saved user info when it shows again.
        until { d.top is MainActivity && DataSaveUtil.userInfo!!.like.size == 2 }
        click("ll_preference")
        until { items("rv_gail").size == 3 }
        // The lists joined are boys 0..2 then girls 3..5, so boy 0 and girl 2 give true at indexes
        // 0 and 5.
        assertEquals(listOf(true, false, false, false, false, true), (items("rv_boy") + items("rv_gail")).map { it.isSelected })
        assertEquals("已选2个", text("tv_ok"))
    }

    @Test
    fun settingsLogoutTellsServerAndRestartsMainLoggedOut() {
        loginAs("13700000071")
        // Keeps the token from before logout to test it against the server afterwards.
        val token = DataSaveUtil.token.token
        open(MainActivity::class.java)
        click("ll_mine")
        click("ll_system_service")
        click("tv_logout")
        click("tv_ok")
        // Logout leaves a single MainActivity on the stack.
        until { d.activities.size == 1 && d.top is MainActivity }
        assertEquals("", DataSaveUtil.token.token)
        // A direct request with the old token must get code 401, which shows the server ended that
        // session.
        val conn = URL(server.baseUrl() + "index/memberInfo").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Token", token)
        assertTrue(conn.inputStream.reader().readText().contains("\"code\":401"))
        click("ll_mine")
        // Mine asks for login again once the token is gone.
        assertTrue(d.top is LoginAct)
    }

    @Test
    fun settingsDeleteAccountByCodeClearsTokenAndLeavesLoginOpen() {
        val phone = "13700000081"
        loginAs(phone)
        open(SystemServiceAct::class.java)
        click("ll_logoff")
        click("tv_logoff")
        click("tv_get_code")
        assertEquals("验证码已发送", d.newToast())
        assertTrue(text("tv_get_code").matches(Regex("\\d+ s")))
        click("tv_confirm")
        assertEquals("请输入验证码", d.newToast())
        d.type("et_code", server.lastCode(phone))
        clickAgain("tv_confirm")
        until { "注销成功" in d.texts() }
        // After deletion the server reports -1 coins for this phone.
        assertEquals(-1, server.coins(phone))
        assertEquals("", DataSaveUtil.token.token)
        // The app clock moves 3 s, then a real-time settle lets the login screen come up.
        d.advance(3000)
        d.settle(1000)
        assertTrue(d.top is LoginAct)
    }

    @Test
    fun aboutShowsServerContactsCopiesAndCalls() {
        open(SystemServiceAct::class.java)
        click("ll_about")
        until { text("tv_phone") == "400-800-1234" }
        assertEquals(listOf("https://www.video-app.example", "business@video-app.example"), listOf("tv_website", "tv_business").map(::text))
        click("ll_business")
        assertEquals("内容已复制", d.newToast())
        assertEquals("business@video-app.example", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // With the call permission granted, the tap starts the call without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click("ll_phone")
        // ACTION_CALL goes to another app, so AppDriver keeps it in external instead of launching
        // it.
        assertEquals(listOf(Intent.ACTION_CALL to "tel:400-800-1234"), d.external.map { it.action to it.dataString })
    }

    @Test
    fun signInScreenOpens() {
        assertTrue(open(SignInAct::class.java) is SignInAct)
        // The sign-in screen shows only its title text.
        assertEquals(listOf("签到"), d.texts())
    }
}
