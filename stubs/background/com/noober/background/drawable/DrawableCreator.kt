// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable): builds a GradientDrawable.
package com.noober.background.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {

    class Builder {
        private var solidColor: Int? = null
        private var radius = 0f
        private var padding: Rect? = null

        fun setSolidColor(color: Int) = apply { solidColor = color }

        fun setCornersRadius(radius: Float) = apply { this.radius = radius }

        fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply { padding = Rect(left, top, right, bottom) }

        fun setPadding(left: Float, top: Float, right: Float, bottom: Float) =
            setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

        fun build(): Drawable {
            val drawable = PaddedDrawable(padding)
            drawable.shape = GradientDrawable.RECTANGLE
            solidColor?.let { drawable.setColor(it) }
            drawable.cornerRadius = radius
            return drawable
        }
    }

    // A view takes its background's padding when the background is set.
    private class PaddedDrawable(private val pad: Rect?) : GradientDrawable() {
        override fun getPadding(padding: Rect): Boolean {
            if (pad == null) return super.getPadding(padding)
            padding.set(pad)
            return true
        }
    }
}
