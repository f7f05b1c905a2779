/*
 * Drives the splash screen through its first-run and later-run paths. The stored privacy flag
 * decides whether the consent dialog shows. Agreeing stores the flag as "1" and opens main;
 * declining closes the splash with the flag still "".
 */
package com.sollania.hlyskkjc

import android.content.Intent
import com.sollania.hlyskkjc.model.other.SplashAct
import com.sollania.hlyskkjc.utils.DataSaveUtil
import com.sollania.hlyskkjc.view.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J1: the privacy dialog on first run, consent, decline, and the one-second splash later. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val driver = AppDriver()

    /**
     * Starts the backend before the splash, so screens it opens have a server to reach.
     */
    private fun launch() {
        Backend.start()
        driver.launch(Intent(RuntimeEnvironment.getApplication(), SplashAct::class.java))
    }

    @Test
    fun firstRunAgreeSavesConsentAndOpensMain() {
        launch()
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog && ShadowDialog.getLatestDialog().isShowing)
        driver.click("tv_tongyi")
        assertTrue(driver.top is MainActivity)
        assertEquals("1", DataSaveUtil.getPrivacy())
    }

    @Test
    fun firstRunDeclineClosesSplash() {
        launch()
        driver.click("tv_jujue")
        assertTrue(driver.activities.isEmpty())
        assertEquals("", DataSaveUtil.getPrivacy())
    }

    @Test
    fun laterRunSkipsDialogAndOpensMainAfterOneSecond() {
        // Stores consent first, so this run counts as a later one.
        DataSaveUtil.savePrivacy()
        launch()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        assertTrue(driver.top is SplashAct)
        // The splash holds for one second, then opens main and closes itself, leaving one
        // activity.
        driver.advance(1000)
        assertTrue(driver.top is MainActivity)
        assertEquals(1, driver.activities.size)
    }
}
