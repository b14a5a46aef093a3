/*
 * Renders the word-root section of a word-details screen from the activity-scoped
 * WordDetailViewModel. Each wordDetailsBean emission rebuilds two blocks from scratch: a top root
 * breakdown, shown either as a horizontal formula row or as a vertical labelled list, and a root
 * tree. The root tree is shown either as a drawn map or as an expandable detail list. Toggle
 * clicks only call the view model; its changeRootTopType and rootTreeType LiveData then switch
 * which view of each block is visible. Views are built in code and cleared with removeAllViews
 * before each rebuild, so repeated emissions never stack old rows.
 */
package com.talromex.fm.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.talromex.fm.R
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.bean.Event
import com.talromex.fm.bean.PartSpeechBean
import com.talromex.fm.bean.WordDetailsBean
import com.talromex.fm.databinding.FgWordRootBinding
import com.talromex.fm.databinding.ItemPartSpeechBinding
import com.talromex.fm.databinding.ItemPartSpeechChildBinding
import com.talromex.fm.databinding.ItemWordRootLinBinding
import com.talromex.fm.databinding.PartRootFirstItemBinding
import com.talromex.fm.databinding.PartRootSecondItemBinding
import com.talromex.fm.databinding.PartRootThirdItemBinding
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.ui.activity.WordDetailsActivity
import com.talromex.fm.ui.viewModel.WordDetailViewModel
import com.talromex.fm.utils.AppSizeUtils
import com.talromex.fm.utils.UserInfoUtil

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds no data of its own beyond the binding: expand/collapse state lives on the PartSpeechBean
 * objects built by generateData and captured by click listeners in setTreeDetailRecycle.
 */
class WordRootFragment : BaseFragment() {
    /**
     * Inflated once on first access and reused, so bindView and every later bind.* call touch the
     * same view hierarchy for the fragment's whole life.
     */
    private val bind by lazy {
        FgWordRootBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the host activity rather than this fragment, so the detail bean and both
     * display-mode toggles come from the activity's model instance.
     */
    private val viewModel by activityViewModels<WordDetailViewModel>()

    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun setLiveData() {
        // Observed with the fragment as owner; each emission fully redraws both blocks, and the
        // VIP check below is re-read from UserInfoUtil every time rather than cached.
        viewModel.wordDetailsBean.observe(this) {
            // The presence of list_two alone decides whether the top block is shown; list_one is
            // passed straight to the vertical list without its own check.
            if (it.root.list_two != null) {
                setHorizontalData(it.root.list_two)
                setTopRootLinView(it.root.list_one)
                bind.tvHorizontalThink.text = it.root.explain_two
                bind.topRootLayout.isVisible = true
            } else {
                bind.topRootLayout.isGone = true
            }

            // A null main hides the whole tree block and also empties both containers, so a word
            // without a tree never shows the previous word's tree.
            if (it.rootTree.main != null) {
                showTree(it.rootTree)
                setTreeDetailRecycle(generateData(it.rootTree))
                bind.treeRootLayout.isVisible = true
                // Non-VIP users still get the tree built, but the vipMark overlay is shown and the
                // map/detail toggle is hidden; vipPaySuccess flips the same three views after
                // payment.
                if (UserInfoUtil.isVip()) {
                    bind.vipShow.isVisible = true
                    bind.changeTreeType.isVisible = true
                    bind.vipMark.isGone = true
                } else {
                    bind.vipShow.isGone = true
                    bind.changeTreeType.isGone = true
                    bind.vipMark.isVisible = true
                }
            } else {
                bind.treeView.removeAllViews()
                bind.treeDetailsList.removeAllViews()
                bind.treeRootLayout.isGone = true
            }
            // The divider is hidden only when the top block is visible and the tree block is not;
            // in every other combination it is shown.
            bind.topBottomLine.isGone = bind.topRootLayout.isVisible && bind.treeRootLayout.isGone
        }
        viewModel.changeRootTopType.observe(this) {
            // Only the value 0 selects the horizontal row; null or any other value falls through
            // to the vertical list.
            if (it != null && it == 0) {
                //横排
                bind.llHorizontal.isVisible = true
                bind.topRootLin.isGone = true
            } else {
                //竖排
                bind.llHorizontal.isGone = true
                bind.topRootLin.isVisible = true
            }
        }
        viewModel.rootTreeType.observe(this) {
            // Only 0 selects the map; null or anything else shows the detail list. The button is
            // labelled with the mode a tap switches to.
            if (it != null && it == 0) {
                //图状模式
                bind.treeView.isVisible = true
                bind.treeDetailsList.isGone = true
                bind.changeTreeType.text = "详情"
            } else {
                //详情模式
                bind.treeDetailsList.isVisible = true
                bind.treeView.isGone = true
                bind.changeTreeType.text = "导图"
            }
        }
    }

    override fun setOnClick() {
        // Both toggles only ask the view model to change its state; the observers above do the
        // actual view switching.
        bind.changeTreeType.setOnClickListener {
            viewModel.changeRootTreeType()
        }
        bind.changeRootTopType.setOnClickListener {
            viewModel.changeRootTopType()
        }
        // Uses the project's noDoubleClickListener so rapid taps open the VIP centre screen only
        // once.
        bind.buyVip.noDoubleClickListener {
            val context: Context = requireActivity()
            val intent = Intent(context, VipCenterActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Rebuilds the vertical root list: one inflated row per entry, with the title from type and
     * content bolded on its Latin words.
     */
    private fun setTopRootLinView(list: List<WordDetailsBean.RootBean.ListOneBean>) {
        bind.topRootLin.removeAllViews()
        for (index in list.indices) {
            val itemWordRootBinding = ItemWordRootLinBinding.inflate(layoutInflater)
            itemWordRootBinding.tvTitle.text = list[index].type
            setBoldEnglishText(itemWordRootBinding.tvContent, list[index].content)
            val topParams = (itemWordRootBinding.top.layoutParams as LinearLayout.LayoutParams)
            // Rows after the first get an 11 dp top margin so the first row sits flush with the
            // container top.
            if (index > 0) {
                topParams.topMargin = AppSizeUtils.dp2px(11f)
            } else {
                topParams.topMargin = AppSizeUtils.dp2px(0f)
            }
            bind.topRootLin.addView(
                itemWordRootBinding.root,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * Bolds every Latin-letter word inside mixed text while leaving other characters untouched. A
     * single SpannableStringBuilder collects one StyleSpan per regex match, so a string with no
     * Latin letters is shown plain.
     */
    private fun setBoldEnglishText(textView: TextView, text: String) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        var startIndex = 0
        var endIndex = 0
        // A run of letters optionally followed by one letter after an optional apostrophe: in
        // "don't" the run matches "don" and the tail matches "'t", so the whole contraction is
        // bolded as one span.
        val patternEn = "[a-zA-Z]+('?[a-zA-Z])?"
        val regexEn = Pattern.compile(patternEn)
        val matcherEn = regexEn.matcher(text)
        while (matcherEn.find()) {
            startIndex = matcherEn.start()
            endIndex = matcherEn.end()
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableStringBuilder
    }

    /**
     * Builds the horizontal formula row: each part is a vertical column of the bold English piece
     * over its Chinese gloss, with icons between columns, all wrapped in one LinearLayout that
     * replaces the previous row.
     */
    private fun setHorizontalData(list: List<WordDetailsBean.RootBean.ListTwoBean>) {
        bind.llHorizontalWorb.removeAllViews()
        val linearLayout = LinearLayout(requireContext())
        linearLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (index in list.indices) {
            val item = list[index]
            val linEn = LinearLayout(requireContext())
            val layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This single params object, with its 5 dp bottom margin, is assigned to both the
            // English TextView and its column.
            layoutParams.bottomMargin = AppSizeUtils.dp2px(5f)
            linEn.orientation = LinearLayout.VERTICAL
            linEn.gravity = Gravity.CENTER
            val tvEn = TextView(requireContext())
            tvEn.setPadding(AppSizeUtils.dp2px(6f), 0, AppSizeUtils.dp2px(6f), AppSizeUtils.dp2px(1f))
            tvEn.layoutParams = layoutParams
            tvEn.gravity = Gravity.CENTER
            tvEn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellowfff6_radius_5)
            tvEn.text = item.en
            tvEn.setTextColor(Color.parseColor("#27282D"))
            tvEn.paint.isFakeBoldText = true
            // Text size is given in raw pixels converted from dp, so it follows density but not
            // the user's font scale.
            tvEn.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(16f).toFloat())

            linEn.layoutParams = layoutParams

            val tvCn = TextView(requireActivity())
            tvCn.text = item.cn
            tvCn.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppSizeUtils.dp2px(12f).toFloat())
            tvCn.setTextColor(Color.parseColor("#27282D"))
            val lpCn = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lpCn.setMargins(0, 0, 0, 0)
            tvCn.layoutParams = lpCn
            tvCn.gravity = Gravity.CENTER
            // maxEms of 3 keeps the gloss narrow so it wraps under its English piece instead of
            // widening the column.
            tvCn.maxEms = 3
            linEn.addView(tvEn)
            linEn.addView(tvCn)
            linearLayout.addView(linEn)
            // Icons are added only when there are more than two parts, and never after the last
            // one. With 3 parts the row is part0, plus icon, part1, arrow icon, part2: every gap
            // but the final one gets the plus icon, and the final gap gets the arrow.
            if (list.size > 2 && index < list.size - 1) {
                if (index < list.size - 2) {
                    val iv = ImageView(activity)
                    iv.setImageResource(R.mipmap.icon_word_root_add)
                    iv.setPadding(AppSizeUtils.dp2px(10f), AppSizeUtils.dp2px(9f), AppSizeUtils.dp2px(10f), 0)
                    val lpTV = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // 10 + 10 + 8 dp gives 28 dp, so after the 10 dp side paddings the plus
                    // drawable gets 8 dp of width; the height of 9 + 8 dp leaves 8 dp under the 9
                    // dp top padding.
                    lpTV.width = AppSizeUtils.dp2px(10f) + AppSizeUtils.dp2px(10f) + AppSizeUtils.dp2px(8f)
                    lpTV.height = AppSizeUtils.dp2px(9f) + AppSizeUtils.dp2px(8f)
                    iv.layoutParams = lpTV
                    linearLayout.addView(iv)
                } else {
                    val iv = ImageView(requireContext())
                    iv.setImageResource(R.mipmap.icon_word_root_arrow)
                    iv.setPadding(AppSizeUtils.dp2px(10f), AppSizeUtils.dp2px(9f), AppSizeUtils.dp2px(10f), 0)
                    val lpTV = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The arrow is wider: 10 + 10 + 16 dp gives 36 dp, leaving 16 dp for the
                    // drawable, with the same 17 dp total height as the plus icon.
                    lpTV.width = AppSizeUtils.dp2px(10f) + AppSizeUtils.dp2px(10f) + AppSizeUtils.dp2px(16f)
                    lpTV.height = AppSizeUtils.dp2px(10f) + AppSizeUtils.dp2px(7f)
                    iv.layoutParams = lpTV
                    linearLayout.addView(iv)
                }
            }
        }
        bind.llHorizontalWorb.addView(linearLayout)
    }

    /**
     * 先放type=1的词根组（标题为main），再放type=2的词根组（标题为variant）
     */
    private fun generateData(result: WordDetailsBean.RootTreeBean): MutableList<PartSpeechBean> {
        // Only children of type 1 or 2 are kept; any other type is dropped from the detail list,
        // although showTree still draws every root_tree entry in the map.
        val mainGroups = arrayListOf<WordDetailsBean.RootTreeBean.RootTreeBeanChild>()
        val variantGroups = arrayListOf<WordDetailsBean.RootTreeBean.RootTreeBeanChild>()
        for (item in result.root_tree) {
            if (item.type == 1)
                mainGroups.add(item)
            if (item.type == 2)
                variantGroups.add(item)

        }
        val list = mutableListOf<PartSpeechBean>()
        // Only the first group of each kind gets a title, so setTreeDetailRecycle shows one
        // section heading per kind and tighter spacing for the rest.
        for (index0 in mainGroups.indices) {
            val item0 = PartSpeechBean().apply {
                if (index0 == 0)
                    title = result.main
            }
            item0.name = mainGroups[index0].root
            // A non-empty root_label marks the group as cognate and also starts it collapsed;
            // groups without a label start expanded.
            item0.cognate = !StringUtils.isEmpty(mainGroups[index0].root_label)
            item0.expand = StringUtils.isEmpty(mainGroups[index0].root_label)

            val children = mutableListOf<PartSpeechBean.PartSpeechChild>()

            for (index1 in mainGroups[index0].words.indices) {
                val item1 = mainGroups[index0].words[index1]

                val child = PartSpeechBean.PartSpeechChild().apply {
                    name = item1.word
                    meaning = item1.meaning
                    voice_en = item1.voice_en
                    voice_us = item1.voice_us
                    // isActive marks the word currently being viewed; setTreeDetailRecycle turns
                    // it into the current-word arrow.
                    isFirst = item1.isActive
                    collected = item1.isCollected
                    word_id = item1.word_id
                }
                val list_root = mutableListOf<PartSpeechBean.PartSpeechChildRoot>()
                for (root in item1.root) {
                    list_root.add(PartSpeechBean.PartSpeechChildRoot().apply {
                        type = root.type
                        content = root.content
                    })
                }

                child.root = list_root
                children.add(child)
            }
            item0.child = children
            list.add(item0)
        }
        // Variant groups are built like main groups, except that their children do not copy
        // meaning.
        for (index0 in variantGroups.indices) {
            val item0 = PartSpeechBean().apply {
                if (index0 == 0)
                    title = result.variant
            }
            item0.name = variantGroups[index0].root
            item0.cognate = !StringUtils.isEmpty(variantGroups[index0].root_label)
            item0.expand = StringUtils.isEmpty(variantGroups[index0].root_label)

            val children = mutableListOf<PartSpeechBean.PartSpeechChild>()

            for (index1 in variantGroups[index0].words.indices) {
                val childbean = variantGroups[index0].words[index1]

                val child = PartSpeechBean.PartSpeechChild().apply {
                    name = childbean.word
                    isFirst = childbean.isActive
                    collected = childbean.isCollected
                    word_id = childbean.word_id
                    voice_en = childbean.voice_en
                    voice_us = childbean.voice_us
                }
                val list_root = mutableListOf<PartSpeechBean.PartSpeechChildRoot>()
                for (root in childbean.root) {
                    list_root.add(PartSpeechBean.PartSpeechChildRoot().apply {
                        type = root.type
                        content = root.content
                    })
                }

                child.root = list_root
                children.add(child)
            }
            item0.child = children
            list.add(item0)
        }
        return list
    }

    /**
     * Turns the flattened groups into inflated rows under treeDetailsList. Each group row owns a
     * child container of word rows. Tapping a group's circle or a word's name flips expand on the
     * captured bean and updates visibility directly, without rebuilding the list.
     */
    private fun setTreeDetailRecycle(rootTree: MutableList<PartSpeechBean>) {
        bind.treeDetailsList.removeAllViews()
        for (index in rootTree.indices) {
            val itemBinding = ItemPartSpeechBinding.inflate(layoutInflater)

            if (StringUtils.isEmpty(rootTree[index].title)) {
                itemBinding.rootTitleLayout.isGone = true
            } else {
                itemBinding.rootTitleLayout.isVisible = true
            }
            itemBinding.bottomLin.isGone = true
            itemBinding.circleChild.isGone = true
            if (!rootTree[index].cognate) {
                itemBinding.cognateRoot.isGone = true
            } else {
                itemBinding.cognateRoot.isVisible = true
            }
            itemBinding.rootTilte.text = rootTree[index].title
            itemBinding.name.text = rootTree[index].name
            // Rows without a section heading push their content down by 34 dp instead of 16 dp,
            // keeping the gap between groups even whether or not a heading sits above.
            if (StringUtils.isEmpty(rootTree[index].title)) {
                val params = itemBinding.contentLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = AppSizeUtils.dp2px(34f)
            } else {
                val params = itemBinding.contentLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = AppSizeUtils.dp2px(16f)
            }
            // The first row's heading sits flush at the top, and every later heading gets 32 dp
            // above it.
            if (index == 0) {
                val params = itemBinding.rootTitleLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = 0
            } else {
                val params = itemBinding.rootTitleLayout.layoutParams as LinearLayout.LayoutParams
                params.topMargin = AppSizeUtils.dp2px(32f)
            }
            // The circle control appears only for groups with at least one word; its icon and the
            // two child views follow the expand flag set in generateData.
            if (rootTree[index].child != null && rootTree[index].child.size > 0) {
                itemBinding.circleChild.isVisible = true
                if (rootTree[index].expand) {
                    itemBinding.circleChild.setImageResource(R.mipmap.icon_part_speech_subtract)
                    itemBinding.bottomLin.isVisible = true
                    itemBinding.childLin.isVisible = true
                } else {
                    itemBinding.circleChild.setImageResource(R.mipmap.icon_part_speech_add)
                    itemBinding.bottomLin.isGone = true
                    itemBinding.childLin.isGone = true
                }
                //扩大circle点击范围
                ClickUtils.expandClickArea(itemBinding.circle, AppSizeUtils.dp2px(30f))
                itemBinding.circle.setOnClickListener {
                    // The toggle mutates the PartSpeechBean itself, so the state would survive
                    // this listener but not a new emission, which rebuilds the list through
                    // generateData.
                    rootTree[index].expand = !rootTree[index].expand
                    if (rootTree[index].expand) {
                        itemBinding.circleChild.setImageResource(R.mipmap.icon_part_speech_subtract)
                        itemBinding.bottomLin.isVisible = true
                        itemBinding.childLin.isVisible = true
                    } else {
                        itemBinding.circleChild.setImageResource(R.mipmap.icon_part_speech_add)
                        itemBinding.bottomLin.isGone = true
                        itemBinding.childLin.isGone = true
                    }
                }
            }
            if (rootTree[index].child != null) {
                for (indexChild in rootTree[index].child.indices) {
                    val bean = rootTree[index].child[indexChild]
                    val childBinding = ItemPartSpeechChildBinding.inflate(layoutInflater)
                    childBinding.bookTag.isGone = true
                    if (bean.meaning.isNullOrEmpty()) {
                        childBinding.meaning.isGone = true
                    } else {
                        childBinding.meaning.isVisible = true
                        childBinding.meaning.text = bean.meaning
                    }
                    childBinding.currentArrow.isVisible = bean.isFirst
                    // The separator under each word is hidden only for the group's last word.
                    childBinding.bottomLin.isVisible = indexChild != rootTree[index].child.size - 1
                    val string = bean.name
                    // Only the first occurrence of the root is coloured: for root "port" in
                    // "transport", indexOf gives 5 and the span covers indices 5 to 9. A word that
                    // does not contain the root is shown uncoloured.
                    val rootStart = string.indexOf(rootTree[index].name)
                    if (rootStart != -1) {
                        val spannableString = SpannableString(bean.name)
                        //高亮单词中的词根部分
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#E97F5D")), rootStart, rootStart + rootTree[index].name.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        childBinding.wordName.text = spannableString
                    } else {
                        childBinding.wordName.text = bean.name
                    }
                    childBinding.childLayout.removeAllViews()
                    if (bean.root != null) {
                        if (bean.root.size > 0) {
                            for (root in bean.root) {
                                val rootView =
                                    LayoutInflater.from(context).inflate(R.layout.item_part_speech_child_root, null)
                                val bltRootType = rootView.findViewById<BLTextView>(R.id.rootType)
                                val tvRootContent = rootView.findViewById<TextView>(R.id.rootContent)
                                bltRootType.text = root.type
                                tvRootContent.text = root.content
                                childBinding.childLayout.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                            }
                        }
                    }
                    // Each word's root breakdown follows the word bean's own expand flag, toggled
                    // independently by tapping the word name.
                    childBinding.childLayout.isVisible = bean.expand
                    itemBinding.childLin.addView(childBinding.root)
                    childBinding.wordName.setOnClickListener {
                        bean.expand = !bean.expand
                        childBinding.childLayout.isVisible = bean.expand
                    }
                }
            }
            bind.treeDetailsList.addView(itemBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // A blank 50 dp view is appended after all groups as bottom spacing.
        bind.treeDetailsList.addView(View(requireContext()), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppSizeUtils.dp2px(50f)))
    }

    @SuppressLint("SetTextI18n")
    private fun showTree(rootTree: WordDetailsBean.RootTreeBean) {
        bind.treeView.removeAllViews()
        if (rootTree.main == null)
            return
        val rootView = LinearLayout(requireContext())
        rootView.gravity = Gravity.CENTER_VERTICAL

        val rootBinding = PartRootFirstItemBinding.inflate(layoutInflater)
        // Main text is split on "=" and rejoined with "\n=" after trimming and removing one
        // trailing ASCII or full-width comma per piece. Example: "spect = look, " becomes the
        // pieces "spect" and "look,", which yields "spect\n=look".
        if (rootTree.main.indexOf("=") != -1) {
            val mainStr = rootTree.main.split("=")
            val strBuilder = StringBuffer()
            for (item in mainStr.indices) {
                val value = mainStr[item].trim()

                if (item == mainStr.size - 1) {
                    if (value.endsWith(",") || value.endsWith("，")) {
                        strBuilder.append(value.substring(0, value.length - 1))
                    } else {
                        strBuilder.append(value)
                    }
                } else {
                    if (value.endsWith(",") || value.endsWith("，")) {
                        strBuilder.append(value.substring(0, value.length - 1)).append("\n=")
                    } else {
                        strBuilder.append(value).append("\n=")
                    }
                }
            }
            rootBinding.tvText.text = strBuilder.toString()
        } else {
            rootBinding.tvText.text = rootTree.main
        }
        rootBinding.tvText.background =
            DrawableCreator.Builder().setSolidColor(ColorUtils.string2Int("#E97F5D"))
                .setCornersRadius(AppSizeUtils.dp2px(6f).toFloat())
                .setPadding(AppSizeUtils.dp2px(9f), AppSizeUtils.dp2px(4f), AppSizeUtils.dp2px(9f), AppSizeUtils.dp2px(4f)).build()
        rootBinding.tvText.setTextColor(ColorUtils.string2Int("#ffffff"))
        rootView.addView(rootBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        // With no root_tree entries the map holds just the main box and the trailing spacer.
        if (rootTree.root_tree != null && rootTree.root_tree.size > 0) {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL

            for (index0 in rootTree.root_tree.indices) {
                val groupBinding = PartRootSecondItemBinding.inflate(layoutInflater)
                // Connector choice per group: a lone group gets a straight left line and a 10 dp
                // start margin; otherwise the first gets a top corner, the middle ones a through
                // line, and the last a bottom corner, so the lines join into one bracket.
                if (rootTree.root_tree.size == 1) {
                    groupBinding.oneShowLeftView.isVisible = true
                    val wordLayoutParams = groupBinding.wordLayout.layoutParams as ConstraintLayout.LayoutParams
                    wordLayoutParams.marginStart = AppSizeUtils.dp2px(10f)
                } else {
                    if (index0 == 0) {
                        groupBinding.topLeftView.isVisible = true
                    } else {
                        if (index0 < rootTree.root_tree.size - 1) {
                            groupBinding.leftCenterLayout.isVisible = true
                        } else {
                            groupBinding.bottomLeftView.isVisible = true
                        }
                    }
                }
                groupBinding.tvText.text = rootTree.root_tree[index0].root
                groupBinding.tvText.background =
                    DrawableCreator.Builder().setSolidColor(ColorUtils.string2Int("#FFD9B4"))
                        .setCornersRadius(AppSizeUtils.dp2px(5f).toFloat())
                        .setPadding(AppSizeUtils.dp2px(12f), AppSizeUtils.dp2px(4f), AppSizeUtils.dp2px(12f), AppSizeUtils.dp2px(4f)).build()
                groupBinding.tvText.setTextColor(ColorUtils.string2Int("#323333"))
                layout.addView(groupBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                // The right-hand connector is shown only when the group has words to attach to it.
                if (rootTree.root_tree[index0].words != null && rootTree.root_tree[index0].words.size > 0) {
                    groupBinding.rightCenterView.isVisible = true
                    val words = rootTree.root_tree[index0].words
                    for (index1 in words.indices) {
                        val wordBinding = PartRootThirdItemBinding.inflate(layoutInflater)
                        // Words use the same first/middle/last connector scheme as groups; a lone
                        // word swaps the small centre mark for the layout-wide mark, which is why
                        // the marker colour below picks its target by word count.
                        if (rootTree.root_tree[index0].words.size == 1) {
                            wordBinding.oneShowLeftView.isVisible = true
                            wordBinding.wordCenterMark.isGone = true
                            wordBinding.layoutCenterMark.isVisible = true
                            val wordLayoutParams = wordBinding.wordLayout.layoutParams as ConstraintLayout.LayoutParams
                            wordLayoutParams.marginStart = AppSizeUtils.dp2px(10f)
                        } else {
                            if (index1 == 0) {
                                wordBinding.topLeftView.isVisible = true
                            } else {
                                if (index1 < rootTree.root_tree[index0].words.size - 1) {
                                    wordBinding.leftCenterLayout.isVisible = true
                                    wordBinding.leftCenterLayoutCenter.isVisible = true
                                } else {
                                    wordBinding.bottomLeftView.isVisible = true
                                }
                            }
                        }
                        val string = words[index1].word
                        // Same first-occurrence highlight as the detail list, here matched against
                        // the group's root string.
                        val rootStart = string.indexOf(rootTree.root_tree[index0].root)
                        if (rootStart != -1) {
                            val spannableString = SpannableString(string)
                            //高亮单词中的词根部分
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#E97F5D")), rootStart, rootStart + rootTree
                                    .root_tree[index0].root.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            wordBinding.tvText.text = spannableString
                        } else {
                            wordBinding.tvText.text = string
                        }
                        wordBinding.meaning.text = words[index1].meaning
                        // Tapping a word plays its voice_en audio, but only when the host activity
                        // is a WordDetailsActivity; in any other host the tap does nothing.
                        wordBinding.wordLayout.setOnClickListener {
                            if (requireActivity() is WordDetailsActivity) {
                                val activity = requireActivity() as WordDetailsActivity
                                activity.playAudio(rootTree.root_tree[index0].words[index1].voice_en)
                            }
                        }
                        // The active word shows the current label and a marker in main_color;
                        // other words get the fixed lighter marker colour.
                        if (words[index1].isActive) {
                            wordBinding.currentText.isVisible = true
                            if (rootTree.root_tree[index0].words.size == 1) {
                                wordBinding.layoutCenterMark.background =
                                    DrawableCreator.Builder().setCornersRadius(AppSizeUtils.dp2px(5f).toFloat())
                                        .setSolidColor(ColorUtils.getColor(R.color.main_color)).build()
                            } else {
                                wordBinding.wordCenterMark.background =
                                    DrawableCreator.Builder().setCornersRadius(AppSizeUtils.dp2px(5f).toFloat())
                                        .setSolidColor(ColorUtils.getColor(R.color.main_color)).build()
                            }
                        } else {
                            if (rootTree.root_tree[index0].words.size == 1) {
                                wordBinding.layoutCenterMark.background =
                                    DrawableCreator.Builder().setCornersRadius(AppSizeUtils.dp2px(5f).toFloat())
                                        .setSolidColor(Color.parseColor("#FFBD99")).build()
                            } else {
                                wordBinding.wordCenterMark.background =
                                    DrawableCreator.Builder().setCornersRadius(AppSizeUtils.dp2px(5f).toFloat())
                                        .setSolidColor(Color.parseColor("#FFBD99")).build()
                            }
                        }
                        groupBinding.nextGroup.addView(wordBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                }
            }
            rootView.addView(layout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // A 16 dp blank view is appended at the end of the row as trailing spacing.
        rootView.addView(View(context), LinearLayout.LayoutParams(AppSizeUtils.dp2px(16f), LinearLayout.LayoutParams.WRAP_CONTENT))
        bind.treeView.addView(rootView)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the view changes below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipPaySuccess(event: Event<Boolean>) {
        // Only events with this exact code are handled; all other Event<Boolean> posts are
        // ignored.
        if (event.code == 2236962) {
            // Acts only while the non-VIP overlay is showing, revealing the tree controls in
            // place; the next wordDetailsBean emission re-applies the state from
            // UserInfoUtil.isVip().
            if (bind.vipMark.isVisible) {
                bind.vipMark.isGone = true
                bind.vipShow.isVisible = true
                bind.changeTreeType.isVisible = true
            }
        }
    }

    override fun onShow() {
    }
}
