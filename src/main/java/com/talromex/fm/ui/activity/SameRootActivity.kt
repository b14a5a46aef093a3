/*
 * Shows one root or affix with its meaning and type tag, plus a list of words that share it,
 * loaded by SameRootViewModel for the rootAffixId extra. The list doubles as a word-book toggle:
 * tapping an item's img flips its flag locally and sends an add or delete through
 * NewWordBookViewModel. Data is requested in initData and again on every onResume, so the screen
 * is refetched after returning from WordDetailsActivity.
 */
package com.talromex.fm.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.R
import com.talromex.fm.adapter.SearchRootWordAdapter
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.databinding.ActSameRootBinding
import com.talromex.fm.ui.viewModel.NewWordBookViewModel
import com.talromex.fm.ui.viewModel.SameRootViewModel

class SameRootActivity : BaseActivity() {
    private val adapter by lazy { SearchRootWordAdapter() }
    private val model by lazy { ViewModelProvider(this)[SameRootViewModel::class.java] }
    private val bind by lazy { ActSameRootBinding.inflate(layoutInflater) }
    /**
     * Created directly rather than through ViewModelProvider, so it is not kept in this activity's
     * ViewModel store; it is used only to send add and delete requests.
     */
    private val newWordBookViewModel by lazy { NewWordBookViewModel() }
    private var rootAffixId = ""
    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(true)
            titleBar(bind.statusBar)
            init()
        }
        // The extra is required; launching without it throws at this line.
        rootAffixId = intent.getStringExtra("rootAffixId")!!
    }

    override fun setLiveData() {
        model.searchRootAffixBean.observe(this) {
            adapter.setCurrentAffix(it.root_affix)
            adapter.submitList(it.words)
            bind.wordRoot.text = it.root_affix
            bind.wordMean.text = it.meaning
            // Only the matching tag is made visible; any type other than the three listed shows no
            // tag.
            when (it.type) {
                "词根" -> {
                    bind.tagRoot.visibility = View.VISIBLE
                }

                "后缀" -> {
                    bind.tagSuffix.visibility = View.VISIBLE
                }

                "前缀" -> {
                    bind.tagPrefix.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setOnClick() {
        bind.back.setOnClickListener { finish() }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@SameRootActivity, WordDetailsActivity::class.java)
            intent.putExtra("wordId", adapter.items[position].word_id)
            startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.img) { _, _, position ->
            adapter.items[position].isIs_word_book = !adapter.items[position].isIs_word_book
            adapter.notifyItemChanged(position, 1)
            if (adapter.items[position].isIs_word_book) {
                newWordBookViewModel.addWordBook(adapter.items[position].word_id)
            } else {
                newWordBookViewModel.deleteWordBook(adapter.items[position].word_id)
            }
        }
    }

    override fun initData() {
        bind.recycle.layoutManager = LinearLayoutManager(this)
        bind.recycle.adapter = adapter
        model.getRootAffixInfo(rootAffixId)
    }

    override fun onResume() {
        super.onResume()
        model.getRootAffixInfo(rootAffixId)
    }
}
