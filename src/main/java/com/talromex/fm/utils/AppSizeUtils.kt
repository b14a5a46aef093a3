/*
 * Size helpers that delegate to utilcode: dp to pixels, and byte counts to readable strings.
 */
package com.talromex.fm.utils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils

object AppSizeUtils {
    /**
     * Gives whole pixels for the current display density.
     */
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    /**
     * 字节数转为合适的单位，precision为保留小数位，如 formatMemorySize(1536, 1) 为 "1.5KB"
     */
    fun formatMemorySize(size: Long, precision: Int): String =
        ConvertUtils.byte2FitMemorySize(size, precision)
}
