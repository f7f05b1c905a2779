/*
 * Packs a string as gzip-compressed UTF-8 encoded with standard Base64, and reverses the process.
 */
package com.sollania.hlyskkjc.utils

import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * 字符串压缩：gzip + Base64
 */
object StrZipUtil {
    fun zip(str: String): String {
        val out = ByteArrayOutputStream()
        // use closes the gzip stream, which writes its trailer, before the bytes are read.
        GZIPOutputStream(out).use { it.write(str.toByteArray(Charsets.UTF_8)) }
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** "" when the text is not Base64 gzip data. */
    fun unzip(str: String): String = runCatching {
        // The basic decoder rejects line breaks and URL-safe characters, so such input also yields
        // an empty string.
        GZIPInputStream(Base64.getDecoder().decode(str.trim()).inputStream()).use { String(it.readBytes(), Charsets.UTF_8) }
    }.getOrDefault("")
}
