package com.sollania.hlyskkjc

import android.content.Intent
import android.content.pm.PackageManager
import com.sollania.hlyskkjc.model.other.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The app's start here (not a test): starts the stand-in backend, points the app at it, launches the
 * manifest's launcher activity as Android would, then follows the steps file given as -Dsteps=<file>,
 * one user action a line: click <id>, type <id> <text> ($sms: the code texted to the phone typed last), back,
 * wait <ms>, shot <name>.
 * After each step it prints the resumed activity, the texts on screen and any toast, and saves a PNG
 * of the screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [PlayerTest.SpeedShadow::class])
class StartApp {
    @Test
    fun start() {
        val server = Backend.start()
        // The device: its decoder (every video plays as one minute long) and the user allowing each permission.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val driver = AppDriver().apply { rotates = true }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashAct::class.java)
        driver.launch(launcher)
        val screens = File("target/screens").apply { mkdirs() }
        var n = 0
        var phone = ""
        fun report(step: String, name: String = step.replace(Regex("\\W+"), "_")) {
            n++
            println("== $n. $step -> ${driver.top.javaClass.simpleName}")
            println("   screen: ${driver.texts().joinToString(" | ")}")
            driver.newToast()?.let { println("   toast: $it") }
            driver.external.forEach { println("   sent to another app: $it") }
            driver.external.clear()
            val file = File(screens, "%02d-%s.png".format(n, name))
            driver.shot(file)
            println("   saved ${file.path}")
        }
        report("start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            try {
                when (parts[0]) {
                    "click" -> driver.click(parts[1])
                    "type" -> {
                        // $sms stands for the code the server texted to the last phone number typed.
                        val text = parts.getOrElse(2) { "" }.replace("\$sms", server.lastCode(phone) ?: "")
                        if (text.matches(Regex("1\\d{10}"))) phone = text
                        driver.type(parts[1], text)
                    }
                    "back" -> driver.back()
                    "wait" -> {
                        driver.advance(parts[1].toLong())
                        Thread.sleep(minOf(parts[1].toLong(), 1100)) // the app's double-tap guards count real time
                    }
                    "shot" -> { report(line, parts[1]); continue }
                    else -> println("unknown step: $line")
                }
            } catch (e: Throwable) {
                println("step failed: $line: $e")
            }
            report(line)
        }
        Backend.stop()
    }
}
