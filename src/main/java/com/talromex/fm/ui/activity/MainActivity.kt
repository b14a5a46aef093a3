/*
 * Home screen hosting the HomeAdapter pages in a pager driven only by a custom bottom tab bar.
 * Swiping is disabled, so each tab click both jumps to its page without animation and recolours
 * the bar through setTab. The back key needs two presses within 2.5 seconds. The second press
 * finishes this activity and those below it with the same affinity, then ends the process.
 */
package com.talromex.fm.ui.activity

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.R
import com.talromex.fm.adapter.HomeAdapter
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.showToast
import com.talromex.fm.databinding.ActivityMainBinding
import com.talromex.fm.ui.viewModel.MainViewModel
import com.talromex.fm.utils.OnLoginUtil

class MainActivity : BaseActivity() {

    private val bind by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val model by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun bindView() = bind.root

    override fun initView() {
        // reset() clears earlier bar settings on this builder before dark status-bar icons are
        // applied.
        ImmersionBar.with(this, false).run {
            reset()
            statusBarDarkFont(true)
        }.init()
        bind.mViewPager.adapter = HomeAdapter(this)
        bind.mViewPager.isUserInputEnabled = false //禁止滑动
        // A limit of 3 keeps pages up to three positions away from the current one alive, so
        // switching tabs does not recreate them.
        bind.mViewPager.offscreenPageLimit = 3
    }

    override fun setLiveData() {
        model.data.observe(this) {

        }
    }


    override fun setOnClick() {
        bind.tabHome.setOnClickListener {
            // Passing false jumps straight to the page without a smooth scroll. setTab must follow
            // because no page-change listener updates the bar.
            bind.mViewPager.setCurrentItem(HomeAdapter.PAGE_ONE, false)
            setTab(HomeAdapter.PAGE_ONE)
        }
        bind.tabSearch.setOnClickListener {
            bind.mViewPager.setCurrentItem(HomeAdapter.PAGE_TWO, false)
            setTab(HomeAdapter.PAGE_TWO)
        }
        bind.tabMe.setOnClickListener {
            bind.mViewPager.setCurrentItem(HomeAdapter.PAGE_THREE, false)
            setTab(HomeAdapter.PAGE_THREE)
        }
    }

    override fun initData() {
        OnLoginUtil.get().initListener()
    }

    private fun setTab(position: Int) {
        // The chosen tab gets its selected icon and main_color text, while the other two get the
        // unselected icon and #DDDDDD text. A position matching none of the three constants
        // changes nothing.
        when (position) {
            HomeAdapter.PAGE_ONE -> {
                bind.tabHomeImg.setImageResource(R.mipmap.icon_tab_home_select)
                bind.tabHomeText.setTextColor(ColorUtils.getColor(R.color.main_color))
                bind.tabSearchImg.setImageResource(R.mipmap.icon_tab_search_un)
                bind.tabSearchText.setTextColor(Color.parseColor("#DDDDDD"))
                bind.tabMeImg.setImageResource(R.mipmap.icon_tab_me_un)
                bind.tabMeText.setTextColor(Color.parseColor("#DDDDDD"))
            }
            HomeAdapter.PAGE_TWO -> {
                bind.tabHomeImg.setImageResource(R.mipmap.icon_tab_home_un)
                bind.tabHomeText.setTextColor(Color.parseColor("#DDDDDD"))
                bind.tabSearchImg.setImageResource(R.mipmap.icon_tab_search_select)
                bind.tabSearchText.setTextColor(ColorUtils.getColor(R.color.main_color))
                bind.tabMeImg.setImageResource(R.mipmap.icon_tab_me_un)
                bind.tabMeText.setTextColor(Color.parseColor("#DDDDDD"))
            }
            HomeAdapter.PAGE_THREE -> {
                bind.tabHomeImg.setImageResource(R.mipmap.icon_tab_home_un)
                bind.tabHomeText.setTextColor(Color.parseColor("#DDDDDD"))
                bind.tabSearchImg.setImageResource(R.mipmap.icon_tab_search_un)
                bind.tabSearchText.setTextColor(Color.parseColor("#DDDDDD"))
                bind.tabMeImg.setImageResource(R.mipmap.icon_tab_me_select)
                bind.tabMeText.setTextColor(ColorUtils.getColor(R.color.main_color))
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always fall outside the window.
     */
    private var exitTime: Long = 0

    override fun onBackPressed() {
        // Example: a press at 10,000 ms stores 10,000. A press at 12,000 gives 2,000 ≤ 2,500 and
        // exits. A press at 13,000 gives 3,000, shows the toast again and stores 13,000.
        if (System.currentTimeMillis() - exitTime <= 2500) {
            finishAffinity()
            System.exit(0)
        } else {
            showToast("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        }
    }
}
