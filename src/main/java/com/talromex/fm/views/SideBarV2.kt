/*
 * A variant of SideBar limited to A–Z that keeps its highlight after release; initFirst moves the
 * highlight from code.
 */
package com.talromex.fm.views

import android.content.Context
import android.util.AttributeSet

/**
 * A-Z字母索引，松手后保留高亮；列表滚动时由initFirst指定高亮的字母。
 */
class SideBarV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SideBar(context, attrs, defStyleAttr) {

    override val letters: List<String> = ('A'..'Z').map { it.toString() }

    override val keepChoose = true

    val allList: List<String> get() = letters

    fun initFirst(letter: String) {
        // A letter outside A–Z gives indexOf −1, which clears the highlight.
        choose = letters.indexOf(letter)
        invalidate()
    }
}
