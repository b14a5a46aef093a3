/*
 * A frame layout that scrolls its content left via its own scrollX to uncover a menu laid out just
 * past the content's right edge. The down point, the last x and the dragging flag carry over
 * between touch events. A release or a tap on the content starts a 200 ms OverScroller animation,
 * which computeScroll drives.
 */
package com.talromex.fm.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import com.talromex.fm.R
import kotlin.math.abs

/**
 * 侧滑菜单：contentView铺满，rightMenuView排在其右侧，向左拖动露出菜单，松手时过半则展开否则收起。
 * 展开时点内容区先收起菜单。
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val contentId: Int
    private val rightMenuId: Int
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout)
        contentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, NO_ID)
        rightMenuId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, NO_ID)
        a.recycle()
    }

    private val contentView: View? get() = findViewById<View>(contentId) ?: getChildAt(0)
    private val rightMenu: View? get() = findViewById<View>(rightMenuId) ?: getChildAt(1)
    private val menuWidth get() = rightMenu?.measuredWidth ?: 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val content = contentView ?: return
        // Puts the menu's left edge at the content's right edge and keeps the vertical position
        // from super.onLayout, so at scrollX 0 the menu sits outside the visible area.
        rightMenu?.let { it.layout(content.right, it.top, content.right + it.measuredWidth, it.bottom) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            // Intercepts only a drag past the slop that is more horizontal than vertical, so
            // vertical scrolls still reach the parent list. It then stops the parent from taking
            // the gesture.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            // While the menu is open, the content shows over x from 0 to width − scrollX. For
            // example, with width 300 and scrollX 100, an up event at any x below 200 closes the
            // menu.
            MotionEvent.ACTION_UP -> if (scrollX > 0 && ev.x < width - scrollX) {
                smoothTo(0)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // When no child takes the touch, events arrive here without a move passing through
                // interception, so the slop test is repeated here.
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // lastX − x is positive for a leftward move, which raises scrollX. For example,
                // scrollX 40 plus a 30 px move left gives 70, then clamped to 0..menuWidth.
                if (dragging) scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Settles to the nearer end: with menuWidth 100, a release at 60 opens fully and a
                // release at 50 closes.
                if (dragging) smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                dragging = false
            }
        }
        // Updated on every event, so each move scrolls only by the distance since the previous
        // one.
        lastX = event.x
        return true
    }

    private fun smoothTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scroller.abortAnimation()
        scrollTo(0, 0)
    }
}
