/*
 * Converts Chinese text to lowercase toneless pinyin, either as the full spelling or as one
 * initial per character, and keeps other characters unchanged. A character with several readings
 * uses the first.
 */
package com.talromex.fm.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinYinUtils {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        // Without this setting, the output would carry tone numbers, such as zhong1.
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** 汉字的拼音（取第一个读音），其它字符原样保留，如 "中国" 为 "zhongguo" */
    private fun spell(c: Char): String? = PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull()

    /** 转为全拼 */
    @JvmStatic
    fun getPingYin(src: String): String = src.map { spell(it) ?: it.toString() }.joinToString("")

    /** 转为首字母，如 "中国" 为 "zg" */
    @JvmStatic
    fun getFirstSpell(src: String): String = src.map { spell(it)?.first() ?: it }.joinToString("")
}
