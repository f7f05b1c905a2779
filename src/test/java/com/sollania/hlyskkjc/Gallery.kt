package com.sollania.hlyskkjc

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import java.io.File

/** The device's media store as PictureSelector reads it: one video, [clip], and one picture, [picture]. */
class Gallery : ContentProvider() {
    companion object {
        var clip: File? = null
        var picture: File? = null
    }

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf("_id"))
        val firstPage = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") ?: true
        if (uri.lastPathSegment != "file" || !firstPage) return cursor
        // The picker asks for the media types it shows (selection args: 1 image, 3 video).
        val types = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)
        for ((id, f, type) in listOf(Triple(1L, clip, 3), Triple(2L, picture, 1))) {
            if (f == null || types != null && "$type" !in types) continue
            val row = mapOf("_id" to id, "_data" to f.path, "media_type" to type, "mime_type" to if (type == 3) "video/mp4" else "image/png",
                "width" to 720, "height" to 1280, "duration" to if (type == 3) 15000L else 0L, "_size" to f.length(),
                "_display_name" to f.name, "bucket_display_name" to "Camera", "bucket_id" to 1L,
                "date_added" to f.lastModified() / 1000, "orientation" to 0)
            cursor.addRow(cursor.columnNames.map { row[it] }.toTypedArray())
        }
        return cursor
    }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        query(uri, p, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, a) }, null)
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
