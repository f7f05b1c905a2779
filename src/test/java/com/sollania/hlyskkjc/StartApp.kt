package com.sollania.hlyskkjc

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import com.sollania.hlyskkjc.model.other.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The app's start here (not a test): starts the stand-in backend, points the app at it, launches the
 * manifest's launcher activity as Android would, then follows the steps file given as -Dsteps=<file>,
 * one user action a line: click <id> [n], hold <id> [n] (the n-th shown view with that id), type <id> <text>
 * ($sms: the code texted to the phone typed last), back, wait <ms>, shot <name>.
 * After each step it prints the resumed activity, the texts on screen and any toast, and saves a PNG
 * of the screen under target/screens/. When the app closes, it says so and ends.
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
        // Its gallery holds one video and one picture; its clock runs long past boot (the picker ignores taps
        // within 600 ms of uptime after the last).
        Gallery.clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        Gallery.picture = File(app.cacheDir, "photo.png").apply {
            val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x23, 0x8C, 0xD9)) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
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
            val n = parts.getOrNull(2)?.toIntOrNull() ?: 1
            var exited = false
            try {
                driver.withoutExit {
                    when (parts[0]) {
                        "click" -> driver.click(parts[1], n)
                        "hold" -> driver.hold(parts[1], n)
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
                        "shot" -> {}
                        else -> println("unknown step: $line")
                    }
                }
            } catch (e: SecurityException) {
                exited = e.message?.startsWith("exit ") == true
                if (!exited) println("step failed: $line: $e")
            } catch (e: Throwable) {
                println("step failed: $line: $e")
            }
            if (exited || driver.activities.isEmpty()) {
                println("== $line -> the app closed")
                break
            }
            if (parts[0] == "shot") report(line, parts[1]) else report(line)
        }
        Backend.stop()
    }
}
