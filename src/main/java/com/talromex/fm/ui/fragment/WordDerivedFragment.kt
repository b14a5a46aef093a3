/*
 * Renders a word's derivative data from the shared WordDetailViewModel as a grouped root-word list
 * at the top, plus two four-level trees: an indented detail list with collapsible nodes and a
 * horizontal mind map. The wordDetailsBean observer in setLiveData drives everything: each
 * emission rebuilds the top list and both trees from scratch. derivativeTreeType only decides
 * which of the two trees is visible. Both tree builders read viewModel.isComparison while
 * building, so the comparison switch stores the flag first and then re-runs them, with
 * setCommonPartText and getLongestCommonSubstring colouring each child word against its parent.
 * VIP status decides whether the tree controls or the VIP mark appear, checked on each emission
 * and again when a matching EventBus event arrives.
 */
package com.talromex.fm.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.noober.background.drawable.DrawableCreator
import com.talromex.fm.R
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.bean.Event
import com.talromex.fm.bean.WordDetailsBean
import com.talromex.fm.databinding.DerivedTreeFirstItemBinding
import com.talromex.fm.databinding.DerivedTreeSecondItemBinding
import com.talromex.fm.databinding.DerivedTreeThirdItemBinding
import com.talromex.fm.databinding.FgWordDerivedBinding
import com.talromex.fm.databinding.ItemNodeFirstBinding
import com.talromex.fm.databinding.ItemNodeFourBinding
import com.talromex.fm.databinding.ItemNodeSecondBinding
import com.talromex.fm.databinding.ItemNodeThirdBinding
import com.talromex.fm.databinding.ItemRootTreeListBinding
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.ui.viewModel.WordDetailViewModel
import com.talromex.fm.utils.AppSizeUtils
import com.talromex.fm.utils.UserInfoUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordDerivedFragment: BaseFragment() {
    /**
     * Inflated once on first access and returned by bindView, so every method here works on the
     * same view hierarchy for as long as this fragment instance lives.
     */
    private val bind:FgWordDerivedBinding by lazy { FgWordDerivedBinding.inflate(layoutInflater) }

    /**
     * Scoped to the host activity, so this fragment reads the same wordDetailsBean, isComparison
     * and derivativeTreeType as anything else in that activity using WordDetailViewModel.
     */
    private val viewModel: WordDetailViewModel by activityViewModels()
    private var freeListExpan = false
    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        // Keeps the comparison switch's toggle animation short, 100 ms.
        bind.switchBt.animationDuration = 100L
    }

    override fun initData() {

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setLiveData() {
        // Each emission rebuilds every derived view from the new bean. When the derivative has no
        // word, the tree part is hidden but the top list below is still evaluated, so a bean can
        // show root words without a tree.
        viewModel.wordDetailsBean.observe(this){
            if(it.derivative.word == null){
                bind.treeLayout.visibility = View.GONE
            }else{
                val derivativeBean = it.derivative
                setTreeDetailRecycle(derivativeBean)
                showTree(derivativeBean)
                bind.treeLayout.visibility = View.VISIBLE
                // Replaces any listener set by an earlier emission. The flag is stored in the view
                // model before rebuilding because both builders read viewModel.isComparison while
                // creating views; rebuilding also resets every second-level node to expanded.
                bind.switchBt.setOnCheckedChangeListener { buttonView, isChecked ->
                    viewModel.setComparison(isChecked)
                    setTreeDetailRecycle(it.derivative)
                    showTree(it.derivative)
                }
                // VIP users get vipShow and the tree-type button; everyone else sees only vipMark,
                // the state that vipPaySuccess later switches over.
                if(UserInfoUtil.isVip()){
                    bind.vipShow.visibility = View.VISIBLE
                    bind.changeTreeType.visibility = View.VISIBLE
                    bind.vipMark.visibility = View.GONE
                }else{
                    bind.vipShow.visibility = View.GONE
                    bind.changeTreeType.visibility = View.GONE
                    bind.vipMark.visibility = View.VISIBLE
                }
            }
        // A null or empty free_list hides the top section; otherwise setTopList renders it
        // collapsed first.
        if(it.derivative.free_list != null){ //根部列表
            if(it.derivative.free_list.isNotEmpty()){
                setTopList(it.derivative.free_list,false)
                bind.topLayout.visibility = View.VISIBLE
            }else{
                bind.topLayout.visibility = View.GONE
            }
        }else{
            bind.topLayout.visibility = View.GONE
        }
        // The separator is hidden only when the top list shows without the tree.
        if(bind.topLayout.visibility == View.VISIBLE && bind.treeLayout.visibility == View.GONE){
            bind.topBottomLine.visibility = View.GONE
        }else{
            bind.topBottomLine.visibility = View.VISIBLE
        }
        }
        // Only the value 0 selects the mind map; null and any other value select the detail list.
        // Both trees are built on every bean emission anyway, so a mode change only swaps
        // visibility and the button text, with no rebuild.
        viewModel.derivativeTreeType.observe(this){
               if(it==null ||it!=0){
                   bind.treeDetailRecycle.visibility = View.VISIBLE
                   bind.treeView.visibility = View.GONE
                   bind.changeTreeType.text = "导图"
               }else{
                   bind.treeView.visibility = View.VISIBLE
                   bind.treeDetailRecycle.visibility = View.GONE
                   bind.changeTreeType.text = "详解"
               }
        }
    }

    override fun setOnClick() {
        // The view model holds the tree type; which tree shows changes only through the
        // derivativeTreeType observer in setLiveData, not here.
        bind.changeTreeType.setOnClickListener {
            viewModel.changeDerivativeTreeType()
        }
        bind.buyVip.noDoubleClickListener {
            // Starts VipCenterActivity from the host activity.
            val context: Context = requireActivity()
            val intent = Intent(context, VipCenterActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }
    /**
     * Rebuilds the top list completely on every call, including each toggle tap, and records the
     * requested state in freeListExpan. A null list returns before removeAllViews, so the previous
     * rows stay on screen.
     */
    private fun setTopList(list: List<WordDetailsBean.DerivativeBean.FreeListBean>?,isExpan:Boolean) {
        if (list == null) return
        freeListExpan = isExpan
        bind.treeTopList.removeAllViews()
        // wordCount counts the words of all groups. It decides whether the expand/collapse
        // toggle is shown, independent of how many rows are rendered.
        var wordCount = 0
        for (it in list) {
           for(its in it.list){
               wordCount++
           }
        }
        var renderedSize = 0
        list.forEachIndexed { index, data ->
               val listSize =  data.list.size
            for(p in 0 until  listSize){
                // When collapsed, at most 4 words are rendered in total across all groups, not 4
                // per group. Example: groups of 3 and 2 render 3 rows, then the second group's
                // header and its first word; wordCount = 5, so the toggle appears.
                if(renderedSize<4||isExpan){
                    // A group's header is added only when its first word is rendered, so when
                    // collapsed, a group starting past the fourth rendered row shows neither
                    // header nor words. Every group after the first gets a 20 dp top margin.
                    if (p == 0) {//给首写字母单词设置单独头部
                        bind.treeTopList.addView(TextView(requireContext()).apply {
                            text = data.type
                            paint.isFakeBoldText = true
                            setTextColor(Color.parseColor("#919293"))
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(13f).toFloat())
                        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                            marginStart = AppSizeUtils.dp2px(48f)
                            if (index > 0) {
                                topMargin = AppSizeUtils.dp2px(20f)
                            }
                        })
                    }
                    val bindLayout = ItemRootTreeListBinding.inflate(layoutInflater)
                    // isActive only ever makes the marker visible; each row is freshly inflated,
                    // so nothing carries over from an earlier render.
                    if (data.list[p].isActive) {
                        bindLayout.active.visibility = View.VISIBLE
                    }
                    bindLayout.word.text = data.list[p].word
                    bindLayout.word.setOnClickListener {

                    }
                    // Only the first line of a multi-line meaning is shown. Example: "adj.
                    // glad\nn. joy" displays "adj. glad".
                    if (data.list[p].meaning.contains("\n")) {
                        val lines = data.list[p].meaning.split("\n")
                        if (lines.isNotEmpty()) {
                            bindLayout.meaning.text = lines[0]
                        }
                    } else {
                        bindLayout.meaning.text = data.list[p].meaning
                    }
                    bind.treeTopList.addView(bindLayout.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = AppSizeUtils.dp2px(2f)
                    })
                    // Counts word rows only, headers excluded; this is the number the collapse
                    // limit compares against.
                    renderedSize++
                }


            }
        }
        // A 10 dp spacer always follows the rows, ahead of either the toggle image or the 3 dp end
        // spacer.
        bind.treeTopList.addView(View(requireContext()),LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            height = AppSizeUtils.dp2px(10f)
        })
        // The toggle appears only with more than 4 words overall, the same limit as the collapsed
        // view; with 4 or fewer, every word is already shown.
        if(wordCount>4){
            val imageView = ImageView(requireContext())
            imageView.adjustViewBounds = true
            if (isExpan){
                imageView.setImageResource(R.mipmap.icon_more_root_list_hide)
            }else{
                imageView.setImageResource(R.mipmap.icon_more_root_list_show)
            }
            bind.treeTopList.addView(imageView,LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = AppSizeUtils.dp2px(10f)
            })
            imageView.setOnClickListener {
                    // The listener captures this render's isExpan, so each tap rebuilds the list
                    // in the opposite state through a fresh call.
                    setTopList(list,!isExpan)
            }
        }else{
            bind.treeTopList.addView(View(requireContext()),LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                height = AppSizeUtils.dp2px(3f)
            })
        }


    }

    /**
     * Builds the indented detail tree as a vertical column where each node view is followed by a
     * LinearLayout holding its children, so hiding that container collapses the whole subtree.
     * Levels are word, list, list[i].list and list[i].list[j].list. The view is emptied first and
     * stays empty when the derivative has no word.
     */
    private fun setTreeDetailRecycle(data: WordDetailsBean.DerivativeBean) {
        bind.treeDetailRecycle.removeAllViews()
        if (data.word == null) return
        // Every call forces all second-level nodes open again, discarding their collapsed state on
        // a comparison rebuild. Third-level isExpand values are not reset and keep whatever the
        // beans hold.
        data.list.forEach {
            it.isExpand = true
        }
        val linearLayoutRoot = LinearLayout(requireContext()).apply {
            orientation =  LinearLayout.VERTICAL
        }
        val mainRoot = ItemNodeFirstBinding.inflate(layoutInflater).apply {
            title.text = data.word
            meaning.text = if (StringUtils.isEmpty(data.meaning)) "" else data.meaning
        }
        val layoutOnly = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
        linearLayoutRoot.addView(mainRoot.root)
        linearLayoutRoot.addView(layoutOnly)
        if (data.list != null && data.list.isNotEmpty()) {
            for (i in data.list.indices) { //二级列表展示
                val secondRoot = ItemNodeSecondBinding.inflate(layoutInflater)
                layoutOnly.addView(secondRoot.root)
                val layoutSecond = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                }
                layoutOnly.addView(layoutSecond)
                // With comparison on, each title highlights what it shares with its parent's word,
                // not with the root word.
                if (viewModel.isComparison.value == true) { //要比较
                    setCommonPartText(data.word, data.list[i].word, secondRoot.title)
                } else {
                    secondRoot.title.text = data.list[i].word
                }

                // twoView shows on every second-level node except the last one; INVISIBLE keeps
                // its space in the row either way.
                if (i == data.list.size - 1) { //最后一个四分之一
                    secondRoot.twoView.visibility = View.INVISIBLE
                } else {
                    secondRoot.twoView.visibility = View.VISIBLE
                }
                // Null or empty split and meaning values are shown as empty text through
                // StringUtils.isEmpty.
                secondRoot.split.text = if (StringUtils.isEmpty(data.list[i].split)) "" else data.list[i].split
                secondRoot.annotate.text = if (StringUtils.isEmpty(data.list[i].meaning)) "" else data.list[i].meaning
                // Only nodes with children get a click toggle and a +/- marker. The current
                // isExpand is applied first so the initial state matches the bean, and the click
                // flips the bean field itself, so the open or closed state lives in the data, not
                // the views.
                if (data.list[i].list != null && data.list[i].list.size > 0) { //下面有三级列表
                    if (data.list[i].isExpand) {
                        secondRoot.secondBoView.visibility = View.VISIBLE
                        layoutSecond.visibility = View.VISIBLE
                    } else {
                        secondRoot.secondBoView.visibility = View.INVISIBLE
                        layoutSecond.visibility = View.GONE
                    }
                    secondRoot.clickView.setOnClickListener {
                        data.list[i].isExpand = !data.list[i].isExpand
                        if (data.list[i].isExpand) {
                            secondRoot.secondBoView.visibility = View.VISIBLE
                            layoutSecond.visibility = View.VISIBLE
                        } else {
                            secondRoot.secondBoView.visibility = View.INVISIBLE
                            layoutSecond.visibility = View.GONE
                        }
                        secondRoot.circleView.text = if (data.list[i].isExpand) "-" else "+"
                    }
                    secondRoot.circleView.text = if (data.list[i].isExpand) "-" else "+"
                } else { //下面没有三级列表
                    // Leaf nodes get a blank marker, no lower connector and no click listener.
                    secondRoot.circleView.text = ""
                    secondRoot.secondBoView.visibility = View.INVISIBLE
                }
                //展示三级列表
                if (data.list[i].list != null && data.list[i].list.isNotEmpty()) {
                    // Each third-level node gets its own layoutThree container inside
                    // layoutSecond, so the second-level toggle hides it together with its whole
                    // subtree.
                    for (j in data.list[i].list.indices) { //三级列表
                        val threeRoot = ItemNodeThirdBinding.inflate(layoutInflater)
                        layoutSecond.addView(threeRoot.root)
                        val layoutThree = LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.VERTICAL
                        }
                        layoutSecond.addView(layoutThree)
                        if (viewModel.isComparison.value == true) { //要比较
                            setCommonPartText(data.list[i].word, data.list[i].list[j].word, threeRoot.title)
                        } else {
                            threeRoot.title.text = data.list[i].list[j].word
                        }
                        threeRoot.split.text =  if (StringUtils.isEmpty(data.list[i].list[j].split)) "" else data.list[i].list[j].split
                        threeRoot.annotate.text = if (StringUtils.isEmpty(data.list[i].list[j].meaning)) "" else data.list[i].list[j].meaning
                        if (j == data.list[i].list.size - 1) { //最后一个四分之一
                            threeRoot.twoView.visibility = View.INVISIBLE
                        } else {
                            threeRoot.twoView.visibility = View.VISIBLE
                        }
                        // view2 follows the parent's position, not the node's own: it stays
                        // visible while more second-level siblings follow. Example: with 3
                        // second-level nodes, children of i = 0 and i = 1 show view2, children of
                        // i = 2 do not.
                        if (i == data.list.size - 1) { //最后一个四分之一
                            threeRoot.view2.visibility = View.INVISIBLE
                        } else {
                            threeRoot.view2.visibility = View.VISIBLE
                        }
                        if (data.list[i].list[j].list != null && data.list[i].list[j].list.size > 0) { //下边有四级列表

                            if (data.list[i].list[j].isExpand) {
                                threeRoot.view3.visibility = View.VISIBLE
                                layoutThree.visibility = View.VISIBLE
                            } else {
                                threeRoot.view3.visibility = View.INVISIBLE
                                layoutThree.visibility = View.GONE
                            }
                            threeRoot.clickView.setOnClickListener {
                                data.list[i].list[j].isExpand = !data.list[i].list[j].isExpand
                                if (data.list[i].list[j].isExpand) {
                                    threeRoot.view3.visibility = View.VISIBLE
                                    layoutThree.visibility = View.VISIBLE
                                } else {
                                    threeRoot.view3.visibility = View.INVISIBLE
                                    layoutThree.visibility = View.GONE
                                }
                                threeRoot.circleView.text = if (data.list[i].list[j].isExpand) "-" else "+"
                            }
                            threeRoot.circleView.text = if (data.list[i].list[j].isExpand) "-" else "+"
                        } else { //下边没有四级列表
                            threeRoot.circleView.text = ""
                            threeRoot.view3.visibility = View.INVISIBLE
                        }
                        if (data.list[i].list[j].list != null
                            && data.list[i].list[j].list
                                .isNotEmpty()
                        ) { //有四级列表
                            //展示四级列表
                            for (k in data.list[i].list[j].list.indices) { //四级列表
                                // Fourth-level nodes are leaves: they get no child container,
                                // circleView is blank and view4 is GONE.
                                val fourRoot = ItemNodeFourBinding.inflate(layoutInflater)
                                if (viewModel.isComparison.value == true) { //要比较
                                    setCommonPartText(data.list[i].list[j].word, data.list[i].list[j].list[k].word,
                                        fourRoot.title)
                                } else {
                                    fourRoot.title.text = data.list[i].list[j].list[k].word
                                }
                                fourRoot.split.text =
                                    if (StringUtils.isEmpty(data.list[i].list[j].list[k].split)) "" else data.list
                                        .get(i).list[j].list[k].split
                                fourRoot.annotate.text =
                                    if (StringUtils.isEmpty(data.list[i].list[j].list[k].meaning)) "" else data.list
                                        .get(i).list[j].list[k].meaning
                                // Each line flag checks one level: twoView uses k among its
                                // siblings, view3 uses j among the third level, and view2 uses i
                                // among the second level. Each is hidden only when its index is
                                // the last.
                                if (k == data.list[i].list[j].list
                                        .size - 1
                                ) { //最后一个四分之一
                                    fourRoot.twoView.visibility = View.INVISIBLE
                                } else {
                                    fourRoot.twoView.visibility = View.VISIBLE
                                }
                                if (j == data.list[i].list
                                        .size - 1
                                ) { //最后一个四分之一
                                    fourRoot.view3.visibility = View.INVISIBLE
                                } else {
                                    fourRoot.view3.visibility = View.VISIBLE
                                }
                                if (i == data.list
                                        .size - 1
                                ) { //最后一个四分之一
                                    fourRoot.view2.visibility = View.INVISIBLE
                                } else {
                                    fourRoot.view2.visibility = View.VISIBLE
                                }
                                fourRoot.circleView.text = ""
                                fourRoot.view4.visibility = View.GONE
                                layoutThree.addView(fourRoot.root)
                            }
                        }

                    }
                }

            }
        }
        // The finished column is attached only once, after the whole tree is built.
        bind.treeDetailRecycle.addView(linearLayoutRoot)
    }

    /**
     * Builds the mind map as nested rows: each node sits beside a vertical column of its children,
     * and the connector pieces depend on the child's position among its siblings. It is emptied
     * first, stays empty when the derivative has no word, and reads isComparison the same way as
     * the detail tree.
     */
    private fun showTree(data: WordDetailsBean.DerivativeBean) {
        bind.treeView.removeAllViews()
        if (data.word == null) return
        // LinearLayout defaults to horizontal orientation, so the root box and the column of
        // second-level nodes sit side by side, centred vertically.
        val linearLayoutRoot = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        val mainRoot = DerivedTreeFirstItemBinding.inflate(layoutInflater)
        mainRoot.tvText.text = data.word
        mainRoot.tvText.background = DrawableCreator.Builder().setSolidColor(ColorUtils.string2Int("#E97F5D")).setCornersRadius(AppSizeUtils.dp2px(6f).toFloat()).setPadding(AppSizeUtils.dp2px(9f).toFloat(),
            AppSizeUtils.dp2px(4f).toFloat(),
            AppSizeUtils.dp2px(9f).toFloat(),
            AppSizeUtils.dp2px(4f).toFloat()).build()
        // Depth 1 styles the root box. Because topWord equals item.word here, the root never gets
        // comparison colouring and always shows its word and meaning.
        setTreeWordTextState(data.word, mainRoot.root, data, 1)
        linearLayoutRoot.addView(mainRoot.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        if (data.list != null && data.list.size > 0) { //有二级列表
            val linearLayoutSecond = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            for (i in data.list.indices) {
                val secondRoot = DerivedTreeSecondItemBinding.inflate(layoutInflater)
                // A single child uses the one-line stub and a 10 dp start margin. Otherwise index
                // 0 gets the top piece, the last index the bottom piece and the rest the middle
                // piece. Example: 3 children give top, middle (range 1..1), bottom; with 2
                // children the range 1..0 is empty, so i = 1 is the bottom.
                if (data.list.size == 1) {
                    secondRoot.oneShowLeftView.visibility = View.VISIBLE
                    secondRoot.wordCenterMark.visibility = View.GONE
                    secondRoot.layoutCenterMark.visibility = View.VISIBLE
                    // The params object is changed in place before the view is added, so the
                    // margin applies at first layout.
                    var layoutParams = secondRoot.wordLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = AppSizeUtils.dp2px(10f)
                } else {
                    if (i == 0) {
                        secondRoot.topLeftView.visibility = View.VISIBLE
                    } else if (i in 1..(data.list.size - 2)) {
                        secondRoot.leftCenterLayout.visibility = View.VISIBLE
                        secondRoot.leftCenterLayoutCenter.visibility = View.VISIBLE
                    } else {
                        secondRoot.bottomLeftView.visibility = View.VISIBLE
                    }
                }
                // Second-level words are compared against the root word, passed as topWord.
                setTreeWordTextState(data.word, secondRoot.root, data.list[i], 2)
                secondRoot.meaning.text = data.list[i].meaning
                // currentText is only ever switched on here; each item is freshly inflated for
                // every build.
                if (data.list[i].isActive) {
                    secondRoot.currentText.visibility = View.VISIBLE
                }
                linearLayoutSecond.addView(secondRoot.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                if (data.list[i].list != null
                    && data.list[i].list.size > 0
                ) { //展示三级列表
                    // rightCenterView is shown only for nodes that have children.
                    secondRoot.rightCenterView.visibility = View.VISIBLE
                    for (j in data.list[i].list.indices) { //三级列表
                        val threeRoot = DerivedTreeThirdItemBinding.inflate(layoutInflater)
                        if (data.list[i].list.size == 1) {
                            threeRoot.oneShowLeftView.visibility = View.VISIBLE
                            threeRoot.wordCenterMark.visibility = View.GONE
                            threeRoot.layoutCenterMark.visibility = View.VISIBLE
                            var layoutParams = threeRoot.wordLayout.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.marginStart = AppSizeUtils.dp2px(10f)
                        } else {
                            if (j == 0) {
                                threeRoot.topLeftView.visibility = View.VISIBLE
                            } else if (j in 1..(data.list[i].list.size - 2)) {
                                threeRoot.leftCenterLayout.visibility = View.VISIBLE
                                threeRoot.leftCenterLayoutCenter.visibility = View.VISIBLE
                            } else {
                                threeRoot.bottomLeftView.visibility = View.VISIBLE
                            }
                        }
                        // Third-level words are compared against their own second-level parent.
                        setTreeWordTextState(data.list[i].word, threeRoot.root, data.list[i].list[j], 3)
                        threeRoot.meaning.text = data.list[i].list[j].meaning
                        threeRoot.wordLayout.setOnClickListener {

                        }
                        if (data.list[i].list[j].isActive) {
                            threeRoot.currentText.visibility = View.VISIBLE
                        }
                        if (data.list[i].list[j].list != null
                            && data.list[i].list[j]
                                .list.size > 0
                        ) {
                            threeRoot.rightCenterView.visibility = View.VISIBLE
                            for (k in data.list[i].list[j].list.indices) { //四级列表
                                // Fourth-level nodes reuse the third-level item binding, apply the
                                // same connector rules by k, and are added into
                                // threeRoot.nextGroup.
                                val fourRoot = DerivedTreeThirdItemBinding.inflate(layoutInflater)
                                if (data.list[i].list[j].list.size == 1) {
                                    fourRoot.oneShowLeftView.visibility = View.VISIBLE
                                    fourRoot.wordCenterMark.visibility = View.GONE
                                    fourRoot.layoutCenterMark.visibility = View.VISIBLE
                                    var layoutParams = fourRoot.wordLayout.layoutParams as ConstraintLayout.LayoutParams
                                    layoutParams.marginStart = AppSizeUtils.dp2px(10f)
                                } else {
                                    if (k == 0) {
                                        fourRoot.topLeftView.visibility = View.VISIBLE
                                    } else if (k in 1..(data.list[i].list[j].list.size - 2)) {
                                        fourRoot.leftCenterLayout.visibility = View.VISIBLE
                                        fourRoot.leftCenterLayoutCenter.visibility = View.VISIBLE
                                    } else {
                                        fourRoot.bottomLeftView.visibility = View.VISIBLE
                                    }
                                }
                                setTreeWordTextState(data.list[i].list[j].word, fourRoot.root, data.list[i].list[j].list[k], 4)
                                fourRoot.meaning.text = data.list[i].list[j].list[k].meaning
                                fourRoot.wordLayout.setOnClickListener {

                                }
                                if (data.list[i].list[j].list[k].isActive) {
                                    fourRoot.currentText.visibility = View.VISIBLE
                                }
                                threeRoot.nextGroup.addView(fourRoot.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                            }
                        }
                        // Third-level nodes go into their parent's nextGroup, which keeps them
                        // beside that parent in the map.
                        secondRoot.nextGroup.addView(threeRoot.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                }

            }
            linearLayoutRoot.addView(linearLayoutSecond, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // A 16 dp wide empty view pads the end of the map.
        linearLayoutRoot.addView(View(context), LinearLayout.LayoutParams(AppSizeUtils.dp2px(16f), LinearLayout.LayoutParams.WRAP_CONTENT))
        bind.treeView.addView(linearLayoutRoot)
    }

    /**
     * depth is the level in the tree, where 1 is the root. Only the root gets the filled
     * background, white text, and word plus meaning on two lines.
     */
    private fun setTreeWordTextState(topWord: String, rootView: View, item: WordDetailsBean.DerivativeBean, depth: Int) {
        // Relies on every item layout passed in containing a TextView with id tv_text.
        val textViewItem = rootView.findViewById<TextView>(R.id.tv_text)
        if (depth == 1) {
            textViewItem.background = DrawableCreator.Builder().setSolidColor(ColorUtils.string2Int("#498DDE")).setCornersRadius(AppSizeUtils.dp2px(5f).toFloat()).setPadding(AppSizeUtils.dp2px(12f).toFloat(),
                AppSizeUtils.dp2px(6f).toFloat(),
                AppSizeUtils.dp2px(12f).toFloat(),
                AppSizeUtils.dp2px(6f).toFloat()).build()
            textViewItem.setTextColor(ColorUtils.string2Int("#ffffff"))
        }
        // The word != topWord check stops a node that equals its reference word from being
        // coloured, which also excludes the root, since it is passed its own word.
        if (viewModel.isComparison.value == true && item.word != topWord) { //要比较
            setCommonPartText(topWord, item.word, textViewItem)
        } else {
            if (depth == 1) { //如果是第一个 要显示中文
                textViewItem.text = item.word + "\n" + item.meaning
            } else {
                textViewItem.text = item.word
            }
        }
        textViewItem.setOnClickListener {
        }
    }

    /**
     * Shows word with the shared part dark (#333333) and the rest blue (#1972DB). Example:
     * defaultWord "happy", word "unhappiness" gives the common part "happ" at index 2, so
     * characters 2 to 5 are dark and "un" and "iness" blue. Without a common part the text is set
     * plain and keeps its current colour.
     */
    private fun setCommonPartText(defaultWord: String, word: String, textViewItem: TextView) { //设置相同的字符变色功能
        val commonPart = getLongestCommonSubstring(defaultWord, word)
        if (commonPart != null && word.contains(commonPart)) {
            textViewItem.setTextColor(ColorUtils.string2Int("#1972DB"))
            // Only the first occurrence in word is coloured, even if the shared part appears more
            // than once.
            val index = word.indexOf(commonPart)
            val spannableBuilder = SpannableStringBuilder(word)

            spannableBuilder.setSpan(ForegroundColorSpan(ColorUtils.string2Int("#333333")), index, index + commonPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textViewItem.text = spannableBuilder
        } else {
            textViewItem.text = word
        }
    }

    /**
     * 获取最大公共字符串
     */
    private fun getLongestCommonSubstring(s1: String, s2: String): String? {
        // Tries the shorter string's substrings from longest to shortest and returns the first one
        // found in the longer string, so ties go to the leftmost window. With equal lengths, s2 is
        // used as the longer string.
        val maxValue = if (s1.length > s2.length) s1 else s2 //获取最大值
        val minValue = if (maxValue == s1) s2 else s1 //获取最小值
        val cLen = minValue.length
        for (i in 0 until cLen) { // 从0开始，去掉0以后符合条件的第一个字符串即为结果
            var begin = 0 //定义起始位置
            var end = cLen - i //定义中止位置
            // For window length cLen - i, begin moves from 0 until end passes cLen, covering every
            // start position. Example: "happy" against "unhappiness" tries "happy" (absent), then
            // "happ" first at length 4 and returns it.
            while (end != cLen + 1) {
                val target = minValue.substring(begin, end)
                if (maxValue.contains(target)) {
                    return target
                }
                begin++
                end++
            }
        }
        // Reached only when no character is shared, or when the shorter string is empty and the
        // loop never runs.
        return null
    }

    /**
     * Delivered on the main thread, since it changes view visibility. It reacts only to the event
     * code checked here, and only while the non-VIP state is showing. It then switches to the same
     * visibility as the VIP branch of setLiveData without waiting for a new bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipPaySuccess(event: Event<Boolean>){
        if(event.code== 2236962){
            if(bind.vipMark.visibility == View.VISIBLE){
                bind.vipMark.visibility = View.GONE
                bind.vipShow.visibility = View.VISIBLE
                bind.changeTreeType.visibility = View.VISIBLE
            }
        }
    }

    override fun onShow() {

    }

}
