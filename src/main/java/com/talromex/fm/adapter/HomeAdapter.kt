/*
 * Supplies a ViewPager2 with three fixed pages, mapping positions 0, 1 and 2 to the home, search
 * and me fragments.
 */
package com.talromex.fm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talromex.fm.ui.fragment.HomeFragment
import com.talromex.fm.ui.fragment.MeFragment
import com.talromex.fm.ui.fragment.SearchFragment

class HomeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    companion object {
        const val HOME_COUNT = 3

        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
    }
    override fun getItemCount() = HOME_COUNT

    /**
     * Any position outside 0..2 falls back to a new HomeFragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment =
        when(position) {
            PAGE_ONE -> HomeFragment()
            PAGE_TWO -> SearchFragment()
            PAGE_THREE -> MeFragment()
            else -> HomeFragment()
        }

}
