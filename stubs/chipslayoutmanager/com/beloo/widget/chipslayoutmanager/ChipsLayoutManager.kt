// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): wrapping rows, laid out by flexbox.
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class ChipsLayoutManager private constructor(context: Context, flexDirection: Int) :
    FlexboxLayoutManager(context, flexDirection, FlexWrap.WRAP) {

    companion object {
        /** Items fill rows left to right, wrapping to the next row. */
        const val HORIZONTAL = 1
        /** Items fill columns top to bottom, wrapping to the next column. */
        const val VERTICAL = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }

    class Builder(private val context: Context) {
        private var orientation = HORIZONTAL

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }

        fun build() = ChipsLayoutManager(
            context,
            if (orientation == VERTICAL) FlexDirection.COLUMN else FlexDirection.ROW
        )
    }
}
