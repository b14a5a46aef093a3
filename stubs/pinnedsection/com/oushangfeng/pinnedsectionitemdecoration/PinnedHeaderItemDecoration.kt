// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (com.oushangfeng.pinnedsectionitemdecoration).
package com.oushangfeng.pinnedsectionitemdecoration

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the current section's header (the nearest row of [headerType] at or above the first
 * visible row) pinned to the top of the list; the next header pushes it up as it arrives.
 */
class PinnedHeaderItemDecoration private constructor(private val headerType: Int) : RecyclerView.ItemDecoration() {

    class Builder(private val headerType: Int) {
        /**
         * This Builder offers only create(); the library's Builder also sets dividers and header
         * click listeners, so the header this stub pins is only drawn and never handles taps.
         */
        fun create() = PinnedHeaderItemDecoration(headerType)
    }

    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var holder: RecyclerView.ViewHolder? = null
    private var boundPosition = RecyclerView.NO_POSITION
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            boundPosition = RecyclerView.NO_POSITION
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val current = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return
        if (current !== adapter) {
            adapter?.unregisterAdapterDataObserver(observer)
            current.registerAdapterDataObserver(observer)
            adapter = current
            holder = null
            boundPosition = RecyclerView.NO_POSITION
        }
        if (parent.childCount == 0) return
        val first = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (first == RecyclerView.NO_POSITION || first >= current.itemCount) return
        var headerPos = first
        while (headerPos >= 0 && current.getItemViewType(headerPos) != headerType) headerPos--
        if (headerPos < 0) return

        val header = holder ?: current.createViewHolder(parent, headerType).also { holder = it }
        val view = header.itemView
        if (headerPos != boundPosition) {
            current.bindViewHolder(header, headerPos)
            boundPosition = headerPos
            measure(view, parent)
        }

        // The next header pushes the pinned one up once it reaches its bottom edge.
        val top = parent.paddingTop
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos > headerPos && pos != RecyclerView.NO_POSITION && current.getItemViewType(pos) == headerType) {
                val overlap = child.top - top - view.height
                if (overlap < 0) offset = overlap
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (top + offset).toFloat())
        view.draw(c)
        c.restore()
    }

    private fun measure(view: View, parent: RecyclerView) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val lpHeight = view.layoutParams?.height ?: -2
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (lpHeight >= 0) View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
