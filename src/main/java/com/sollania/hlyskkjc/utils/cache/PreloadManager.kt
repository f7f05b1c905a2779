/*
 * Fetches the first PRELOAD_LENGTH bytes of queued video urls on one background thread into cache
 * files named by each url's MD5. Only a video that ends within that many bytes is kept, and then
 * getPlayUrl returns its local file. Tasks are keyed by url and carry a list position.
 * pausePreload and resumePreload cancel and restart them around the scrolled position, and the
 * started flag decides whether a newly added task runs at once. A url that has been read goes into
 * done and is never queued again.
 */
package com.sollania.hlyskkjc.utils.cache

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 视频预加载：后台下载每个地址的前 [PRELOAD_LENGTH] 字节到缓存目录（文件名为 url 的 md5）。
 * 整个视频都在这段之内时，播放直接用本地文件。
 */
class PreloadManager private constructor(context: Context) {

    /**
     * cancelled is volatile because the worker thread polls it in the read loop while callers set
     * it from another thread.
     */
    private class Task(val url: String, val position: Int) {
        @Volatile var cancelled = false
        var future: Future<*>? = null
    }

    private val dir = File(context.applicationContext.cacheDir, "video-preload").apply { mkdirs() }
    /**
     * One thread runs downloads one at a time in submission order, and as a daemon it never keeps
     * the process alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "video-preload").apply { isDaemon = true } }
    private val tasks = ConcurrentHashMap<String, Task>()
    /** Urls already read as far as preloading goes (fully cached or prefix fetched). */
    private val done = ConcurrentHashMap.newKeySet<String>()
    /**
     * Starts true, so tasks added before any pause run at once. It stays false from pausePreload
     * until resumePreload.
     */
    @Volatile private var started = true

    fun addPreloadTask(url: String, position: Int) {
        // Empty, already read and already queued urls are skipped, so adding the same url again
        // does nothing.
        if (url.isEmpty() || url in done || tasks.containsKey(url)) return
        val task = Task(url, position)
        tasks[url] = task
        if (started) execute(task)
    }

    fun removePreloadTask(url: String) {
        tasks.remove(url)?.let { cancel(it) }
    }

    /** Scrolling: stops tasks at or behind [position] in the scroll direction. */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        started = false
        // Example: a forward pause at 5 cancels tasks at positions 0 to 5, and a reverse pause at
        // 5 cancels 5 and above. Cancelled tasks stay in tasks.
        tasks.values.forEach { if (if (isReverseScroll) it.position >= position else it.position <= position) cancel(it) }
    }

    /** Idle: runs the tasks ahead of [position] in the scroll direction. */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        started = true
        // Example: a forward resume at 5 restarts tasks at 6 and above. Those at or behind 5 stay
        // cancelled until a later resume reaches them.
        tasks.values.forEach { if (if (isReverseScroll) it.position < position else it.position > position) execute(it) }
    }

    /** The local file when the whole video is cached, else [url] itself. */
    fun getPlayUrl(url: String): String {
        // The url about to play stops downloading so it does not compete with playback, but its
        // task stays queued.
        tasks[url]?.let { cancel(it) }
        val file = fileOf(url)
        return if (file.exists()) Uri.fromFile(file).toString() else url
    }

    private fun execute(task: Task) {
        // A future that is still running is never submitted twice. A finished or cancelled one
        // gets a fresh submit with the flag reset.
        if (task.url in done || task.future?.isDone == false) return
        task.cancelled = false
        task.future = executor.submit { download(task) }
    }

    private fun cancel(task: Task) {
        task.cancelled = true
        task.future?.cancel(true)
    }

    private fun download(task: Task) {
        val target = fileOf(task.url)
        if (target.exists()) { done += task.url; return }
        // Bytes go to a .tmp file, so the final name, which getPlayUrl checks, only ever appears
        // for a whole video.
        val tmp = File(dir, target.name + ".tmp")
        runCatching {
            val conn = URL(task.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            var total = 0
            var complete = false
            conn.inputStream.use { input ->
                tmp.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    // With full 8192-byte reads the loop stops after 64 reads at exactly 524288
                    // bytes without seeing end of stream. A video of exactly that size is
                    // therefore not marked complete.
                    while (!task.cancelled && total < PRELOAD_LENGTH) {
                        val n = input.read(buf)
                        if (n < 0) { complete = true; break }
                        out.write(buf, 0, n)
                        total += n
                    }
                }
            }
            conn.disconnect()
            // A cancelled task starts over when resumed; a longer video keeps only streaming.
            if (!task.cancelled) {
                if (complete) tmp.renameTo(target)
                done += task.url
            }
        }
        // Runs after every outcome. An exception inside runCatching skips done, so a later execute
        // retries that url.
        tmp.delete()
    }

    private fun fileOf(url: String): File = File(dir, md5(url))

    private fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /**
         * 512 KiB, that is 524288 bytes.
         */
        const val PRELOAD_LENGTH = 512 * 1024

        @Volatile private var instance: PreloadManager? = null

        /**
         * Double-checked locking makes one instance per process. The constructor keeps only a
         * directory under the application context, not the context passed in.
         */
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) { instance ?: PreloadManager(context).also { instance = it } }
    }
}
