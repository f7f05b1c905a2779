/*
 * Stands in for the device media store during tests. Queries return at most two rows: a video with
 * _id 1 and a picture with _id 2, built from the companion's files, which every instance shares.
 * Inserts create empty files under the cache and hand back ids from 3 up. openFile parses the id
 * from the URI's last segment, and file() resolves it.
 */
package com.sollania.hlyskkjc

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

/**
 * The device's media store as PictureSelector reads it: one video, [clip], and one picture, [picture]. It takes
 * saved pictures as new rows, each backed by a file of its own, and opens any row's file.
 */
class Gallery : ContentProvider() {
    companion object {
        var clip: File? = null
        var picture: File? = null
    }
    private val saved = mutableListOf<File>()

    /**
     * Maps a row id to its file. For example, id 4 reads saved[1], the second inserted file; id 0,
     * a null id or one past the list gives null.
     */
    private fun file(id: Long?) = when (id) { 1L -> clip; 2L -> picture; else -> id?.let { saved.getOrNull((it - 3).toInt()) } }

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf("_id"))
        // A SQL limit ending in " offset 0", or no limit at all, counts as the first page. Any
        // later page comes back empty, so a paged read stops after one page.
        val firstPage = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") ?: true
        // Only a URI whose last segment is "file" gets rows; others get an empty cursor with the
        // asked-for columns.
        if (uri.lastPathSegment != "file" || !firstPage) return cursor
        // The picker asks for the media types it shows (selection args: 1 image, 3 video).
        val types = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)
        for ((id, f, type) in listOf(Triple(1L, clip, 3), Triple(2L, picture, 1))) {
            // A null file drops its row. When selection args are given, a row is kept only if its
            // media type number, written as text, is among them.
            if (f == null || types != null && "$type" !in types) continue
            val row = mapOf("_id" to id, "_data" to f.path, "media_type" to type, "mime_type" to if (type == 3) "video/mp4" else "image/png",
                "width" to 720, "height" to 1280, "duration" to if (type == 3) 15000L else 0L, "_size" to f.length(),
                "_display_name" to f.name, "bucket_display_name" to "Camera", "bucket_id" to 1L,
                "date_added" to f.lastModified() / 1000, "orientation" to 0)
            // Values follow the cursor's own column order, and a requested column the row lacks is
            // filled with null.
            cursor.addRow(cursor.columnNames.map { row[it] }.toTypedArray())
        }
        return cursor
    }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        query(uri, p, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, a) }, null)
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val dir = File(context!!.cacheDir, "gallery").apply { mkdirs() }
        saved += File(dir, values?.getAsString("_display_name") ?: "${saved.size}").apply { createNewFile() }
        // The new file's id is its index plus 3. The first insert leaves size 1 and returns id 3,
        // which file() maps back to saved[0].
        return Uri.withAppendedPath(uri, "${saved.size + 2}")
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.lastPathSegment?.toLongOrNull()) ?: throw FileNotFoundException("$uri"), ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
