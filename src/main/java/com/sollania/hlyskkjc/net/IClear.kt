/*
 * Contract for objects that can drop their cached data.
 */
package com.sollania.hlyskkjc.net

interface IClear {
    /**
     * 清理缓存操作
     */
    fun clear()
}
