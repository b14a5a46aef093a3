/*
 * Shows a list of root and affix entries taken from the shared HomeViewModel, with a letter
 * sidebar (sbIndex) and a floating letter label (indexText) kept in step with the list. The type
 * argument picks what to show: type 0 shows every entry, and types 1 to 3 each keep only entries
 * whose type field equals one fixed label. Scrolling the list, touching a sidebar letter, or
 * typing search text all move the list and the current letter. Tapping an entry opens
 * SameRootActivity for that entry, or sends the user to login if no user id is stored.
 */
package com.talromex.fm.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talromex.fm.adapter.HomeSearchRootAdapter
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.bean.SearchRootListBean
import com.talromex.fm.databinding.FgHomeSearchRootBinding
import com.talromex.fm.ui.activity.SameRootActivity
import com.talromex.fm.ui.viewModel.HomeViewModel
import com.talromex.fm.utils.GlobalUtils
import com.talromex.fm.utils.UserInfoUtil
import java.util.Locale

class SearchRootFragment : BaseFragment() {
    /**
     * Selects which entries are shown; read from the fragment arguments in initView and used by
     * the list observer.
     */
    private var type = 0
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val adapter by lazy { HomeSearchRootAdapter() }
    private val bind by lazy { FgHomeSearchRootBinding.inflate(layoutInflater) }

    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        // Needs arguments to be set, because the !! throws when arguments is null; a missing
        // "type" key gives 0.
        type = arguments?.getInt("type", 0)!!
    }


    override fun setOnClick() {

    }


    override fun setLiveData() {
        homeViewModel.searchRootList.observe(this@SearchRootFragment, Observer {
            // Only type 0 replaces the list; types 1 to 3 append matching entries one at a time.
            when(type){
                0 -> adapter.submitList(it)
                1 -> it.forEach {t ->
                    if (t.type == "词根") adapter.add(t)
                }
                2 -> it.forEach { t ->
                    if (t.type == "前缀") adapter.add(t)
                }
                3 -> it.forEach { t ->
                    if (t.type == "后缀") adapter.add(t)
                }
            }
            // Sets the starting letter from the first entry. For example, "-ab" loses its dashes
            // to become "ab", and its first character gives "A".
            if (adapter.items.isNotEmpty()) {
                val index = adapter.items[0].root_affix.replace("-", "").substring(0, 1).uppercase(
                    Locale.ROOT)
                bind.sbIndex.initFirst(index)
                bind.indexText.text = index
            }
        })
        homeViewModel.searchText.observe(this) { txt ->
            if (txt.isNotEmpty()) {
                // The letter sidebar and label are hidden while search text is present and shown
                // again when the text is empty.
                bind.sbIndex.visibility = View.GONE
                bind.indexText.visibility = View.GONE
            } else {
                bind.sbIndex.visibility = View.VISIBLE
                bind.indexText.visibility = View.VISIBLE
            }
            // Dashes are removed here so the search text matches affixes, which are also compared
            // without dashes.
            val w = txt.replace("-", "")
            locationIndex(w)
        }
    }

    // Scrolls to the first item matching the longest possible prefix of the search text
    private fun locationIndex(txt: String) {
        // For "abc" it tries the prefixes "abc", then "ab", then "a". Each prefix is checked
        // against all entries in order, so a longer match wins over an earlier entry that matches
        // only a shorter prefix. If nothing matches, the list stays where it is.
        if (txt.isNotEmpty()) {
            for (i in txt.length downTo 1) {
                for (j in adapter.items.indices) {
                    val affix = adapter.items[j].root_affix.replace("-", "")
                    val prefix = txt.substring(0, i)
                    if (affix.startsWith(prefix)) {
                        val index = adapter.items[j].root_affix.replace("-", "")
                            .substring(0, 1).uppercase(
                                Locale.ROOT)
                        bind.indexText.text = index
                        bind.sbIndex.initFirst(index)
                        (bind.recycle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            j, 0)
                        return
                    }
                }
            }
        }
    }

    override fun initData() {
        bind.sbIndex.setOnTouchingLetterChangedListener { s: String? ->
            bind.indexText.text = s.toString()
        }
        bind.recycle.layoutManager = LinearLayoutManager(requireContext())
        bind.recycle.adapter = adapter
        adapter.setOnItemClickListener(listener = { _, _, position ->
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                requireContext().run {
                    val intent = Intent(this, SameRootActivity::class.java)
                    // A non-Activity context can only start an activity with NEW_TASK.
                    if (this !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra("rootAffixId", adapter.items[position].root_affix_id)
                    startActivity(intent)
                }
            }
        })
        bind.recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the sidebar and label on the first letter of the top visible entry as the
                // list scrolls.
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                adapter.getItem(position)?.run {
                    val index =
                        root_affix.replace("-", "").substring(0, 1).uppercase(Locale.ROOT)
                    bind.indexText.text = index
                    bind.sbIndex.initFirst(index)
                }
            }
        })
        // Touching a letter scrolls the first entry with that uppercase first letter to the top;
        // if no entry has that letter, nothing moves.
        bind.sbIndex.setOnTouchingLetterChangedListener { s: String? ->
            for (i in adapter.items.indices) {
                if (adapter.items[i].root_affix.replace("-", "")
                        .substring(0, 1)
                        .uppercase(Locale.ROOT) == s
                ) {
                    (bind.recycle.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i,
                        0)
                    return@setOnTouchingLetterChangedListener
                }
            }
        }
    }

    override fun onShow() {}

}
