package com.sollania.hlyskkjc

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: starts the activities the app starts, finishes
 * them, hands results back to their callers, and drives the screen as a user would (click, type, back).
 * Intents for other apps (gallery, phone, share) are kept in [external] for the caller to answer.
 */
class AppDriver {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    val external = ArrayList<Intent>()
    private var toastsSeen = 0
    /** Whether the screen turns when the resumed activity asks for another orientation (as a device does). */
    var rotates = false

    val top: Activity get() = stack.last().controller.get()
    val activities: List<Activity> get() = stack.map { it.controller.get() }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.add(Entry(controller, null, intent, -1))
        settle()
        return top
    }

    /** Lets the app run for [ms] of real time: main-thread work, replies from the network, new activities. */
    fun settle(ms: Long = 400) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            pump()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        pump()
    }

    /** The system builds the top screen anew from its saved state, as after a configuration change or a process restore. */
    fun recreate() {
        stack.last().controller.recreate()
        settle()
    }

    /** Closes every screen left open, so none of them hears a later test's events. */
    fun closeAll() {
        activities.forEach { it.finish() }
        settle(0)
    }

    /** Lets the app run until [done] holds (replies and polls take real time), at most [ms]. */
    fun until(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) settle(100)
    }

    /** Advances the app's clock by [ms] (timers, countdowns), a little at a time. */
    fun advance(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            pump()
            Thread.sleep(5)
            left -= step
        }
        settle(100)
    }

    private fun pump() {
        while (stack.isNotEmpty()) {
            val started = shadowOf(top).nextStartedActivityForResult ?: break
            val intent = started.intent
            val cls = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
                external.add(intent)
                continue
            }
            val caller = top
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.reversed().forEach { it.controller.get().finish() }
            }
            caller.let { if (!it.isFinishing) stack.last().controller.pause().stop() }
            val controller = Robolectric.buildActivity(cls.asSubclass(Activity::class.java), intent).setup()
            stack.add(Entry(controller, caller, intent, started.requestCode))
        }
        var i = stack.size - 1
        while (i >= 0) {
            val entry = stack[i]
            if (entry.controller.get().isFinishing) {
                val act = entry.controller.get()
                val wasTop = i == stack.size - 1
                stack.removeAt(i)
                // Its popups and dialogs go with it, as Android removes a destroyed activity's windows.
                windows().filter { ownerOf(it) === act }.forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
                runCatching { entry.controller.pause().stop().destroy() }
                if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isFinishing) {
                    shadowOf(entry.caller).receiveResult(entry.request, shadowOf(act).resultCode, shadowOf(act).resultIntent)
                }
                if (wasTop && stack.isNotEmpty()) runCatching { stack.last().controller.restart().resume() }
                i = stack.size
            }
            i--
        }
        if (rotates && stack.isNotEmpty()) rotate()
    }

    private fun rotate() {
        val want = when (top.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> Configuration.ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> Configuration.ORIENTATION_PORTRAIT
            else -> return
        }
        if (top.resources.configuration.orientation == want) return
        RuntimeEnvironment.setQualifiers(if (want == Configuration.ORIENTATION_LANDSCAPE) "+land" else "+port")
        stack.last().controller.configurationChange(Configuration(RuntimeEnvironment.getApplication().resources.configuration))
    }

    private fun windows(): List<View> {
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
    }

    private fun ownerOf(window: View): Activity? {
        var c = window.context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c as? Activity
    }

    /** Window roots shown now: the top activity's first, then its dialogs and popups (those of the activities below are hidden). */
    fun roots(): List<View> {
        val decor = if (stack.isEmpty()) null else top.window.decorView
        val decors = activities.map { it.window.decorView }
        return listOfNotNull(decor) + windows().filter { v -> v.isShown && decors.none { it === v } && ownerOf(v).let { it == null || it === top } }
    }

    /** The [n]-th shown view with this id in screen order, the topmost window first (1 is the first). */
    fun find(idName: String, n: Int = 1): View {
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier(idName, "id", "com.sollania.hlyskkjc")
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == id) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().reversed().forEach { walk(it) }
        return found.getOrNull(n - 1) ?: throw AssertionError("no view with id $idName (${n}) on screen: ${texts()}")
    }

    /** Taps the view, or its nearest clickable parent (a tab's title taps the tab). */
    fun click(idName: String, n: Int = 1) {
        var view = find(idName, n)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Presses and holds the view, or its nearest long-clickable parent (a list row). */
    fun hold(idName: String, n: Int = 1) {
        var view = find(idName, n)
        while (!view.isLongClickable && view.parent is View) view = view.parent as View
        view.performLongClick()
        settle()
    }

    fun type(idName: String, text: String) {
        (find(idName) as EditText).setText(text)
        settle(50)
    }

    /** Back goes to the topmost popup or dialog that takes keys (it closes), else to the activity. */
    fun back() {
        val popup = roots().drop(1).lastOrNull { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (popup != null) popup.dispatchKeyEvent(event) else top.dispatchKeyEvent(event)
        }
        settle()
    }

    /** Runs [block] with the process's exit stopped: exiting throws SecurityException("exit <status>") instead. */
    fun <T> withoutExit(block: () -> T): T {
        val sm = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            return block()
        } finally {
            System.setSecurityManager(sm)
        }
    }

    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return out
    }

    /** The toast shown since the last call, if any. */
    fun newToast(): String? {
        if (ShadowToast.shownToastCount() == toastsSeen) return null
        toastsSeen = ShadowToast.shownToastCount()
        return ShadowToast.getTextOfLatestToast() ?: "(custom toast)"
    }

    fun shot(file: File) {
        val roots = roots()
        val decor = roots.first()
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A frame first, as a device draws one at each vsync: scrolls under way (a pager's, its tab indicator) end in it.
        decor.draw(canvas)
        // The display behind the windows is black: a video's TextureView, which draws no frame here, clears its
        // area in the windows' layer, and the display shows through.
        canvas.drawColor(Color.BLACK)
        canvas.saveLayer(null, null)
        decor.draw(canvas)
        for (root in roots.drop(1)) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor((lp.dimAmount * 255).toInt() shl 24)
            val gravity = lp?.gravity ?: Gravity.CENTER
            val x = (bitmap.width - root.width) / 2f
            val y = when {
                gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> (bitmap.height - root.height).toFloat()
                gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP -> (lp?.y ?: 0).toFloat()
                else -> (bitmap.height - root.height) / 2f
            }
            canvas.save()
            canvas.translate(x, y)
            root.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
