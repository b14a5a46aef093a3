/*
 * A list of SearchWordBean entries, empty by default.
 */
package com.talromex.fm.bean

data class WordHistoryBean(val list: List<SearchWordBean> = listOf())
