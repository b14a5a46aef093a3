/*
 * Drives the new-words book screen under Robolectric against the fixture's test server. openBook
 * writes words with chosen timestamps into the signed-in user's book, launches NewWordsBook and
 * waits until the adapter has items. rows() flattens the adapter's sections and words into one
 * string for assertions, and row() looks only among laid-out RecyclerView children, so a word must
 * be on screen before it can be tapped. Deletions are checked on screen first and then, by
 * waiting, on the server's book map.
 */
package com.talromex.fm.book

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Lexicon
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.adapter.NewWordAdapter
import com.talromex.fm.ui.activity.NewWordsBook
import com.talromex.fm.ui.activity.WordDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NewWordsBookTest : AppFixture() {
    private lateinit var activity: NewWordsBook
    /**
     * Read on each access, so it always refers to the current activity's list.
     */
    private val recycle get() = activity.findViewById<RecyclerView>(R.id.mRecycle)
    /**
     * One day in milliseconds: 24 * 3_600_000 = 86_400_000.
     */
    private val day = 24 * 3600_000L
    /**
     * The zone's raw offset in milliseconds, subtracted so that seeded times land at local noon
     * rather than at UTC noon.
     */
    private val zone = TimeZone.getDefault().rawOffset

    /** The book's rows as shown: section titles in brackets, then words. */
    private fun rows() = (recycle.adapter as NewWordAdapter).items.joinToString(" ") { if (it.isSection) "[${it.sectionTitle}]" else it.word }

    /**
     * Text of a view in the activity, as a String for comparison with literals.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * True only for VISIBLE; a view that is INVISIBLE or GONE counts as hidden.
     */
    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    /** Signs in with these words added on 2, 3, 4... January 1970 at local noon, and opens the book. */
    private fun openBook(vararg days: List<String>): MutableMap<Int, Long> {
        // The returned map is the server's live book (word id to time added), so a test can watch
        // it change after deletions.
        val book = server.users.getValue(signIn()).book
        // Worked example for the first list's first word: d = 0, i = 0 gives 86_400_000 +
        // 43_200_000 - zone; in a +8 h zone that is 100_800_000 ms, 04:00 UTC on 2 January, which
        // is local noon. Adding i gives each later word in a day one more millisecond, which keeps
        // the seeded order.
        days.forEachIndexed { d, words -> words.forEachIndexed { i, w -> book[Lexicon.word(w)!!.id] = (d + 1) * day + day / 2 - zone + i } }
        // The book must be seeded before setup(), because the activity loads it while it is being
        // created.
        activity = Robolectric.buildActivity(NewWordsBook::class.java).setup().get()
        // An empty string means no items yet, so this waits for the first load to reach the
        // adapter.
        waitUntil { rows() != "" }
        return book
    }

    /**
     * first() throws if no laid-out child shows this word. Section header rows have no R.id.word
     * view, so the safe call skips them.
     */
    private fun row(word: String) = (0 until recycle.childCount).map { recycle.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.word)?.text == word }

    /**
     * Clicks, then lets the work the click queued run before the next assertion.
     */
    private fun tap(view: View) {
        view.performClick()
        waitUntil { true }
    }

    /**
     * The sort options exist only while the popup is open, so the option is clicked after
     * sortLayout. The wait ends once the option view is gone, which means the popup has closed.
     */
    private fun sortBy(option: Int) {
        activity.findViewById<View>(R.id.sortLayout).performClick()
        activity.findViewById<View>(option).performClick()
        waitUntil { activity.findViewById<View>(option) == null }
    }

    @Test
    fun showsSectionsRevealsMeaningsPlaysAudioOpensAndSwipeDeletes() {
        // Two words on 2 January and one on 3 January. This gives two sections, and the second has
        // a single word, so it can be swiped.
        val book = openBook(listOf("inspect", "act"), listOf("reject"))
        assertEquals("[1970-01-02] inspect act [1970-01-03] reject", rows())
        assertEquals("时间正序", text(R.id.sortText))
        // By default each row shows its mask and keeps its meaning hidden.
        assertEquals(listOf(true, false), listOf(shown(row("inspect"), R.id.mask), shown(row("inspect"), R.id.paraphrase)))

        // The show button reveals every row's meaning at once, and its label switches; a second
        // tap hides them again.
        tap(activity.findViewById(R.id.showBtLayout))
        assertEquals("隐藏释义", text(R.id.paraphraseSta))
        assertEquals(listOf(false, true), listOf(shown(row("inspect"), R.id.mask), shown(row("inspect"), R.id.paraphrase)))
        assertEquals("v. 检查；视察", row("inspect").findViewById<TextView>(R.id.paraphrase).text.toString())
        tap(activity.findViewById(R.id.showBtLayout))
        assertEquals("显示释义", text(R.id.paraphraseSta))
        // Tapping one row's mask reveals only that row: act's meaning shows while inspect's stays
        // hidden.
        tap(row("act").findViewById(R.id.mask))
        assertEquals(listOf(true, false), listOf(shown(row("act"), R.id.paraphrase), shown(row("inspect"), R.id.paraphrase)))

        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every shadow player created from here on, so the test can check that exactly one
        // started.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val voice = server.baseUrl + "files/audio/inspect-us.wav"
        // Registers the US audio address with a 1000 ms duration and no preparation delay, so the
        // shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), ShadowMediaPlayer.MediaInfo(1000, 0))
        row("inspect").findViewById<View>(R.id.audio_us).performClick()
        waitUntil { players.singleOrNull()?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(voice), players.single().dataSource)

        // Tapping a row's content opens the word's details, with the word's id passed as the
        // wordId extra.
        row("inspect").findViewById<View>(R.id.contentView).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(WordDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(Lexicon.word("inspect")!!.id, details.getIntExtra("wordId", 0))

        val swiped = row("reject")
        // Makes a touch event at x with y fixed at 10; the down time is 0, and its meta state is
        // 0.
        val at = { action: Int, x: Float -> MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10f, 0) }
        // A leftward drag from x = 300 to 0 opens the row's swipe menu. The assertion after it
        // expects the row scrolled by exactly the delete view's width.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 0f, MotionEvent.ACTION_UP to 0f)
            .forEach { (action, x) -> swiped.dispatchTouchEvent(at(action, x)) }
        assertEquals(swiped.findViewById<View>(R.id.rightView).width, swiped.scrollX)
        swiped.findViewById<View>(R.id.rightView).performClick()
        // The row goes from the list at once, and with it the 3 January header, which had no other
        // word; the server's book is updated later, so that is awaited.
        assertEquals("[1970-01-02] inspect act", rows())
        waitUntil { book.keys == setOf(Lexicon.word("inspect")!!.id, Lexicon.word("act")!!.id) }
    }

    @Test
    fun sortsByDateEitherWayOrByLetterWithTheLetterIndex() {
        // Four, three and four words on three consecutive days, chosen so that letter sort spreads
        // them over the letters A, F, I, R and V.
        openBook(listOf("inspect", "act", "action", "active"), listOf("reject", "react", "reform"), listOf("form", "formal", "vision", "visible"))
        assertEquals("[1970-01-02] inspect act action active [1970-01-03] reject react reform [1970-01-04] form formal vision visible", rows())

        sortBy(R.id.timeReverseSort)
        waitUntil { rows().startsWith("[1970-01-04]") }
        assertEquals("时间倒序", text(R.id.sortText))
        // Reverse order flips both the sections and the words within each day, so the last word
        // added comes first.
        assertEquals("[1970-01-04] visible vision formal form [1970-01-03] reform react reject [1970-01-02] active action act inspect", rows())
        // The letter side bar is hidden for both date orders.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sideBar).visibility)

        sortBy(R.id.letterSort)
        waitUntil { rows().startsWith("[A]") }
        assertEquals("字母排序", text(R.id.sortText))
        // Letter sort groups words under their upper-cased first letter and sorts words
        // alphabetically within each group.
        assertEquals("[A] act action active [F] form formal [I] inspect [R] react reform reject [V] visible vision", rows())
        val bar = activity.findViewById<View>(R.id.sideBar)
        assertEquals(View.VISIBLE, bar.visibility)
        // Touches the middle of G's slot, taking the bar as 26 equal slots: y = height * 6.5 / 26.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f,
            bar.height * (('G' - 'A') + 0.5f) / 26, 0))
        waitUntil { true }
        // No word starts with G, so the list jumps to the next letter present. In the adapter, [I]
        // sits at position 7, after [A] and three words and [F] and two words.
        assertEquals(7, (recycle.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun deletingTheLastWordOfASectionRemovesItsHeader() {
        val book = openBook(listOf("inspect", "act"), listOf("reject"), listOf("form"))
        // The delete view is clicked directly, without a swipe.
        val delete = { word: String -> tap(row(word).findViewById(R.id.rightView)) }
        delete("act")
        // 2 January keeps inspect, so only the word goes; the next deletion leaves 3 January
        // empty, and its header goes too.
        assertEquals("[1970-01-02] inspect [1970-01-03] reject [1970-01-04] form", rows())
        delete("reject")
        assertEquals("[1970-01-02] inspect [1970-01-04] form", rows())
        delete("form")
        assertEquals("[1970-01-02] inspect", rows())
        delete("inspect")
        assertEquals("", rows())
        // With the book empty, the show-meanings button is hidden and the list holds a single
        // empty-state view with this text.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.showBtLayout).visibility)
        val empty = ArrayList<View>().also { recycle.findViewsWithText(it, "生词本还是空的", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, empty.size)
        waitUntil { book.isEmpty() }
    }
}
