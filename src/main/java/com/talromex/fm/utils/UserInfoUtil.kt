/*
 * Reads and writes the user's ids, phone number and VIP flag in the default SPUtils store; each
 * property goes straight to its own key.
 */
package com.talromex.fm.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 用户信息，保存在SPUtils中，重启后仍在。userId为空表示未登录。
 */
object UserInfoUtil {
    private val sp get() = SPUtils.getInstance()

    var uId: String
        get() = sp.getString("uId")
        set(value) = sp.put("uId", value)

    val userId: String get() = sp.getString("userId")

    val phone: String get() = sp.getString("phone")

    fun setUserId(userId: String) = sp.put("userId", userId)

    fun setPhone(phone: String) = sp.put("phone", phone)

    /**
     * isVip(Boolean) writes the key "isVip" and isVip() reads the same key.
     */
    fun isVip(vip: Boolean) = sp.put("isVip", vip)

    fun isVip() = sp.getBoolean("isVip")
}
