// Stand-in for Tencent MMKV: the served AAR holds only Android native code, which can't load on the JVM; values live in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val sp: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean {
        sp.edit().putString(key, value).apply()
        return true
    }

    fun decodeString(key: String): String? = sp.getString(key, null)

    fun removeValueForKey(key: String) {
        sp.edit().remove(key).apply()
    }

    companion object {
        private var default: MMKV? = null

        /** Returns the storage root, as MMKV does. */
        @JvmStatic
        fun initialize(context: Context): String {
            default = MMKV(context.applicationContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            return File(context.filesDir, "mmkv").path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
}
