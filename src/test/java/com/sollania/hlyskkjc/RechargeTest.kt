/*
 * Drives the recharge screens end to end under Robolectric against the local Backend. Each test
 * first calls the companion's login, which stores the server's token with DataSaveUtil so the app
 * opens signed in. It then launches RechargeAct through AppDriver and clicks views by id. WeChat's
 * answer is faked by wxPay, which builds the Intent WXEntryActivity receives, so the app's reply
 * path runs with no WeChat app present. The server is read and steered directly (lastOrderId,
 * markPaid, coins) to check that clicks create orders and that only paid orders reach the balance,
 * and every screen is closed after each test.
 */
package com.sollania.hlyskkjc

import android.content.Intent
import android.os.Bundle
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.model.mine.recharge.RechargeAct
import com.sollania.hlyskkjc.model.mine.recharge.detail.RechargeDetailAct
import com.sollania.hlyskkjc.model.mine.recharge.detail.children.RechargeDetailFrag
import com.sollania.hlyskkjc.net.RetrofitManager
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J23 recharge (packages, WeChat and Alipay orders, records, details) and J32's pay replies. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    companion object {
        /**
         * Sets the phone's coins on the server before logging in there, then saves the returned
         * token, id and key so the app starts already signed in; a reply lacking any of the three
         * keys throws at the !!.
         */
        fun login(phone: String, coins: Int = 0) {
            val server = Backend.start()
            server.setCoins(phone, coins)
            val t = server.loginAs(phone)
            DataSaveUtil.saveToken(FToken(t["token"]!!, t["id"]!!, t["key"]!!))
        }

        /** WeChat's pay reply as WeChat delivers it: the SDK's Resp bundle in a checksummed Intent. */
        fun wxPay(errCode: Int): Intent {
            // The checksum below is computed from this same content, SDK version 1 and package, so
            // those three values must stay in step with the extras that carry them.
            val content = "weixin://pay"
            return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
                .putExtras(Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) })
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
        }
    }

    /**
     * Each test method gets its own driver and server handle, since JUnit builds a fresh instance
     * of the class per test.
     */
    private val driver = AppDriver()
    private val server = Backend.start()

    /** Closes what the test left open, so no screen of it hears a later test's events. */
    @After
    fun close() = driver.closeAll()

    private fun recharge() = driver.launch(Intent(RuntimeEnvironment.getApplication(), RechargeAct::class.java)) as RechargeAct

    @Test
    fun wechatRechargeIsPolledUntilPaidThenShowsInRecords() {
        login("13900120001")
        val act = recharge()
        assertTrue(driver.texts().containsAll(listOf("600看看币", "会员月卡 全剧免费看", "1元=100看看币，充值后立即到账，会员期间付费剧集免费观看。")))
        assertEquals("0", act.binding.tvBalance.text.toString())
        // Clicking pay creates an order on the server even though the toast says WeChat is
        // missing; the changed lastOrderId proves it.
        val before = server.lastOrderId()
        driver.click("tv_ok")
        assertEquals("您还未安装微信客户端", driver.newToast())
        val order = server.lastOrderId()
        assertNotEquals(before, order)

        // A success reply alone credits nothing: 2.5 s later the WeChat reply screen still shows
        // its dialog and the balance is still 0.
        driver.launch(wxPay(0))
        driver.settle(2500)
        assertTrue(driver.top is WXEntryActivity && ShadowDialog.getLatestDialog().isShowing)
        assertEquals("0", act.binding.tvBalance.text.toString())
        // Only after the server marks the order paid does the app return to RechargeAct, with the
        // dialog closed and a balance of 600.
        server.markPaid(order)
        driver.until { driver.top is RechargeAct && act.binding.tvBalance.text == "600" }
        assertTrue(driver.top is RechargeAct && !ShadowDialog.getLatestDialog().isShowing)
        assertEquals("600", act.binding.tvBalance.text.toString())

        driver.click("tv_record")
        // The record shows the 600-coin package paid at ¥6.00, matching the 1元=100看看币 rate shown
        // on the recharge page.
        assertTrue(driver.texts().containsAll(listOf("充值600看看币", "实付金额：￥6.00", "+600看看币")))
        driver.back()
        // Back on the recharge page, ll_time opens the detail screen with its balance and time
        // tabs.
        driver.click("ll_time")
        assertTrue(driver.texts().containsAll(listOf("余额明细", "时长明细")))
    }

    @Test
    fun alipayOrderIsAnsweredUnpaid() {
        login("13900120002")
        recharge()
        driver.click("ll_select_alipay")
        val before = server.lastOrderId()
        // The Alipay stub answers every order unpaid, so an order is still created, but the user
        // sees 支付失败 and keeps 0 coins.
        driver.click("tv_ok")
        assertEquals("支付失败", driver.newToast())
        assertNotEquals(before, server.lastOrderId())
        assertEquals(0, server.coins("13900120002"))
    }

    @Test
    fun wechatCancelAndFailureAreTold() {
        login("13900120004")
        recharge()
        // -2 is WeChat's cancel code and -1 its general failure code; after either toast the reply
        // screen has closed back to RechargeAct.
        for ((code, text) in listOf(-2 to "支付取消", -1 to "支付失败")) {
            driver.launch(wxPay(code))
            assertEquals(text, driver.newToast())
            assertTrue(driver.top is RechargeAct)
        }
    }

    @Test
    fun detailMonthChangeStartsAgainAtPageOne() {
        login("13900120003", 1000)
        // Twelve purchases, ids 109 to 120, paid from 1000 coins give the coins tab 12 rows: 10 on
        // the first page and 2 more after loading.
        runBlocking { for (n in 109..120) RetrofitManager.api.shoppingVideo("$n") }
        driver.launch(Intent(RuntimeEnvironment.getApplication(), RechargeDetailAct::class.java))
        val frag = (driver.top as RechargeDetailAct).supportFragmentManager.fragments
            .filterIsInstance<RechargeDetailFrag>().first { it.account == "coins" }
        assertEquals(10, frag.adapter.data.size)
        frag.binding.refresh.autoLoadMore()
        driver.advance(1500)
        assertEquals(12, frag.adapter.data.size)
        // Picking a month (ll_time, then the picker's tv_ok) reloads from page one, so the list
        // drops back to 10 rows.
        frag.binding.llTime.performClick()
        driver.click("tv_ok")
        assertEquals(10, frag.adapter.data.size)
        driver.recreate() // the rebuilt tabs keep their kind and load it again
        val again = (driver.top as RechargeDetailAct).supportFragmentManager.fragments.filterIsInstance<RechargeDetailFrag>()
        // The tabs are rebuilt in order, coins first and vip_time second, and the first one
        // reloads its first page of 10.
        assertEquals(listOf("coins", "vip_time"), again.map { it.account })
        assertEquals(10, again[0].adapter.data.size)
    }
}
