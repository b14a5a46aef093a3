/*
 * Shows the details of one word. initView reads the word id from the launching intent, and
 * initData passes that id to WordDetailViewModel, so the id must be read before initData runs.
 * When the observed bean arrives, the header, pronunciation rows, image and tab pages are filled
 * from it. The bean's voice URLs are cached in fields for the row click handlers to play. The
 * collect icon flips the bean's flag and sends an add or delete through NewWordBookViewModel.
 */
package com.talromex.fm.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.GlideApp
import com.talromex.fm.R
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.isNullOrEmptyOrBlank
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.databinding.ActWordDetailsBinding
import com.talromex.fm.ui.fragment.WordDerivedFragment
import com.talromex.fm.ui.fragment.WordRootFragment
import com.talromex.fm.ui.viewModel.NewWordBookViewModel
import com.talromex.fm.ui.viewModel.WordDetailViewModel
import com.talromex.fm.utils.AudioPlayer
import kotlin.math.abs

class WordDetailsActivity : BaseActivity() {
    private val bind by lazy { ActWordDetailsBinding.inflate(layoutInflater) }
    private val fragments: MutableList<Fragment> by lazy { arrayListOf() }
    private val tabTitles: MutableList<String> by lazy { arrayListOf() }
    private val viewModel by lazy { ViewModelProvider(this).get(WordDetailViewModel::class.java) }
    private val newWordBookViewModel by lazy { ViewModelProvider(this).get(NewWordBookViewModel::class.java) }
    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        ImmersionBar.with(this, false).reset()
            .statusBarView(bind.status)
            .statusBarDarkFont(true)
            .init()
        // ViewPager2's first child is its internal RecyclerView, so turning off overscroll there
        // removes the edge glow; the safe call covers a missing child.
        val recyclerView = bind.vpMain.getChildAt(0)
        recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // A missing extra gives 0, and that 0 is still sent to wordDetail.
        wordId = intent.getIntExtra("wordId", 0)
    }

    override fun setLiveData() {
        viewModel.wordDetailsBean.observe(this) {
            enVoice = it.voice_en
            usVoice = it.voice_us
            bind.word.text = it.word
            bind.wordTitle.text = it.word
            bind.meaning.text = it.meaning
            // The syllable text is set further down even when the row is hidden, so a null
            // syllable only ever reaches a hidden view.
            if (it.syllable_en.isNullOrEmptyOrBlank()) {
                bind.enLayout.visibility = View.GONE
            } else {
                bind.enLayout.visibility = View.VISIBLE
            }
            if (it.syllable_us.isNullOrEmptyOrBlank()) {
                bind.usLayout.visibility = View.GONE
            } else {
                bind.usLayout.visibility = View.VISIBLE
            }
            bind.syllableEn.text = "/${it.syllable_en}/"
            bind.syllableUs.text = "/${it.syllable_us}/"
            if (it.is_word_book){
                bind.addWordIm.setImageResource(R.mipmap.icon_add_to_word)
            }else{
                bind.addWordIm.setImageResource(R.mipmap.icon_add_to_new_word)
            }


            // The listener captures this bean and flips its is_word_book in place, so each click
            // toggles from the value the last click left; a new emission replaces the listener
            // with one bound to the new bean.
            bind.addWordIm.setOnClickListener { _ ->
                it.is_word_book = !it.is_word_book
                updateWordCollect(it.word_id,it.is_word_book)
            }

            if (it.meaning_img.isNullOrEmptyOrBlank()){
                bind.rightImg.visibility = View.GONE
            }else{
                GlideApp.with(this).load(it.meaning_img).into(bind.rightImg)
                bind.rightImg.visibility = View.VISIBLE
            }

            // fragments and tabTitles are refilled together on each load, so title i always names page i.
            fragments.clear()
            tabTitles.clear()
            // A root tab appears when either root source is present; with both tabs the pages are
            // root at 0 and derived at 1.
            if (it.rootTree.main!=null||it.root.list_one!=null){
                fragments.add(WordRootFragment())
                tabTitles.add("词根")
            }
            if (it.derivative.word!=null||it.derivative.free_list!=null){
                fragments.add(WordDerivedFragment())
                tabTitles.add("派生")
            }

            // Neither section present means no pages, so the tabs and pager are swapped for the
            // empty layout.
            if (fragments.size==0){
                bind.tabParent.visibility = View.GONE
                bind.vpMain.visibility = View.GONE
                bind.emptyLayout.visibility = View.VISIBLE
            }else{
                bind.tabParent.visibility = View.VISIBLE
                bind.vpMain.visibility = View.VISIBLE
                bind.emptyLayout.visibility = View.GONE
                // Setting the limit to the page count (1 or 2) keeps every page alive instead of
                // recreating it on swipe.
                bind.vpMain.offscreenPageLimit = fragments.size
                // A fresh adapter is attached on each emission, since the fragment list was
                // rebuilt with new instances.
                bind.vpMain.adapter = PageAdapter(this,fragments)
                bind.tabLayout.setViewPager(bind.vpMain, tabTitles)
            }
        }
    }

    /**
     * The icon changes right after the request is sent, without waiting for any result, and only
     * when the toggled id is the word this screen shows.
     */
    private fun updateWordCollect(word_id: Int, collect: Boolean) {
        if (collect){
            newWordBookViewModel.addWordBook(word_id)
        }else{
            newWordBookViewModel.deleteWordBook(word_id)
        }
        if (wordId==word_id){
            if (collect){
                bind.addWordIm.setImageResource(R.mipmap.icon_add_to_word)
            }else{
                bind.addWordIm.setImageResource(R.mipmap.icon_add_to_new_word)
            }
        }
    }

    private var usVoice:String?=null
    private var enVoice:String?=null
    private var wordId = 0

    override fun setOnClick() {
        bind.back.setOnClickListener {
            finish()
        }
        bind.usLayout.noDoubleClickListener {
            if (!StringUtils.isEmpty(usVoice)){
                playAudio(usVoice)
            }
        }
        bind.enLayout.noDoubleClickListener {
            if (!StringUtils.isEmpty(enVoice)){
                playAudio(enVoice)
            }
        }
        // The small title shows only when the bar is fully collapsed: with a scroll range of 300,
        // an offset of 0 or -150 hides it and -300 shows it.
        bind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when{
                verticalOffset==0 ->{
                    bind.wordTitle.visibility = View.GONE
                } //偏移0 回到起始位置。
                abs(verticalOffset)>=appBarLayout.totalScrollRange->{
                    bind.wordTitle.visibility = View.VISIBLE
                } //偏移最大
                else->{
                    bind.wordTitle.visibility = View.GONE
                }
            }
        })
    }

    /**
     * A null URL is ignored instead of reaching AudioPlayer.
     */
    fun playAudio(url: String?) {
        url?.let { AudioPlayer.play(it) }
    }

    inner class PageAdapter(activity: FragmentActivity, private val pages: List<Fragment>) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = pages.size

        /**
         * Returns the pre-built instances from the list rather than creating new ones.
         */
        override fun createFragment(position: Int) = pages[position]
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player when the screen goes away, so audio does not keep playing.
        AudioPlayer.release()
    }

    override fun initData() {
        viewModel.wordDetail(wordId)
    }
}
