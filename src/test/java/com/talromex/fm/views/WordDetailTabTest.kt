/*
 * Checks that WordDetailTab, given a ViewPager2 and its titles, adds one child with a tabTitle
 * text for each title, styles the first as selected in main_color and the rest in gray, and that a
 * tap moves that colour and a larger text size to the tapped tab.
 */
package com.talromex.fm.views

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.talromex.fm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordDetailTabTest {
    @Test
    fun buildsTabsAndRestylesTheClickedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // buildAttributeSet gives an empty attribute set, for the constructor that layout
        // inflation would use.
        val tab = WordDetailTab(activity, Robolectric.buildAttributeSet().build())
        tab.setViewPager(ViewPager2(activity), listOf("词根", "派生"))

        val titles = (0 until tab.childCount).map { tab.getChildAt(it).findViewById<TextView>(R.id.tabTitle) }
        assertEquals(listOf("词根", "派生"), titles.map { it.text.toString() })
        val selected = activity.getColor(R.color.main_color)
        assertEquals(listOf(selected, Color.parseColor("#8E919F")), titles.map { it.currentTextColor })

        titles[1].performClick()
        assertEquals(listOf(Color.parseColor("#8E919F"), selected), titles.map { it.currentTextColor })
        assertTrue(titles[1].textSize > titles[0].textSize)
    }
}
