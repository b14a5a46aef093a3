// Stand-in for PinnedSectionItemDecoration's FullSpanUtil (com.oushangfeng.pinnedsectionitemdecoration.utils).
package com.oushangfeng.pinnedsectionitemdecoration.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Makes rows of one view type span the whole width in grid and staggered grid layouts. */
object FullSpanUtil {

    @JvmStatic
    fun onAttachedToRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, fullSpanType: Int) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val previous = manager.spanSizeLookup
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == fullSpanType) manager.spanCount
                else previous.getSpanSize(position)
        }
    }

    @JvmStatic
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>, fullSpanType: Int) {
        val params = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        val position = holder.layoutPosition
        if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == fullSpanType) {
            params.isFullSpan = true
        }
    }
}
