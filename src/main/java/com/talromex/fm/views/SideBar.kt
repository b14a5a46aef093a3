/*
 * A vertical letter index that splits its height into equal rows, one per entry in letters. It
 * draws each letter centered and tints the chosen one. A touch maps its y to a row, stores it in
 * choose, notifies the listener and fills in the optional TextView. Subclasses can change letters
 * and keepChoose.
 */
package com.talromex.fm.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.talromex.fm.R

/**
 * 右侧字母索引，A-Z及#。按住滑动时回调所在字母，并在setTextView给的TextView中显示，松手后隐藏。
 */
open class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    protected open val letters: List<String> = ('A'..'Z').map { it.toString() } + "#"

    /** 当前高亮的字母位置，-1为无 */
    protected var choose = -1

    /** 松手后是否保留高亮 */
    protected open val keepChoose = false

    private var listener: OnTouchingLetterChangedListener? = null
    private var textView: TextView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = SizeUtils.sp2px(11f).toFloat() }

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = height.toFloat() / letters.size
        // Shifts from the row's middle by half of ascent plus descent, which centers the glyphs
        // vertically in the row.
        val baseline = itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
        letters.forEachIndexed { i, s ->
            paint.color = if (i == choose) ColorUtils.getColor(R.color.main_color) else Color.parseColor("#666666")
            canvas.drawText(s, (width - paint.measureText(s)) / 2, itemHeight * i + baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The row under the finger. For example, height 540 with 27 letters gives 20 px rows, so y
        // 45 maps to index 2, which is C.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!keepChoose) choose = -1
                textView?.visibility = INVISIBLE
            }
            else -> if (index != choose && index in letters.indices) {
                choose = index
                listener?.onTouchingLetterChanged(letters[index])
                textView?.text = letters[index]
                textView?.visibility = VISIBLE
            }
        }
        invalidate()
        // Returns true so the view receives the whole gesture, including moves and the release.
        return true
    }
}
