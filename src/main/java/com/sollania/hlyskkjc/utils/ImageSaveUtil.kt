/*
 * Writes a bitmap as a full-quality JPEG into the shared Pictures folder and reports the outcome
 * through one of two callbacks. From Android 10 on, the image goes through a new MediaStore row.
 * Earlier versions write a file directly and ask the media scanner to index it. Any exception
 * counts as failure.
 */
package com.sollania.hlyskkjc.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * 保存图片到系统相册
 */
object ImageSaveUtil {

    interface OnSaveLister {
        fun succese()
        fun fail()
    }

    fun saveImage(context: Context, bitmap: Bitmap, lister: OnSaveLister) {
        // The name is IMG_ plus epoch milliseconds, followed by .jpg.
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        val saved = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                // A null insert or stream result throws through !!, and runCatching turns that
                // into false.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                val file = File(dir, name)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    .also { MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf("image/jpeg"), null) }
            }
        }.getOrDefault(false)
        if (saved) lister.succese() else lister.fail()
    }
}
