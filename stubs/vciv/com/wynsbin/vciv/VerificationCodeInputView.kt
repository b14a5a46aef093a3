// Stand-in for VerificationCodeInputView (com.wynsbin.vciv): a row of digit boxes filled from one hidden EditText.
package com.wynsbin.vciv

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows [CODE_LENGTH] boxes. Typing goes into an EditText laid over the boxes (transparent, child
 * 1 of this view); each change fills the boxes and calls [OnInputListener.onInput], and once every
 * box is filled [OnInputListener.onComplete] gets the code.
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputListener {
        fun onInput()
        fun onComplete(code: String)
    }

    companion object {
        /**
         * The box count and the boxes' look are fixed here and the XML attributes are ignored,
         * while the library reads them from the view's layout attributes.
         */
        const val CODE_LENGTH = 6
    }

    private var listener: OnInputListener? = null
    private val boxes = List(CODE_LENGTH) { TextView(context) }
    private val input = EditText(context)

    init {
        val dp = resources.displayMetrics.density
        val row = LinearLayout(context)
        for (box in boxes) {
            box.gravity = Gravity.CENTER
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            box.setTextColor(Color.parseColor("#323333"))
            box.background = GradientDrawable().apply {
                setStroke(dp.toInt().coerceAtLeast(1), Color.parseColor("#CCCCCC"))
                cornerRadius = 4 * dp
            }
            row.addView(box, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f).apply {
                setMargins((5 * dp).toInt(), 0, (5 * dp).toInt(), 0)
            })
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        input.background = null
        input.setTextColor(Color.TRANSPARENT)
        input.highlightColor = Color.TRANSPARENT
        input.isCursorVisible = false
        input.isLongClickable = false
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                boxes.forEachIndexed { i, box -> box.text = if (i < s.length) s[i].toString() else "" }
                listener?.onInput()
                if (s.length == CODE_LENGTH) listener?.onComplete(s.toString())
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }
}
