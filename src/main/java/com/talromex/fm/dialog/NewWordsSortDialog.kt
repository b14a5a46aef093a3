/*
 * Partial-shadow drop-down that lets the user pick one of three sort orders: time, reverse time,
 * or letter. Each row click shows only its own check image, marks only its own label as selected,
 * and passes its code to the listener registered by setListener. The listener field is read at
 * click time, so it can be set before or after the popup is built.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.talromex.fm.R

class NewWordsSortDialog(context: Context) : PartShadowPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvSort1: TextView = findViewById(R.id.tv_sort1)
        val tvSort2: TextView = findViewById(R.id.tv_sort2)
        val tvSort3: TextView = findViewById(R.id.tv_sort3)

        val imSort1: ImageView = findViewById(R.id.im_sort1)
        val imSort2: ImageView = findViewById(R.id.im_sort2)
        val imSort3: ImageView = findViewById(R.id.im_sort3)

        val timeSort: LinearLayout = findViewById(R.id.timeSort)
        val timeReverseSort: LinearLayout = findViewById(R.id.timeReverseSort)
        val letterSort: LinearLayout = findViewById(R.id.letterSort)

        timeSort.setOnClickListener {
            imSort1.visibility = View.VISIBLE
            imSort2.visibility = View.INVISIBLE
            imSort3.visibility = View.INVISIBLE
            tvSort1.isSelected = true
            tvSort2.isSelected = false
            tvSort3.isSelected = false
            // If no listener is set, the click only updates the visuals.
            listener?.invoke(1)
        }
        timeReverseSort.setOnClickListener {
            imSort1.visibility = View.INVISIBLE
            imSort2.visibility = View.VISIBLE
            imSort3.visibility = View.INVISIBLE
            tvSort1.isSelected = false
            tvSort2.isSelected = true
            tvSort3.isSelected = false
            listener?.invoke(2)
        }
        letterSort.setOnClickListener {
            imSort1.visibility = View.INVISIBLE
            imSort2.visibility = View.INVISIBLE
            imSort3.visibility = View.VISIBLE
            tvSort1.isSelected = false
            tvSort2.isSelected = false
            tvSort3.isSelected = true
            listener?.invoke(3)
        }
        // The time-order label starts selected, and no listener call is made for this default; the
        // visibility of its check image is left to the layout.
        tvSort1.isSelected = true
    }

    /**
     * Receives 1 for time order, 2 for reverse time order and 3 for letter order.
     */
    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_words_sort
    }
}
