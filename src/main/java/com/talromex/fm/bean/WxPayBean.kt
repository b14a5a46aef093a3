/*
 * The six string fields of a payment request, appid through sign, each empty by default.
 */
package com.talromex.fm.bean

data class WxPayBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = ""
)
