/*
 * Checks the word-details rules for word 7 through the root and derivation pages: the VIP gate,
 * switches between views, folding groups, the collapsing top list, the compare colouring and
 * reloads. The view extensions read visibilities, labels and clicks by id inside one page's view.
 * Two tests read LiveData's private version through reflection to count how many times the details
 * have been set, so they can wait for a given load. The final test adds extra pages and sets the
 * details value repeatedly to see how the pages redraw.
 */
package com.talromex.fm.details

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.bean.Event
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.ui.activity.WordDetailsActivity
import com.talromex.fm.ui.fragment.WordDerivedFragment
import com.talromex.fm.ui.fragment.WordRootFragment
import com.talromex.fm.ui.viewModel.WordDetailViewModel
import com.talromex.fm.utils.EventBusWrapper
import com.talromex.fm.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WordDetailsRulesTest : AppFixture() {
    /**
     * Returns the visibilities in the order of the ids given.
     */
    private fun View.shown(vararg ids: Int) = ids.map { findViewById<View>(it).visibility }
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.label(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nonVipSeesTheVipMarkThatOpensTheVipCentreAndThePayEventUnlocksBothTrees() {
        signIn()
        val activity = openWord(7)
        val pages = listOf(activity.page<WordRootFragment>(), activity.page<WordDerivedFragment>())
        // Without VIP, both pages hide the VIP content and the tree switch and show the VIP mark.
        val gated = listOf(GONE, GONE, VISIBLE)
        pages.forEach { assertEquals(gated, it.shown(R.id.vipShow, R.id.changeTreeType, R.id.vipMark)) }

        pages[0].click(R.id.buyVip)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // An event with this code leaves both pages gated; only the event after it unlocks them.
        EventBusWrapper.post(Event(1118481, true))
        pages.forEach { assertEquals(gated, it.shown(R.id.vipShow, R.id.changeTreeType, R.id.vipMark)) }
        EventBusWrapper.post(Event(2236962, true))
        pages.forEach { assertEquals(listOf(VISIBLE, VISIBLE, GONE), it.shown(R.id.vipShow, R.id.changeTreeType, R.id.vipMark)) }
    }

    @Test
    fun topRootAndTreesSwitchBetweenTheirViewsAndTheirGroupsFold() {
        signIn()
        // Made VIP before the screen opens, so the pages are built without the gate.
        UserInfoUtil.isVip(true)
        val activity = openWord(7)
        val root = activity.page<WordRootFragment>()
        assertEquals(listOf(VISIBLE, VISIBLE, GONE), root.shown(R.id.vipShow, R.id.changeTreeType, R.id.vipMark))

        // The top root: rows down, Latin words bold; across: re + act + ion → reaction.
        assertEquals(listOf(GONE, VISIBLE), root.shown(R.id.ll_horizontal, R.id.topRootLin))
        val row = root.findViewById<TextView>(R.id.tv_content).text as Spanned
        // single() requires exactly one bold span in the row; its text is "re".
        val bold = row.getSpans(0, row.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("re", row.substring(row.getSpanStart(bold), row.getSpanEnd(bold)))
        root.click(R.id.changeRootTopType)
        assertEquals(listOf(VISIBLE, GONE), root.shown(R.id.ll_horizontal, R.id.topRootLin))
        val across = root.findViewById<ViewGroup>(R.id.ll_horizontal_worb).getChildAt(0) as ViewGroup
        // The across layout shows plus, plus, arrow: re + act + ion, then reaction.
        assertEquals(listOf(R.mipmap.icon_word_root_add, R.mipmap.icon_word_root_add, R.mipmap.icon_word_root_arrow),
            across.children.filterIsInstance<ImageView>().map { it.resId() }.toList())

        // The root tree: drawn, then the detail list, whose group folds and whose word opens its roots.
        assertEquals(listOf("详情", VISIBLE, GONE), listOf(root.label(R.id.changeTreeType)) + root.shown(R.id.treeView, R.id.treeDetailsList))
        root.click(R.id.changeTreeType)
        assertEquals(listOf("导图", GONE, VISIBLE), listOf(root.label(R.id.changeTreeType)) + root.shown(R.id.treeView, R.id.treeDetailsList))
        val group = root.findViewById<View>(R.id.contentLayout)
        // The circle toggles the group's children: one click hides them and a second shows them
        // again.
        group.click(R.id.circle)
        assertEquals(listOf(GONE), root.shown(R.id.childLin))
        group.click(R.id.circle)
        assertEquals(listOf(VISIBLE), root.shown(R.id.childLin))
        val reaction = root.all(R.id.wordName).single { (it as TextView).text.toString() == "reaction" }
        // The word's item is two levels above its name view, and its roots stay hidden until the
        // word is tapped.
        val item = reaction.parent.parent as View
        assertEquals(listOf(GONE), item.shown(R.id.childLayout))
        reaction.performClick()
        assertEquals(listOf(VISIBLE), item.shown(R.id.childLayout))
        // The roots shown are those of reaction: re-, act and -ion.
        assertEquals(listOf("re- 再；回", "act 做；行动", "-ion 表名词；行为、状态或结果"), item.texts(R.id.rootContent))

        // The derivation tree: drawn, then the nested list, whose "-" folds a word's derivatives.
        val derived = activity.page<WordDerivedFragment>()
        assertEquals(listOf("详解", VISIBLE, GONE), listOf(derived.label(R.id.changeTreeType)) + derived.shown(R.id.treeView, R.id.treeDetailRecycle))
        derived.click(R.id.changeTreeType)
        assertEquals(listOf("导图", GONE, VISIBLE), listOf(derived.label(R.id.changeTreeType)) + derived.shown(R.id.treeView, R.id.treeDetailRecycle))
        val active = derived.findViewById<View>(R.id.treeDetailRecycle).all(R.id.title).single { (it as TextView).text.toString() == "active" }
        val node = active.parent as View
        // The view right after the node in its parent holds that node's derivatives.
        val below = (node.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(node) + 1) }
        assertEquals("-", node.label(R.id.circleView))
        node.click(R.id.clickView)
        // Folding switches the sign to "+" and hides the derivatives; unfolding restores "-" and
        // shows them.
        assertEquals(listOf("+", GONE), listOf(node.label(R.id.circleView), below.visibility))
        node.click(R.id.clickView)
        assertEquals(listOf("-", VISIBLE), listOf(node.label(R.id.circleView), below.visibility))
        assertEquals(listOf("actively", "inactive"), below.texts(R.id.title))
    }

    @Test
    fun theTopListCollapsesToFourWordsWhenLonger() {
        signIn()
        val list = openWord(7).page<WordDerivedFragment>().findViewById<ViewGroup>(R.id.treeTopList)
        // The more button is the only ImageView among the list's children.
        val more = { list.children.filterIsInstance<ImageView>().single() }
        assertEquals(listOf("act", "react", "action", "reaction"), list.texts(R.id.word))
        assertEquals(R.mipmap.icon_more_root_list_show, more().resId())
        more().performClick()
        // Expanding shows all seven words, in the order the list gives them.
        assertEquals(listOf("act", "react", "action", "reaction", "active", "inactive", "actively"), list.texts(R.id.word))
        assertEquals(R.mipmap.icon_more_root_list_hide, more().resId())
        more().performClick()
        // Collapsing again brings the list back to four words.
        assertEquals(4, list.texts(R.id.word).size)

        val short = openWord(8).page<WordDerivedFragment>().findViewById<ViewGroup>(R.id.treeTopList)
        assertEquals(listOf("inspect", "inspection", "inspector"), short.texts(R.id.word))
        // Word 8 has only three words, so no more button is added.
        assertTrue(short.children.none { it is ImageView })
    }

    /** The part of a compared word shown in the shared colour, or null when it is not compared. */
    private fun TextView.shared(): String? {
        // Returns null when the text has no spans or does not have exactly one colour span.
        val text = text as? Spanned ?: return null
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).singleOrNull() ?: return null
        // Also checks that the base colour and the span colour are the fixed pair the page uses.
        assertEquals(Color.parseColor("#1972DB"), currentTextColor)
        assertEquals(Color.parseColor("#333333"), span.foregroundColor)
        return text.substring(text.getSpanStart(span), text.getSpanEnd(span))
    }

    @Test
    fun theCompareSwitchColoursThePartEachWordSharesWithItsParent() {
        signIn()
        UserInfoUtil.isVip(true)
        val derived = openWord(7).page<WordDerivedFragment>()
        val compared = { id: Int ->
            derived.findViewById<View>(id).all(if (id == R.id.treeView) R.id.tv_text else R.id.title)
                .map { it as TextView }.associate { it.text.toString().substringBefore("\n") to it.shared() }
        }
        derived.click(R.id.switch_bt)
        // act is the top of the tree, so nothing is coloured; every other word colours the part it
        // shares with its parent, such as active for actively.
        val expected = mapOf("act" to null, "action" to "act", "active" to "act", "actively" to "active",
            "inactive" to "active", "react" to "act", "reaction" to "react")
        assertEquals(expected, compared(R.id.treeView))
        assertEquals(expected, compared(R.id.treeDetailRecycle))
        derived.click(R.id.switch_bt)
        // Switching off removes the colour from every word.
        assertEquals(expected.mapValues { null }, compared(R.id.treeView))
    }

    @Test
    fun aRecreatedScreenShowsOneTabPerTreeOnceTheDetailsLoadAgain() {
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), WordDetailsActivity::class.java).putExtra("wordId", 7)
        val controller = Robolectric.buildActivity(WordDetailsActivity::class.java, intent).setup()
        val details = ViewModelProvider(controller.get())[WordDetailViewModel::class.java].wordDetailsBean
        // LiveData's version counts set values; with no initial value, the first value set gives
        // 0.
        val version = LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        // Version 0 means the first load has been set.
        waitUntil { version.invoke(details) == 0 }
        // The kept details show again at once, then the reload of initData answers.
        controller.recreate()
        // The view model survives recreate, so version 1 means one more load, made by the new
        // activity.
        waitUntil { version.invoke(details) == 1 }
        // Each tree still gives one tab, without duplicates from the second load.
        assertEquals(listOf("词根", "派生"), controller.get().window.decorView.texts(R.id.tabTitle))
    }

    @Test
    fun eachLoadOfTheDetailsReplacesTheRootRowsAndDividersOfTheLast() {
        signIn()
        val activity = openWord(7)
        val details = ViewModelProvider(activity)[WordDetailViewModel::class.java].wordDetailsBean
        // Pages added beside the pager, which builds new pages on each load, see every load.
        val root = WordRootFragment()
        val derived = WordDerivedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, root).add(android.R.id.content, derived).commitNow()
        val word = details.value!!
        // The number of root rows each load should show.
        val rows = word.root.list_one.size
        val tree = word.derivative.word
        val lines = { listOf(root, derived).map { it.requireView().findViewById<View>(R.id.topBottomLine).visibility } }

        // Setting the same value again must rebuild the rows rather than add to them, so the count
        // stays equal to list_one's size.
        details.value = word
        assertEquals(rows, root.requireView().findViewById<ViewGroup>(R.id.topRootLin).childCount)
        word.rootTree.main = null
        word.derivative.word = null
        details.value = word
        // With no main root and no derivation word, both pages hide their dividers.
        assertEquals(listOf(GONE, GONE), lines())
        // An empty part of the main root, after its last "=", is an empty line.
        word.rootTree.main = "act = do, = "
        word.derivative.word = tree
        details.value = word
        // With both restored, both dividers show again.
        assertEquals(listOf(VISIBLE, VISIBLE), lines())
        assertEquals("act\n=do\n=", root.requireView().findViewById<View>(R.id.treeView).texts(R.id.tv_text).first())
    }
}
