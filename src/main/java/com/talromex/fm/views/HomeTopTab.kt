/*
 * Draws a row of four equal-width text tabs with a marker image under the selected one, and keeps
 * the row in step with a ViewPager2. init builds each tab and records its title and marker in two
 * lists indexed by tab position, and clickTab restyles every tab from those lists. A tap restyles
 * the row and moves the pager, while the page callback from bindViewPager restyles on swipes, so
 * both directions go through clickTab.
 */
package com.talromex.fm.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class HomeTopTab : LinearLayout {

    constructor(context: Context?) : super(context)
    /**
     * Only this constructor calls init, so the bar gets its tabs only when it is built with
     * attributes, as layout inflation does. The other two constructors leave it empty.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var mViewPager2: ViewPager2? = null
    /**
     * Sets only the initial highlight in init; clickTab never updates it.
     */
    private var selectPosition = 0
    private val tabs: List<String> by lazy {
        listOf(
            "全部",
            "词根",
            "前缀",
            "后缀",
        )
    }

    private val textViews: MutableList<TextView> by lazy {
        mutableListOf<TextView>()
    }
    private val imgViews: MutableList<ImageView> by lazy {
        mutableListOf<ImageView>()
    }

    private fun init() {
        setHorizontalGravity(Gravity.NO_GRAVITY)
        val count = tabs.size
        val childViewWidth = 0

        for (i in 0 until count) {
            // A width of 0 with weight 1 splits the row evenly: with four tabs, each one gets a
            // quarter of the width.
            val tabParams = LayoutParams(childViewWidth, LayoutParams.MATCH_PARENT)
            tabParams.weight = 1f

            val rootView = RelativeLayout(context)

            val tabFrame = FrameLayout(context)
            val tabTitle = TextView(context)
            if (selectPosition == i) {
                tabTitle.setTextColor(ColorUtils.getColor(R.color.main_color))
                // Sizes are converted to pixels and set in px units: 20dp when selected and 16dp
                // otherwise. clickTab must use the same values, or tabs change size after the
                // first tap.
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(20f).toFloat())
                tabTitle.paint.isFakeBoldText = true
            } else {
                tabTitle.setTextColor(Color.parseColor("#C2C2C2"))
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(16f).toFloat())
                tabTitle.paint.isFakeBoldText = false
            }
            tabTitle.text = tabs[i]
            textViews.add(tabTitle)
            val img = ImageView(context)
            img.setImageResource(R.mipmap.icon_home_top_tab_mark)
            if (selectPosition == i) {
                img.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so the frame and its title
                // do not shift when the selection moves.
                img.visibility = View.INVISIBLE
            }
            imgViews.add(img)
            // The marker is added before the title so the title draws over it. Both sit at the
            // bottom centre, with the title raised by 2dp.
            tabFrame.addView(img, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER or Gravity.BOTTOM
            })
            tabFrame.addView(tabTitle, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER or Gravity.BOTTOM
                bottomMargin = AppSizeUtils.dp2px(2f)
            })
            rootView.addView(tabFrame, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })

            rootView.setOnClickListener {
                clickTab(i)
                // The safe call lets taps restyle the bar even before a pager is bound. The jump
                // is immediate, with no smooth scrolling.
                mViewPager2?.setCurrentItem(i, false)
            }
            addView(rootView, tabParams)
        }
    }

    private fun clickTab(position: Int) {
        for (i in textViews.indices) {
            if (position == i) {
                textViews[position].setTextColor(ColorUtils.getColor(R.color.main_color))
                textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(20f).toFloat())
                imgViews[i].visibility = View.VISIBLE
                textViews[i].paint.isFakeBoldText = true
            } else {
                textViews[i].setTextColor(Color.parseColor("#C2C2C2"))
                textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(16f).toFloat())
                imgViews[i].visibility = View.INVISIBLE
                textViews[i].paint.isFakeBoldText = false
            }
        }
    }

    /**
     * Each call registers a new callback on the pager. onPageSelected passes the page index to
     * clickTab, which assumes the index is below the tab count.
     */
    fun bindViewPager(viewpager: ViewPager2) {
        mViewPager2 = viewpager
        mViewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                clickTab(position)
            }
        })
    }
}
