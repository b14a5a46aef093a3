/*
 * Hosts a search screen: a ViewPager2 with four SearchRootFragment pages, each given a "type"
 * argument from 0 to 3, under a tab bar and a search field. initView fills the fragments list and
 * attaches PageAdapter, which serves those same instances by position. Text typed in the field is
 * pushed to an activity-scoped HomeViewModel, and initData asks it for root affix data.
 */
package com.talromex.fm.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.base.AppDatabase
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.dao.UserDao
import com.talromex.fm.databinding.FragmentHomeBinding
import com.talromex.fm.ui.viewModel.HomeViewModel

class HomeFragment : BaseFragment() {
    private val bind by lazy { FragmentHomeBinding.inflate(layoutInflater) }

    private val userDao: UserDao by lazy { AppDatabase.getInstance().userDao() }

    /**
     * Scoped to the activity, so the pages and the host activity can share this same instance.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun initView() {

        bind.mViewPager.isUserInputEnabled = false
        // With four pages, a limit of 4 lets the pager keep every page around once created.
        bind.mViewPager.offscreenPageLimit = 4
        // Clearing first keeps the list at exactly four; a repeated initView would otherwise
        // append four more and the adapter would report eight pages.
        fragments.clear()
        addFragment()
        bind.mViewPager.adapter = PageAdapter(this.requireActivity())
    }

    private val fragments: MutableList<Fragment> by lazy {
        ArrayList()
    }

    private fun addFragment() {

        for (i in 0 until 4) {
            fragments.add(SearchRootFragment().apply {
                arguments = Bundle().apply {
                    // Each page reads "type" to tell which of the four it is, e.g. the third page
                    // gets 2.
                    putInt("type", i)
                }
            })
        }
    }

    override fun initData() {
        bind.topTab.bindViewPager(bind.mViewPager)

        homeViewModel.getRootAffix()
    }

    override fun bindView(): View? {
        return bind.root
    }

    override fun setLiveData() {
    }

    override fun setOnClick() {

        bind.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing to empty, is sent on, so an empty field passes ""
                // rather than keeping the last query.
                homeViewModel.updateSearchText(s.toString())


                if (s.isNullOrEmpty())
                    KeyboardUtils.hideSoftInput(bind.edit)
            }

        })
        bind.cancle.setOnClickListener {
            // Clearing the field fires afterTextChanged, which sends "" to the view model and
            // hides the keyboard there too.
            bind.edit.setText("")
            KeyboardUtils.hideSoftInput(bind.edit)
        }
    }

    override fun onShow() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(bind.statusBar)
        }.init()
    }

    inner class PageAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {

            // Returns the prebuilt instance, so its "type" argument is fixed by addFragment's
            // order.
            return fragments[position]
        }

        override fun getItemCount(): Int {

            return fragments.size
        }
    }

}
