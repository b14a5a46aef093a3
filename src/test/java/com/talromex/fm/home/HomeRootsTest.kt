/*
 * Tests the home screen's root lists and the same-root screen. openHome launches MainActivity,
 * waits until all four SearchRootFragment pages have rows, and returns their views sorted by each
 * page's type argument. topRow reads the root in the first visible row, and letter reads the
 * page's index label. type() sets the search text, which moves each list to its best match. The
 * same-root test seeds the server's book directly and watches ticks and reloads change it.
 */
package com.talromex.fm.home

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Lexicon
import com.talromex.fm.AppFixture
import com.talromex.fm.MyApplication
import com.talromex.fm.R
import com.talromex.fm.adapter.HomeSearchRootAdapter
import com.talromex.fm.adapter.SearchRootWordAdapter
import com.talromex.fm.ui.activity.MainActivity
import com.talromex.fm.ui.activity.SameRootActivity
import com.talromex.fm.ui.activity.TalroMexLoginActivity
import com.talromex.fm.ui.activity.WordDetailsActivity
import com.talromex.fm.ui.fragment.SearchRootFragment
import com.talromex.fm.ui.viewModel.SameRootViewModel
import com.talromex.fm.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRootsTest : AppFixture() {
    /**
     * Set by openHome; type() and the click checks rely on it.
     */
    private lateinit var activity: MainActivity

    /** The home screen's four pages (全部, 词根, 前缀, 后缀), filled from the backend. */
    private fun openHome(): List<View> {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = { activity.supportFragmentManager.fragments.filterIsInstance<SearchRootFragment>() }
        // Pages are created on their own schedule, so it waits until four exist and each has a
        // view and rows.
        waitUntil { pages().size == 4 && pages().all { it.view != null && rows(it.requireView()).isNotEmpty() } }
        // Sorting by type puts the all page first and then the root, prefix and suffix pages.
        return pages().sortedBy { it.requireArguments().getInt("type") }.map { it.requireView() }
    }

    private fun rows(page: View) = (page.findViewById<RecyclerView>(R.id.recycle).adapter as HomeSearchRootAdapter).items

    /**
     * Maps the first visible position back into the adapter's items, so it names the root at the
     * top of the screen.
     */
    private fun topRow(page: View) = rows(page)[(page.findViewById<RecyclerView>(R.id.recycle).layoutManager
        as LinearLayoutManager).findFirstVisibleItemPosition()].root_affix

    private fun letter(page: View) = page.findViewById<TextView>(R.id.indexText).text.toString()

    private fun type(text: String) {
        activity.findViewById<EditText>(R.id.edit).setText(text)
        waitUntil { true }
    }

    @Test
    fun listsRootsJumpsByLetterAndTypeAheadThenOpensTheRoot() {
        signIn()
        val all = openHome()[0]
        assertEquals(Lexicon.affixes.size, rows(all).size)
        // The all page holds every affix and starts at -able, with the index at A.
        assertEquals(listOf("-able", "A"), listOf(topRow(all), letter(all)))

        val bar = all.findViewById<View>(R.id.sb_index)
        // Touches the middle of P's slot in a 26-slot bar: y = height * 15.5 / 26.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f,
            bar.height * (('P' - 'A') + 0.5f) / 26, 0))
        waitUntil { true }
        assertEquals(listOf("port", "P"), listOf(topRow(all), letter(all)))

        type("spectacle")
        // While there is search text, the index bar is hidden.
        assertEquals(View.GONE, bar.visibility)
        assertEquals("spect，spic", topRow(all))
        // The cancel button clears the search and shows the bar again.
        activity.findViewById<View>(R.id.cancle).performClick()
        waitUntil { true }
        assertEquals("", activity.findViewById<EditText>(R.id.edit).text.toString())
        assertEquals(View.VISIBLE, bar.visibility)

        // After the cancel, the first child is the row that was at the top, spect，spic.
        val row = all.findViewById<RecyclerView>(R.id.recycle).getChildAt(0)
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SameRootActivity::class.java.name, started.component!!.className)
        // The root's id is passed in the rootAffixId extra.
        assertEquals(rows(all).first { it.root_affix == "spect，spic" }.root_affix_id, started.getStringExtra("rootAffixId"))
        // Once the user id is cleared, the same tap opens the login screen instead.
        UserInfoUtil.setUserId("")
        row.performClick()
        assertEquals(TalroMexLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun sameRootShowsItsWordsTicksThemIntoTheBookAndRefreshesOnReturn() {
        val book = server.users.getValue(signIn()).book
        val id = { word: String -> Lexicon.word(word)!!.id }
        // respect starts in the book, so its row should appear ticked.
        book[id("respect")] = 0L
        val root = Lexicon.affixes.first { it.text == "spect，spic" }
        val controller = Robolectric.buildActivity(SameRootActivity::class.java,
            Intent(MyApplication.instance, SameRootActivity::class.java).putExtra("rootAffixId", root.id)).setup()
        val screen = controller.get()
        val rv = screen.findViewById<RecyclerView>(R.id.recycle)
        val items = { (rv.adapter as SearchRootWordAdapter).items }
        val loads = ViewModelProvider(screen)[SameRootViewModel::class.java].searchRootAffixBean
        val version = LiveData::class.java.getDeclaredMethod("getVersion").apply { isAccessible = true }
        // initData and onResume each load the root: ticking waits for both replies.
        waitUntil { version.invoke(loads) == 1 && rv.childCount > 0 }
        assertEquals(listOf("spect，spic", root.meaning), listOf(R.id.word_root, R.id.word_mean).map { screen.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tag_root).visibility)
        assertEquals(listOf("despicable", "inspect", "inspection", "inspector", "prospect", "respect", "respectable"),
            items().map { it.word_arr.joinToString("") })
        assertEquals(listOf("respect"), items().filter { it.is_word_book }.map { it.word_arr.joinToString("") })

        val word = rv.getChildAt(0).findViewById<TextView>(R.id.word).text as Spanned
        assertEquals("de·spic·able", word.toString())
        // Reads the last colour span covering the first character of the part.
        val colour = { part: String -> word.getSpans(word.indexOf(part), word.indexOf(part) + 1, ForegroundColorSpan::class.java).last().foregroundColor }
        // Only the root part, spic, is in the main colour; de and able are black.
        assertEquals(listOf(Color.BLACK, screen.getColor(R.color.main_color), Color.BLACK), listOf("de", "spic", "able").map(colour))

        val tick = rv.getChildAt(1).findViewById<ImageView>(R.id.img)
        // The second row is inspect; the tick adds it to the server's book and the second tap
        // removes it.
        tick.performClick()
        waitUntil { id("inspect") in book }
        assertEquals(R.mipmap.icon_add_to_word, shadowOf(tick.drawable).createdFromResId)
        tick.performClick()
        waitUntil { id("inspect") !in book }

        rv.getChildAt(1).performClick()
        // Tapping the row opens the word's details with its id.
        assertEquals(id("inspect"), shadowOf(screen).nextStartedActivity.getIntExtra("wordId", 0))
        book.remove(id("respect"))
        // respect is removed on the server, and pausing and resuming reloads the list, after which
        // no row is ticked.
        controller.pause().resume()
        waitUntil { items().none { it.is_word_book } }
    }

    @Test
    fun eachTypePageHoldsOnlyItsTypeWithItsTag() {
        consent()
        val pages = openHome()
        // Page i + 1 is the page of each type, since page 0 is the all page.
        listOf("词根" to R.id.tag_root, "前缀" to R.id.tag_prefix, "后缀" to R.id.tag_suffix).forEachIndexed { i, (type, tag) ->
            assertEquals(Lexicon.affixes.filter { it.type == type }.map { it.text }.sorted(), rows(pages[i + 1]).map { it.root_affix }.sorted())
            val row = pages[i + 1].findViewById<RecyclerView>(R.id.recycle).getChildAt(0)
            // Exactly one of the three tags is shown, the tag of the page's type.
            assertEquals(listOf(tag), listOf(R.id.tag_root, R.id.tag_prefix, R.id.tag_suffix).filter { row.findViewById<View>(it).isShown })
        }
    }

    @Test
    fun typeAheadLocatesTheLongestMatchingPrefix() {
        consent()
        val (all, _, prefixes, suffixes) = openHome()
        // No root starts with trax, so the list goes to the longest prefix that matches, tra, and
        // lands on tract, with the index at T.
        type("trax")
        assertEquals(listOf("tract", "T"), listOf(topRow(all), letter(all)))
        type("interest")
        // inter- matches on the all and prefix pages, while the suffix page shows -ible at its
        // top.
        assertEquals(listOf("inter-", "inter-", "-ible"), listOf(topRow(all), topRow(prefixes), topRow(suffixes)))
        type("-ject")
        // The leading hyphen is ignored, so the search finds the root ject.
        assertEquals("ject", topRow(all))
        type("zz")
        // zz matches nothing, and the list stays where it was.
        assertEquals("ject", topRow(all))
    }
}
