/*
 * Builds a row of tabs from a title list supplied together with a ViewPager2, and keeps the
 * highlighted tab in step with the pager in both directions. setViewPager stores the titles, hooks
 * page changes, then rebuilds the children. setCurrentTab records the position, and
 * notifyDataSetChanged restyles every child from the titles list by index. titles is lateinit, so
 * setViewPager has to run before setView or notifyDataSetChanged.
 */
package com.talromex.fm.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class WordDetailTab(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var mViewPager: ViewPager2? = null

    /**
     * Survives a rebuild: calling setViewPager again highlights the previously selected index
     * within the new titles.
     */
    private var selectPosition = 0

    private lateinit var titles: List<String>

    /**
     * 对TabLayout设置ViewPager
     * @param viewpager
     */
    fun setViewPager(viewpager: ViewPager2, titles: List<String>) {
        this.mViewPager = viewpager
        this.titles = titles

        mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentTab(position)
            }
        })

        //清除全部
        clean()
        //赋予新值
        setView()
    }

    fun setView() {
        gravity = Gravity.BOTTOM
        val itemParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val count = titles.size
        for (i in 0 until count) {
            // Inflated without a parent, so the layout's own root params are dropped and
            // itemParams (wrap content) are applied in addView instead.
            val childView = LayoutInflater.from(context).inflate(R.layout.tab_study_four_item, null)
            val tabTitle = childView.findViewById<TextView>(R.id.tabTitle)
            tabTitle.text = titles[i]
            // Only two-character titles swap a background image (icon 4 when selected, icon 3
            // otherwise); other titles keep the layout's own background.
            if (titles[i].length == 2) {
                if (selectPosition == i) {
                    tabTitle.setBackgroundResource(R.mipmap.icon_study_tab_4)
                } else {
                    tabTitle.setBackgroundResource(R.mipmap.icon_study_tab_3)
                }
            }
            if (selectPosition == i) {
                tabTitle.setTextColor(ColorUtils.getColor(R.color.main_color))
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(15f).toFloat())
                tabTitle.paint.isFakeBoldText = true
            } else {
                tabTitle.setTextColor(Color.parseColor("#8E919F"))
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(14f).toFloat())
                tabTitle.paint.isFakeBoldText = false
            }

            addView(childView, itemParams)

            // The listener sits on the title view, not the whole item, so only taps on the text
            // switch tabs.
            tabTitle.setOnClickListener {
                setCurrentTab(i)
                mViewPager?.setCurrentItem(i,false)
            }

        }
    }

    /**
     * 设置当前页面
     * @param position
     */
    fun setCurrentTab(position: Int) {
        // The pager callback also lands here, so a swipe and a tap take the same styling path.
        selectPosition = position
        notifyDataSetChanged()
    }

    /**
     * 更新所有label显示
     */
    fun notifyDataSetChanged() {
        // 更新标题
        val count = childCount
        // Child i is paired with titles[i], which holds while the children are exactly the ones
        // setView built from the current titles.
        for (i in 0 until count) {
            val v = getChildAt(i)
            val tabTitle = v.findViewById<TextView>(R.id.tabTitle)
            if (titles[i].length == 2) {
                if (selectPosition == i) {
                    tabTitle.setBackgroundResource(R.mipmap.icon_study_tab_4)
                } else {
                    tabTitle.setBackgroundResource(R.mipmap.icon_study_tab_3)
                }
            }
            // Same styling as setView: 15dp bold in the main colour when selected, 14dp grey
            // otherwise.
            if (selectPosition == i) {
                tabTitle.setTextColor(ColorUtils.getColor(R.color.main_color))
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(15f).toFloat())
                tabTitle.paint.isFakeBoldText = true
            } else {
                tabTitle.setTextColor(Color.parseColor("#8E919F"))
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(14f).toFloat())
                tabTitle.paint.isFakeBoldText = false
            }
        }

    }

    /**
     * 清理子View
     */
    fun clean() {
        removeAllViews()
    }
}
