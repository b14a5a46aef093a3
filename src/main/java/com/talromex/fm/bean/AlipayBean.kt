/*
 * Holds the order string that AliPayUtils.pay takes; it is empty by default.
 */
package com.talromex.fm.bean

data class AlipayBean(val orderStr: String = "")
