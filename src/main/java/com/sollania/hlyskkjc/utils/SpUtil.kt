package com.sollania.hlyskkjc.utils

import com.tencent.mmkv.MMKV

/**
 * 键值存储工具类（MMKV）
 */
object SpUtil {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun encode(key: String, value: String) {
        mmkv.encode(key, value)
    }

    /** null when the key was never saved. */
    fun decodeString(key: String): String? = mmkv.decodeString(key)

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
