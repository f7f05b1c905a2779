/*
 * Persists a token, user info, search history and a privacy marker in SpUtil under fixed keys,
 * mostly as Gson JSON strings. Each getter decodes on every call and falls back when the stored
 * string is null or empty: an FToken of empty strings, null user info, an empty mutable list, or
 * "". Search history is updated by read, modify and write, keeping it newest-first with each text
 * stored once.
 */
package com.sollania.hlyskkjc.utils

import android.text.TextUtils
import com.sollania.hlyskkjc.bean.FToken
import com.sollania.hlyskkjc.bean.UserInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 数据保存工具类
 * 对外提供保存和获取数据的方法
 */
object DataSaveUtil {

    /**
     * 搜索记录的存储键
     */
    private const val SEARCH_HISTORY_KEY = "search_history"

    /**
     * 保存Token
     * @param fToken Token
     */
    fun saveToken(fToken: FToken) {
        val json = Gson().toJson(fToken)
        SpUtil.encode("fToken", json)
    }


    /**
     * These properties are not cached; every access re-reads and re-parses storage through the
     * matching getter.
     */
    val token: FToken @JvmName("token") get() = getToken()
    val userInfo: UserInfoBean? @JvmName("userInfo") get() = getUserInfo()

    /**
     * 获取Token
     * @return Token
     */
    fun getToken(): FToken {
        val string = SpUtil.decodeString("fToken")
        // TextUtils.isEmpty treats both a missing (null) value and "" as absent.
        if (!TextUtils.isEmpty(string)) {
            return Gson().fromJson(string, FToken::class.java)
        }
        // Returns a non-null empty token, so callers must inspect its fields rather than test for
        // null.
        return FToken("", "", "")
    }


    /**
     * 清除Token
     */
    fun clearToken() {
        // After removal, getToken yields the empty FToken fallback again.
        SpUtil.removeKey("fToken")
    }


    /**
     * 保存UserInfoBean
     * @param userInfoBean UserInfoBean
     */
    fun saveUserInfoBean(userInfoBean: UserInfoBean) {
        val json = Gson().toJson(userInfoBean)
        SpUtil.encode("userInfoBean", json)
    }

    /**
     * 获取UserInfoBean
     * @return UserInfoBean
     */
    fun getUserInfo(): UserInfoBean? {
        val string = SpUtil.decodeString("userInfoBean")
        if (!TextUtils.isEmpty(string)) {
            return Gson().fromJson(string, UserInfoBean::class.java)
        }
        // Unlike getToken, absence is reported as null here.
        return null
    }

    /**
     * 清除UserInfoBean
     */
    fun clearUserInfoBean() {
        SpUtil.removeKey("userInfoBean")
    }

    /**
     * 保存搜索记录
     * @param searchText 搜索记录
     */
    fun saveSearchHistory(searchText: String) {
        // 1. 获取当前记录列表（避免重复）
        val history = getSearchHistory()
        // Example: stored [b, a], saving "a" removes it to give [b], then inserts at 0 to give [a,
        // b].
        history.remove(searchText) // 移除已存在的相同记录
        history.add(0, searchText) // 添加到开头（最新优先）
        // 2. 转换为 JSON 并保存
        val json = Gson().toJson(history)
        // The whole list is rewritten on each save.
        SpUtil.encode(SEARCH_HISTORY_KEY, json)
    }

    /**
     * 获取搜索记录
     * @return 搜索记录列表
     */
    fun getSearchHistory(): MutableList<String> {
        val string = SpUtil.decodeString(SEARCH_HISTORY_KEY)
        if (!TextUtils.isEmpty(string)) {
            // 使用 TypeToken 解析泛型列表
            val type = object : TypeToken<List<String>>() {}.type
            // Gson builds an ArrayList for a List type, so the result can be mutated by
            // saveSearchHistory.
            return Gson().fromJson(string, type)
        }
        return mutableListOf()
    }

    /**
     * 清除所有搜索记录
     */
    fun clearSearchHistory() {
        // 直接保存空列表
        SpUtil.encode(SEARCH_HISTORY_KEY, Gson().toJson(mutableListOf<String>()))
    }
    /**
     * 获取Privacy
     * @return Privacy
     */
    fun getPrivacy(): String {
        // The Elvis fallback gives "" when the key was never written; savePrivacy writes "1".
        return SpUtil.decodeString("Privacy") ?: ""
    }
    /**
     * 保存Privacy
     */
    fun savePrivacy() {
        // Stored as a plain string, not JSON, so getPrivacy reads it back unchanged.
        SpUtil.encode("Privacy","1")
    }

}
