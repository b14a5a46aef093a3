/*
 * Shows a word-search screen that switches between the user's paged search history and live search
 * results, based on whether the search field is empty. Both view models publish LiveData that
 * `setLiveData` observes, and every history reload funnels through `searchHistory(historyPage)`.
 * The shared `historyPage` field decides whether the history observer replaces or appends, so any
 * full reload must first reset it to 1. Tapping a word records it in history, reloads the history
 * and opens `WordDetailsActivity`. Logout events, the clear dialog and `onShow` clear the history
 * locally.
 */
package com.talromex.fm.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talromex.fm.R
import com.talromex.fm.adapter.SearchWordAdapter
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.bean.Event
import com.talromex.fm.bean.SearchWordBean
import com.talromex.fm.databinding.FragmentSearchBinding
import com.talromex.fm.dialog.CleanHistoryDialog
import com.talromex.fm.ui.activity.WordDetailsActivity
import com.talromex.fm.ui.viewModel.NewWordBookViewModel
import com.talromex.fm.ui.viewModel.SearchViewModel
import com.talromex.fm.utils.GlobalUtils
import com.talromex.fm.utils.UserInfoUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class SearchFragment : BaseFragment() {

    override fun initView() {}

    private val searchViewModel by lazy { SearchViewModel() }

    private val newWordBookViewModel by lazy { NewWordBookViewModel() }

    /**
     * The history and result lists use the same adapter class and differ only in the second
     * constructor argument.
     */
    private val historyAdapter by lazy {
        SearchWordAdapter(ArrayList(), 0)
    }

    private val resultAdapter by lazy {
        SearchWordAdapter(ArrayList(), 1)
    }

    /**
     * This is the page most recently requested. Setting it to 1 makes the next history emission
     * replace the list instead of appending to it.
     */
    private var historyPage = 1

    /**
     * The binding is inflated lazily, on first access from `bindView` or later.
     */
    private val bind by lazy { FragmentSearchBinding.inflate(layoutInflater) }

    override fun bindView(): View = bind.root


    /**
     * Wraps `historyAdapter` with a trailing load-more footer. Both the load and retry callbacks
     * advance `historyPage` before requesting, so either one asks for the next page number.
     */
    private val conAdapter = QuickAdapterHelper.Builder(historyAdapter)
        .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

            override fun onLoad() {
                historyPage += 1
                searchViewModel.searchHistory(historyPage)
            }

            override fun onFailRetry() {
                historyPage += 1
                searchViewModel.searchHistory(historyPage)
            }

            // Loading is never blocked here. Whether more pages exist is set through
            // `trailingLoadState` in the history observer.
            override fun isAllowLoading() = true
        })
        .build()

    /**
     * Required so that `userLogOut` receives EventBus events.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun initData() {
        bind.historyRecycle.layoutManager = LinearLayoutManager(requireContext())
        bind.historyRecycle.adapter = conAdapter.adapter
        bind.resultRecycle.layoutManager = LinearLayoutManager(requireContext())
        bind.resultRecycle.adapter = resultAdapter
        // The empty layout appears only when the history list has no items.
        historyAdapter.setEmptyViewLayout(requireContext(), R.layout.empty_search_history)
        historyAdapter.isEmptyViewEnable = true

        /**
         * 已登录时加载历史搜索
         */
        if (UserInfoUtil.userId.isNotEmpty()) {
            searchViewModel.searchHistory(historyPage)
        } else {
            bind.historyTitle.visibility = View.GONE
        }

        // Guests are sent to login instead. Logged-in users get a history entry for the word, a
        // history reload starting from page 1, and the details screen for that word's id.
        historyAdapter.setOnItemClickListener { _, _, position ->
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
                return@setOnItemClickListener
            } else {
                KeyboardUtils.hideSoftInput(bind.searchEdit)
                searchViewModel.addSearchWordHistory(
                    historyAdapter.items[position].word_id,
                    historyAdapter.items[position].word
                )
                historyPage = 1
                searchViewModel.searchHistory(historyPage)
                val context: Context = requireActivity()
                val intent = Intent(context, WordDetailsActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("wordId", historyAdapter.items[position].word_id)
                context.startActivity(intent)
            }
        }

        // Does the same as the history click, except that the keyboard is hidden even before the
        // login check.
        resultAdapter.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(bind.searchEdit)
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
                return@setOnItemClickListener
            } else {
                searchViewModel.addSearchWordHistory(
                    resultAdapter.items[position].word_id, resultAdapter.items[position].word
                )
                historyPage = 1
                searchViewModel.searchHistory(historyPage)
                val context: Context = requireActivity()
                val intent = Intent(context, WordDetailsActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("wordId", resultAdapter.items[position].word_id)
                context.startActivity(intent)
            }
        }

        // item的子view的点击事件
        resultAdapter.addOnItemChildClickListener(R.id.addWord) { adapter, view, position ->
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
                return@addOnItemChildClickListener
            } else {
                // Flips the bookmark flag locally before the server call, then refreshes only this
                // row with a partial-update payload.
                resultAdapter.items[position].is_word_book =
                    !resultAdapter.items[position].is_word_book
                resultAdapter.notifyItemChanged(position, 1)
                // Because the flag was already flipped, true here means the word was just
                // bookmarked and is added, and false means it is removed.
                if (resultAdapter.items[position].is_word_book) {
                    newWordBookViewModel.addWordBook(resultAdapter.items[position].word_id)
                } else {
                    newWordBookViewModel.deleteWordBook(resultAdapter.items[position].word_id)
                }
            }
        }
    }


    override fun setLiveData() {
        searchViewModel.historyList.observe(this) {
            // Page 1 replaces the whole list and shows the history title only if any items came
            // back. Later pages are appended.
            if (historyPage == 1) {
                historyAdapter.submitList(it)
                if (it.isNotEmpty()) {
                    bind.historyTitle.visibility = View.VISIBLE
                } else {
                    bind.historyTitle.visibility = View.GONE
                }
            } else {
                historyAdapter.addAll(it)
                // Refreshes the item just before the new batch. For example, with 20 existing
                // items and 20 new ones the size is 40, so index 19, the previous last item, is
                // refreshed.
                historyAdapter.notifyItemChanged(historyAdapter.items.size - it.size - 1)
            }

            // A batch with fewer than 20 items is treated as the last page, so the footer is
            // removed. A full batch of 20 keeps load-more enabled.
            if (it.size < 20) {
                conAdapter.trailingLoadState = LoadState.None
            } else {
                conAdapter.trailingLoadState = LoadState.NotLoading(false)
            }
        }

        searchViewModel.searchResultList.observe(this) {
            resultAdapter.submitList(it)
        }

        // A successful history add triggers one more reload from page 1, in addition to the reload
        // the click handlers already start.
        searchViewModel.addSearchWordHistorySuccess.observe(this) {
            historyPage = 1
            searchViewModel.searchHistory(historyPage)
        }
    }

    override fun setOnClick() {
        // Clearing the text runs `afterTextChanged` with empty text, which brings the history
        // layout back.
        bind.cleanEdit.noDoubleClickListener {
            bind.searchEdit.setText("")
            KeyboardUtils.hideSoftInput(bind.searchEdit)
        }

        bind.deleteHistory.noDoubleClickListener {
            showDialog()
        }

        bind.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text shows history. Any other text starts a new search on every change,
                // scrolls the results back to the top and passes the key to the adapter before the
                // results arrive.
                if (s == null || s.isEmpty()) {
                    bind.historyLayout.visibility = View.VISIBLE
                    bind.resultLayout.visibility = View.GONE
                } else {
                    bind.resultRecycle.layoutManager?.scrollToPosition(0)
                    resultAdapter.setSearchKey(s.toString())
                    searchViewModel.wordSearch(s.toString())
                    bind.resultLayout.visibility = View.VISIBLE
                    bind.historyLayout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Runs each time the fragment is shown. It re-applies the status bar styling and keeps the
     * history list consistent with the current login state.
     */
    override fun onShow() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(bind.statusBar)
            init()
        }
        // A logged-in user with an empty list gets a fetch, and a logged-out user with leftover
        // items has them cleared.
        if (UserInfoUtil.userId.isNotEmpty()) {
            if (historyAdapter.items.isEmpty()) {
                searchViewModel.searchHistory(historyPage)
            }
        } else {
            if (historyAdapter.items.isNotEmpty()) {
                historyPage = 1
                historyAdapter.submitList(ArrayList())
                bind.historyTitle.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogOut(data: Event<String>) {
        // Only events whose code equals this value clear the search text and history. All other
        // codes are ignored.
        if (data.code == 4473924) {
            bind.searchEdit.setText("")
            historyPage = 1
            historyAdapter.submitList(ArrayList())
            bind.historyTitle.visibility = View.GONE
        }
    }

    /**
     * 显示删除历史搜索弹窗
     */
    private fun showDialog() {
        // The popup is destroyed on dismiss, so a fresh dialog and callback are built on each
        // call.
        val style = CleanHistoryDialog(requireContext())
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // The confirm button is only reachable after the popup view exists, so its
                // listener is attached in `onCreated`.
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)
                    popupView?.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
                        popupView.dismiss()
                        // Asks the server to delete all history, then clears the local list and
                        // title right away without waiting for a response.
                        searchViewModel.deleteSearchWordHistory()
                        historyPage = 1
                        historyAdapter.submitList(ArrayList())
                        bind.historyTitle.visibility = View.GONE
                    }
                }
            })
            .asCustom(style)
            .show()
    }
}
