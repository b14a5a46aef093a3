/*
 * One root or affix in a search list: id, text, meaning and type, each defaulting to an empty
 * string.
 */
package com.talromex.fm.bean

data class SearchRootListBean(
    val root_affix_id: String = "",
    val root_affix: String = "",
    val meaning: String = "",
    val type: String = ""
)
