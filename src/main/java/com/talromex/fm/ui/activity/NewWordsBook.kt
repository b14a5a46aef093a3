/*
 * Shows the user's saved words from NewWordBookViewModel in a RecyclerView with pinned section
 * headers, and lets the user re-sort them, reveal meanings, play audio, open a word's details or
 * delete a word. onResume asks the view model to load by date or by alphabet according to
 * sortPosition. The wordList observer then shows or hides the controls, submits the list, shows
 * the letter side bar only for alphabetical order and reapplies showParaphrase to every row. The
 * sort popup's listener stores the chosen order and triggers a reload, and the observer dismisses
 * the popup once the new data arrives.
 */
package com.talromex.fm.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.talromex.fm.R
import com.talromex.fm.adapter.NewWordAdapter
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.databinding.ActivityNewWordsBinding
import com.talromex.fm.dialog.NewWordsSortDialog
import com.talromex.fm.ui.viewModel.NewWordBookViewModel
import com.talromex.fm.utils.AudioPlayer

class NewWordsBook : BaseActivity() {
	private val bind by lazy { ActivityNewWordsBinding.inflate(layoutInflater) }
	private val model by lazy { ViewModelProvider(this)[NewWordBookViewModel::class.java] }
	/**
	 * Starts empty and is filled only through submitList in the wordList observer.
	 */
	private val adapter by lazy { NewWordAdapter(arrayListOf()) }
	/**
	 * Null until the first tap on the sort control; it is kept so that later taps can show the
	 * same popup again and so that the observer can dismiss it.
	 */
	private var newWordsSortDialog: NewWordsSortDialog? = null
	
	//1 正序 2 倒序
	var dateType = 1
	
	override fun bindView(): View {
		
		return bind.root
	}
	
	override fun initView() {
		// The side bar shows the letter currently being touched in the centre text view.
		bind.sideBar.setTextView(bind.sideBarCenterText)
		// The decoration keeps the header row of type NewWordAdapter.SECTION_TYPE pinned at the
		// top while the list scrolls.
		bind.mRecycle.addItemDecoration(
			PinnedHeaderItemDecoration.Builder(NewWordAdapter.SECTION_TYPE).create()
		)
		adapter.setEmptyViewLayout(this, R.layout.empty_new_word)
	}
	
	//网络请求回调
	override fun setLiveData() {
		model.wordList.observe(this) {
			//设置空布局适配器
			adapter.isEmptyViewEnable = true
			// The sort and meaning controls are shown only when there is at least one row to act
			// on.
			if (it.isNotEmpty()) {
				bind.sortLayout.visibility = View.VISIBLE
				bind.showBtLayout.visibility = View.VISIBLE
			} else {
				bind.sortLayout.visibility = View.GONE
				bind.showBtLayout.visibility = View.GONE
			}
			
			//请求完数据隐藏筛选布局
			newWordsSortDialog?.dismiss()
			//提交数据
			adapter.submitList(it)
			
			//字母排序
			if (sortPosition == 3) {
				//字母索引显示隐藏
				if (it.isNotEmpty()) {
					bind.sideBar.visibility = View.VISIBLE
					// The side bar is primed with the first row's section title.
					bind.sideBar.initFirst(it[0].sectionTitle)
				} else {
					bind.sideBar.visibility = View.GONE
				}
			}
			//设置显示or隐藏单词释义
			adapter.items.forEach { bean ->
				bean.isShowParaphrase = showParaphrase
			}
		}
	}
	
	
	/**
	 * 播放音频
	 */
	private fun playAudio(url: String) {
		AudioPlayer.play(url)
	}
	
	//显示隐藏释义
	private var showParaphrase = false
	@SuppressLint("SetTextI18n")
	override fun setOnClick() {
		//侧边栏监听
		bind.sideBar.setOnTouchingLetterChangedListener {
			//触发点击
			updateSideBarPosition(it)
		}
		
		//显示隐藏
		bind.showBtLayout.setOnClickListener {
			showParaphrase = !showParaphrase
			bind.paraphraseSta.text = if (showParaphrase) "隐藏释义" else "显示释义"
			// Any row may have been revealed on its own through the mask, so toggling overwrites
			// every row's flag and redraws the whole list.
			adapter.items.forEach { bean ->
				bean.isShowParaphrase = showParaphrase
			}
			adapter.notifyDataSetChanged()
		}
		
		//排序
		bind.sortLayout.setOnClickListener {
			// The popup is reused only while it is dismissed; otherwise a new one is built and
			// shown.
			if (newWordsSortDialog != null && newWordsSortDialog!!.isDismiss) {
				newWordsSortDialog?.show()
			} else {
				newWordsSortDialog = NewWordsSortDialog(this)
				XPopup.Builder(this).atView(bind.titleBottomView)
					.popupPosition(PopupPosition.Bottom)
					.isCenterHorizontal(true)
					.isLightStatusBar(true)
					.popupAnimation(PopupAnimation.NoAnimation)
					.setPopupCallback(object : SimpleCallback() {
						
						override fun onShow(popupView: BasePopupView) {
							super.onShow(popupView)
							bind.sortImg.setImageResource(R.mipmap.icon_new_word_top_arrw)
						}
						
						override fun onDismiss(popupView: BasePopupView) {
							super.onDismiss(popupView)
							bind.sortImg.setImageResource(R.mipmap.icon_new_word_top_down)
						}
					}).asCustom(newWordsSortDialog).show()
				//排序弹窗点击事件
				newWordsSortDialog?.setListener {
					// Storing the choice first means onResume reloads in the same order after
					// returning from another screen.
					sortPosition = it
					when (it) {
						1 -> {
							// dateType changes only for options 1 and 2, so after an alphabetical
							// sort it keeps the last date direction.
							dateType = it
							model.wordBookByDate(dateType)
							bind.sideBar.visibility = View.GONE
							bind.sortText.text = "时间正序"
						}
						2 -> {
							dateType = it
							model.wordBookByDate(dateType)
							bind.sideBar.visibility = View.GONE
							bind.sortText.text = "时间倒序"
							
						}
						3 -> {
							bind.sortText.text = "字母排序"
							// The side bar is made visible by the observer once the alphabetical
							// data arrives.
							model.wordBookByAlphabet()
						}
					}
				}
			}
		}
		
		//监听条目
		adapter.addOnItemChildClickListener(R.id.contentView) { _, _, position ->
			val context: Context = this
			val intent = Intent(context, WordDetailsActivity::class.java)
			if (context !is Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			intent.putExtra("wordId", adapter.items[position].word_id)
			context.startActivity(intent)
		}
		//监听英式发音点击
		adapter.addOnItemChildClickListener(R.id.audio_en) { _, _, position ->
			val audioUrl = adapter.items[position].voice_en
			playAudio(audioUrl)
		}
		//监听美式发音点击
		adapter.addOnItemChildClickListener(R.id.audio_us) { _, _, position ->
			val audioUrl = adapter.items[position].voice_us
			playAudio(audioUrl)
			
		}
		
		//监听删除滑动删除按钮
		adapter.addOnItemChildClickListener(R.id.rightView) { _, _, position ->
			model.deleteWordBook(adapter.items[position].word_id)
			// The row is removed locally right away rather than waiting for a reload, and an
			// emptied list hides the controls.
			adapter.removeItem(position)
			if (adapter.items.isEmpty()) {
				bind.showBtLayout.visibility = View.GONE
				bind.sortLayout.visibility = View.GONE
			}
		}
		
		// Tapping one row's mask reveals only that row, using payload 1 for a partial rebind. If
		// every non-section row is now revealed, the global flag becomes true, so the next tap on
		// the button hides all meanings.
		adapter.addOnItemChildClickListener(R.id.mask) { _, _, position ->
			adapter.items[position].isShowParaphrase = true
			adapter.notifyItemChanged(position, 1)
			var isAll = true
			for (bean in adapter.items) {
				if (!bean.isSection) {
					if (bean.isShowParaphrase == false) {
						isAll = false
					}
				}
			}
			if (isAll) {
				showParaphrase = true
				bind.paraphraseSta.text = "隐藏释义"
			}
		}
		
		//返回箭头
		bind.back.setOnClickListener {
			finish()
		}
		
	}
	
	
	/**
	 * 1 is date ascending, 2 is date descending and 3 is alphabetical; the default makes the first
	 * onResume load by date ascending.
	 */
	var sortPosition: Int = 1
	override fun initData() {
		bind.mRecycle.layoutManager = LinearLayoutManager(this)
		bind.mRecycle.adapter = adapter
	}
	
	
	/**
	 * 侧边栏点击后移动recycle至目标布局
	 */
	private fun updateSideBarPosition(str: String) {
		if (adapter.items.isNotEmpty()) {
			
			//1获取索引位置
			var index = -1
			// The loop does not break, so it keeps the last matching index.
			for (i in 0 until bind.sideBar.allList.size) {
				if (str == bind.sideBar.allList[i]) {
					index = i
				}
			}
			if (index >= bind.sideBar.allList.size) {
				return
			}
			// The search runs forward from the touched letter to the first letter that has a
			// section. For example, touching "C" with no C words but some D words scrolls to the D
			// header.
			for (i in index until bind.sideBar.allList.size) {
				val letter = bind.sideBar.allList[i]
				for (a in 0 until adapter.items.size) {
					if (letter == adapter.items[a].sectionTitle) {
						LogUtils.d("匹配成功", "匹配到字母" + letter)
						val layoutManager = bind.mRecycle.layoutManager as LinearLayoutManager
						// An offset of 0 puts the matching header row at the very top of the list.
						layoutManager.scrollToPositionWithOffset(a, 0)
						return
					}
				}
			}
			
		}
	}
	
	override fun onResume() {
		super.onResume()
		when (sortPosition) {
			1 -> {
				model.wordBookByDate(dateType)
			}
			2 -> {
				// Both date options reload through dateType, which already holds the direction.
				model.wordBookByDate(dateType)
			}
			3 -> {
				model.wordBookByAlphabet()
			}
		}
	}
	
	
	override fun onDestroy() {
		super.onDestroy()
		// The shared AudioPlayer is released only when this screen is destroyed.
		AudioPlayer.release()
	}
	
	
}
