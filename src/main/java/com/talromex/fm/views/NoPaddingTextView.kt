/*
 * A TextView that turns includeFontPadding off on creation, so its height follows the font's
 * ascent and descent without extra top and bottom space.
 */
package com.talromex.fm.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 去掉字体上下留白的TextView
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        includeFontPadding = false
    }
}
