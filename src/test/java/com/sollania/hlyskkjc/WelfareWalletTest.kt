/*
 * Exercises the welfare, wallet, withdraw and promotion screens under Robolectric against the
 * StubServer that Backend.start returns. login stores a real server token so MainActivity opens
 * signed in, and open walks the tabs by clicking view ids. call acts as a second HTTP client on
 * the same server to set up the state the screens then show. invite registers friends through the
 * SMS login flow with the user's invite code. WeChat is replaced by a dynamic proxy over IWXAPI
 * that reports itself installed and records outgoing requests in toWeChat; weChatReplies feeds
 * responses back through WXEntryActivity, and tearDown clears the proxy after each test.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.model.H5.H5URLBean
import com.sollania.hlyskkjc.model.mine.promotion.PromotionAct
import com.sollania.hlyskkjc.model.mine.wallet.MyWalletAct
import com.sollania.hlyskkjc.model.mine.wallet.record.ConsumptionRecordsAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawAct
import com.sollania.hlyskkjc.model.mine.wallet.withdraw.WithdrawRecordsAct
import com.sollania.hlyskkjc.model.welfare.record.RewardRecordAct
import com.sollania.hlyskkjc.model.welfare.record.detail.RecordDetailFrag
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.utils.WeChatUtils
import com.sollania.hlyskkjc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** J15-J20, J25, J26: sign-in, task hall, reward records, withdraw, its accounts and records, wallet, promotion. */
@RunWith(RobolectricTestRunner::class)
class WelfareWalletTest {
    private val d = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by login, so any helper that uses s or token before login throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var s: StubServer
    private lateinit var token: String
    /**
     * Every request the app sends through the proxied SDK, in order; tests use single() to assert
     * that exactly one went out.
     */
    private val toWeChat = ArrayList<BaseReq>()

    @After
    fun tearDown() { WeChatUtils.api = null } // the real SDK again

    private fun login(phone: String) {
        s = Backend.start()
        val t = s.loginAs(phone)
        token = t["token"]!!
        DataSaveUtil.saveToken(FToken(token, t["id"]!!, t["key"]!!))
    }

    /**
     * Always starts from MainActivity and clicks the given ids in order, then settles so the last
     * screen has loaded before assertions.
     */
    private fun open(vararg clicks: String) {
        d.launch(Intent(app, MainActivity::class.java))
        clicks.forEach { d.click(it) }
        d.settle()
    }

    /** The server as another client calls it: to set the scene, or a friend registering. */
    private fun call(path: String, json: String? = null, tk: String = token) = (URL(s.baseUrl() + path).openConnection() as HttpURLConnection).run {
        // Without a body the request is a GET; with one, doOutput makes HttpURLConnection send a
        // POST carrying the JSON.
        setRequestProperty("Token", tk)
        if (json != null) { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.use { it.write(json.toByteArray()) } }
        // The reply body comes back as text; an error status makes inputStream throw, which fails
        // the test at the call that set the scene.
        inputStream.bufferedReader().readText()
    }

    /** [n] friends register with this user's invite code; returns the code. */
    private fun invite(n: Int, prefix: String): String {
        // Takes the first "code" string in the invite reply; the !! fails the test if the reply
        // holds none.
        val code = Regex("\"code\":\"(\\w+)\"").find(call("playlet/user/invite"))!!.groupValues[1]
        for (i in 1..n) {
            // Each friend's phone is the prefix plus a two-digit index, e.g. "136101041" and 1
            // give 13610104101, eleven digits.
            val p = prefix + "%02d".format(i)
            // The friend asks for a login code and then logs in with the code the server recorded
            // for that phone, sending the user's invite code; neither request carries the user's
            // token.
            call("sms/code/send", """{"mobile":"$p","type":"login"}""", "")
            call("index/login", """{"account":"$p","type":"code","code":"${s.lastCode(p)}","invite_code":"$code"}""", "")
        }
        return code
    }

    /** WeChat installed: the SDK's requests reach it and are kept in [toWeChat]. */
    private fun weChatInstalled() {
        // The real API object is kept so that every method the proxy does not fake is forwarded to
        // it.
        val real = WXAPIFactory.createWXAPI(app, WeChatUtils.APP_ID, true)
        // isWXAppInstalled always answers true and sendReq records the request (returning add's
        // true); other calls go to the real API, with an empty argument array when the method
        // takes none.
        WeChatUtils.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            when (m.name) { "isWXAppInstalled" -> true; "sendReq" -> toWeChat.add(a[0] as BaseReq); else -> m.invoke(real, *a.orEmpty()) }
        } as IWXAPI
    }

    /** WeChat's reply as WeChat delivers it: its Resp bundle in an Intent to WXEntryActivity. */
    private fun weChatReplies(resp: BaseResp) {
        val content = "weixin://sendresp"
        // The SDK version is read from the SDK itself, and the same value feeds both the extra and
        // the checksum.
        val sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT
        d.launch(Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, sdk).putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm").putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm")))
        // Gives WXEntryActivity time to hand the reply to the app and for the app's follow-up
        // requests to finish.
        d.settle(1500)
    }

    private fun text(id: String) = (d.find(id) as TextView).text.toString()
    /**
     * Only rows already laid out have a view holder; asking for one off screen gives null and
     * fails at the !!.
     */
    private fun row(rv: String, i: Int): View = (d.find(rv) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
    private fun tap(v: View) = v.performClick().also { d.settle() }
    /**
     * Returns whether autoLoadMore started a load, then runs 2 s of the clock and settles so the
     * next page is in the adapter.
     */
    private fun loadMore(r: SmartRefreshLayout) = r.autoLoadMore().also { d.advance(2000); d.settle(300) }

    @Test
    fun j15SignInMarksTheDayAndUpdatesIncome() {
        login("13610100001")
        open("ll_welfare")
        d.click("tv_sign_in")
        assertEquals("签到成功，获得10看看币", d.newToast())
        // After signing in, both the button and the first day of the sign-in row are selected, and
        // the second day is not.
        assertTrue(d.find("tv_sign_in").isSelected && row("rv_sign_in", 0).isSelected && !row("rv_sign_in", 1).isSelected)
        // 10 for signing in and 10 for the daily sign-in task; one day in a row
        assertEquals(listOf("20", "1"), listOf(text("tv_g_balance"), text("tv_g_time")))
        d.click("tv_sign_in")
        assertEquals("今日已签到", d.newToast())
    }

    @Test
    fun j16TaskButtonsActByActiveTypeAndNewUserTasksHideWhenDone() {
        login("13610100002")
        call("playlet/welfare/info/myTask?id=1") // a watch task claimed in the feed is under way
        open("ll_welfare")
        // Scrolled away from the top so that the sign-in task's jump back to 0 can be seen.
        val page = d.find("nested_scroll_view").apply { scrollTo(0, 300) }
        assertEquals(300, page.scrollY)
        tap(row("rv_daily_tasks", 2).findViewById(R.id.tv_status)) // daily sign-in (2): back to the top
        assertEquals(0, page.scrollY)
        tap(row("rv_new_people", 1).findViewById(R.id.tv_status)) // invite a friend (3)
        assertTrue(d.top is PromotionAct)
        d.back()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) } // the feed's videos play
        tap(row("rv_daily_tasks", 0).findViewById(R.id.tv_status)) // watch (1): the feed
        assertTrue(d.find("ll_home").isSelected)
        invite(1, "136101021") // both new-user tasks done: the server sends no newList
        // Claims task 4 and then finishes it, so both new-user tasks are done before the welfare
        // tab is shown again.
        call("playlet/welfare/info/myTask?id=4")
        call("playlet/welfare/finish/add?id=4")
        d.click("ll_welfare")
        assertFalse(d.top.findViewById<View>(R.id.ll_new_people).isShown)
    }

    @Test
    fun j17RewardRecordsOpenOnTheirTabAndPage() {
        login("13610100004")
        invite(11, "136101041") // 11 invite rewards and the invite task's: 12 balance rows
        // ll_g_time opens the reward records on the second tab, index 1; ll_g_balance opens them
        // on the first, index 0.
        open("ll_welfare", "ll_g_time")
        assertEquals(1, (d.top as RewardRecordAct).binding.viewpager.currentItem)
        d.back()
        d.click("ll_g_balance")
        val act = d.top as RewardRecordAct
        assertEquals(0, act.binding.viewpager.currentItem)
        // The balance tab is the fragment whose search is "1".
        val f = act.supportFragmentManager.fragments.map { it as RecordDetailFrag }.first { it.search == "1" }
        // The first page holds 10 of the 12 rows, and the first row on screen is an invite reward
        // of +100.
        assertEquals(listOf(10, "邀请好友奖励", "+100"), listOf(f.adapter.data.size, text("tv_event"), text("tv_reward")))
        assertTrue(loadMore(f.binding.refresh))
        assertEquals(12, f.adapter.data.size)
        // With all 12 rows loaded, a further autoLoadMore does not start.
        assertFalse(f.binding.refresh.autoLoadMore())
        d.recreate() // the rebuilt tabs keep their kind and load it again
        val again = (d.top as RewardRecordAct).supportFragmentManager.fragments.map { it as RecordDetailFrag }
        assertEquals(listOf("1", "2"), again.map { it.search })
        assertEquals(10, again[0].adapter.data.size)
    }

    @Test
    fun j18WithdrawChecksTheAmountConfirmsAndStoresTheRequest() {
        val phone = "13610100005"
        login(phone)
        // Binds a WeChat account on the server, so the withdraw screen opens without the prompt to
        // bind one.
        call("user/updateCashInfo", """{"type":"wx","wxOpenId":"oX18","wxNickName":"Tom"}""")
        // 5000 coins at 1000 coins per yuan gives the ¥5.0 shown as the available amount.
        s.setCoins(phone, 5000)
        open("ll_mine", "ll_wallet", "withdraw")
        assertEquals("提现将在1-3个工作日内到账，1000看看币=1元。", text("withdraw_intro"))
        assertEquals("可提现金额￥5.0", (d.find("et_withdraw_money") as EditText).hint)
        d.click("ll_draw_p2")
        assertTrue((d.top.intent.getSerializableExtra("h5URLBean") as H5URLBean).url.endsWith("/media/rule.html"))
        d.back()
        fun submit() = d.click("submit").let { d.newToast() }
        // The checks run in this order: a method must be chosen, then an amount entered, then the
        // rule agreed, then the amount must lie in 1000–100000.
        assertEquals("请选择提现方式", submit())
        d.click("withdraw_wx")
        assertEquals("请输入正确的提现金额", submit())
        d.type("et_withdraw_money", "200000")
        // The agreement box starts ticked, so this click clears it and the next one ticks it
        // again.
        d.click("withdraw_agree")
        assertEquals("请先阅读并同意提现规则", submit())
        d.click("withdraw_agree")
        assertEquals("请输入的提现金额在1000.0 - 100000.0之间", submit())
        d.type("et_withdraw_money", "2500")
        d.click("withdraw_wx")
        d.click("submit")
        assertTrue(d.texts().containsAll(listOf("确认提现", "￥2.5", "微信")))
        // Tells the tick by the resource the icon's drawable was created from.
        fun ticked() = shadowOf((d.find("iv_agree_icon") as ImageView).drawable).createdFromResId == R.mipmap.check_radio_sel
        assertTrue(ticked())
        // The confirm dialog has its own agreement toggle, and it blocks confirming when cleared
        // just as the page's box does.
        d.click("withdraw_agree")
        assertFalse(ticked())
        d.click("tv_ok")
        assertEquals("请先阅读并同意提现规则", d.newToast())
        d.click("withdraw_agree")
        assertTrue(ticked())
        d.click("tv_ok")
        assertEquals("提现申请已通过，请到提现记录中确认收款", d.newToast())
        // The withdrawn 2500 coins leave the balance at once: 5000 - 2500 = 2500.
        assertEquals(2500, s.coins(phone))
        assertTrue(d.top is MyWalletAct)
    }

    @Test
    fun j19AccountsBindAndUnbindAlipayAndWeChat() {
        login("13610100006")
        weChatInstalled()
        open("ll_mine", "ll_wallet", "withdraw")
        // With no bound account the screen prompts first; tv_ok dismisses the prompt so the
        // accounts can be bound.
        assertTrue("您还未绑定提现账户，请先绑定" in d.texts())
        d.click("tv_ok")
        d.click("withdraw_ali")
        d.type("tv_ali_account", "a@b.com")
        d.type("et_name", "张三")
        d.click("submit")
        d.settle()
        assertEquals(listOf("支付宝 a@b.com", "已绑定"), listOf(text("tv_ali_account"), text("tv_ali_state")))
        d.click("withdraw_ali")
        // The same submit button binds an unbound account and unbinds a bound one.
        d.click("submit") // bound: 解除绑定
        d.settle()
        assertEquals("未绑定", text("tv_ali_state"))

        d.click("withdraw_wx")
        // Choosing WeChat sends exactly one auth request to WeChat, asking for the user-info
        // scope.
        assertEquals("snsapi_userinfo", (toWeChat.single() as SendAuth.Req).scope)
        weChatReplies(SendAuth.Resp().apply { errCode = 0; code = "CODE19" })
        assertEquals("已绑定", text("tv_wx_state"))
        val user = DataSaveUtil.userInfo!!
        // The server gives the account an open id starting with o and a nickname starting with
        // 微信用户, and the screen shows that nickname.
        assertTrue(user.wx_open_id.startsWith("o") && user.wx_nick_name.startsWith("微信用户"))
        assertEquals("微信 " + user.wx_nick_name, text("tv_wx_account"))
        d.click("withdraw_wx")
        d.click("tv_cancel") // 解绑
        d.settle()
        assertEquals("未绑定", text("tv_wx_state"))
    }

    @Test
    fun j20PassedWithdrawalPaysOutThroughWeChat() {
        val phone = "13610100007"
        login(phone)
        weChatInstalled()
        call("user/updateCashInfo", """{"type":"wx","wxOpenId":"oX20","wxNickName":"Tom"}""")
        call("user/updateCashInfo", """{"type":"ali","aliLoginId":"a@b.com","aliRealName":"张三"}""")
        s.setCoins(phone, 5000)
        call("user/cash/userCashReq", """{"money":"2000","cash_type":1}""") // WeChat: passed at once
        call("user/cash/userCashReq", """{"money":"1000","cash_type":2}""") // Alipay: waits for review
        open("ll_mine", "ll_wallet", "ll_draw")
        // The pending Alipay request shows ¥1.0 and the passed WeChat request ¥2.0.
        assertTrue(d.texts().containsAll(listOf("提现中", "￥1.0", "提现通过", "￥2.0")))
        // Tapping the pending row sends nothing to WeChat; only the passed WeChat row, at position
        // 1, starts a transfer.
        tap(row("recyclerview", 0))
        assertTrue(toWeChat.isEmpty())
        tap(row("recyclerview", 1))
        val req = toWeChat.single() as WXOpenBusinessView.Req
        val pkg = "withdraw/record/packageInfo?userCashId=${(d.top as WithdrawRecordsAct).adapter.data[1].id}"
        // The request's query must equal the package info the server returns for that record.
        assertTrue(req.businessType == "requestMerchantTransfer" && call(pkg).contains("\"data\":\"${req.query}\""))
        weChatReplies(WXOpenBusinessView.Resp().apply { errCode = 0; businessType = req.businessType; extMsg = """{"result":"success"}""" })
        // After WeChat reports success, the server marks the withdrawal collected and the list
        // reloads with its payment_status set to success.
        assertTrue(call(pkg).contains("该提现已领取"))
        assertEquals("success", (d.top as WithdrawRecordsAct).adapter.data[1].payment_status) // the list was reloaded
        s.setCoins(phone, 10000)
        // Ten more requests make 12 in all; after loading more, 12 distinct ids show that no row
        // repeats across pages.
        repeat(10) { call("user/cash/userCashReq", """{"money":"1000","cash_type":2}""") }
        d.back()
        d.click("ll_draw")
        val records = d.top as WithdrawRecordsAct
        assertTrue(loadMore(records.binding.refresh))
        assertEquals(12, records.adapter.data.map { it.id }.distinct().size)
    }

    @Test
    fun j25WalletShowsBalanceConsumptionAndTeam() {
        login("13610100008")
        // Eleven orders for package 1, each marked paid, then one for package 4.
        repeat(11) { call("order/add?id=1&pay_type=wechatuser", "{}"); s.markPaid(s.lastOrderId()) }
        call("order/add?id=4&pay_type=wechatuser", "{}")
        s.markPaid(s.lastOrderId())
        invite(1, "136101081")
        open("ll_mine", "ll_wallet")
        // 11 x 600 bought, 100 for the friend and 100 for the invite task; 30 VIP days from today
        assertEquals(listOf("6800", LocalDate.now().plusDays(29).toString()), listOf(text("tv_balance"), text("tv_vip_time")))
        d.click("ll_record")
        val rec = d.top as ConsumptionRecordsAct
        // Twelve paid orders fill a first page of 10, and the first row shows -¥19.90.
        assertEquals(listOf(10, "-￥19.90"), listOf(rec.adapter.data.size, text("tv_reward")))
        assertTrue(loadMore(rec.binding.refresh))
        assertEquals(12, rec.adapter.data.size)
        assertFalse(rec.binding.refresh.autoLoadMore())
        d.back()
        d.click("ll_team")
        // The friend who registered as 13610108101 is listed as 用户8101 with its +100 reward.
        assertTrue(d.texts().containsAll(listOf("用户8101", "+100")))
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // room for the invite records below the poster
    fun j26PromotionShowsCodeAndQrSavesAndShares() {
        login("13610100009")
        val code = invite(1, "136101091")
        open("ll_mine", "ll_promotion")
        assertEquals(code, text("tv_code"))
        assertEquals("每成功邀请一位好友注册，奖励100看看币。", text("tv_tip"))
        assertTrue(d.texts().containsAll(listOf("用户9101", "+100")))
        // Reads the QR bitmap's pixels and decodes them with ZXing, so the test checks the encoded
        // link itself rather than the picture.
        val qr = ((d.find("iv_qr_code") as ImageView).drawable as BitmapDrawable).bitmap
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text
        assertEquals((d.top as PromotionAct).inviteInfoBean!!.url, link)
        // The link is the server's invite url and ends with this user's code.
        assertTrue(link.endsWith("code=$code"))

        d.click("ll_save")
        d.settle(800)
        assertEquals("图片已保存到本地相册", d.newToast())
        d.click("ll_share")
        d.settle(1000)
        // Sharing sends a chooser to another app, whose EXTRA_INTENT is the ACTION_SEND carrying
        // the picture's content uri.
        val share = d.external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf(Intent.ACTION_SEND, "com.sollania.hlyskkjc.fileprovider"), listOf(share.action, uri.authority))
        // The shared uri must open through the app's own content resolver and yield a non-empty
        // file.
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }
}
