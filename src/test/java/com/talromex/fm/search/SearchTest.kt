/*
 * Tests the search tab of MainActivity against the test backend and its Lexicon word list. Results
 * appear as the user types, with the typed part drawn in black on grey. Adding a result to the
 * book and opening its details records it at the front of the history. Signing out clears the
 * page, and adding a word while signed out leads to login. History loads in pages of twenty, and a
 * confirmed clear also empties the backend's list. openWithHistory must run first in each test,
 * since it sets the activity and page the helpers read.
 */
package com.talromex.fm.search

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Lexicon
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.adapter.SearchWordAdapter
import com.talromex.fm.ui.activity.MainActivity
import com.talromex.fm.ui.activity.TalroMexLoginActivity
import com.talromex.fm.ui.activity.UpdateUserActivity
import com.talromex.fm.ui.activity.WordDetailsActivity
import com.talromex.fm.ui.fragment.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest : AppFixture() {
    /**
     * Both are set by openWithHistory and read by every helper below.
     */
    private lateinit var activity: MainActivity
    private lateinit var page: View
    private val historyRecycle get() = page.findViewById<RecyclerView>(R.id.history_recycle)
    private val resultRecycle get() = page.findViewById<RecyclerView>(R.id.result_recycle)

    /**
     * The history words come from the first adapter inside the ConcatAdapter.
     */
    private fun history() = ((historyRecycle.adapter as ConcatAdapter).adapters[0] as SearchWordAdapter).items.map { it.word }

    private fun results() = (resultRecycle.adapter as SearchWordAdapter).items.map { it.word }

    /**
     * Fails at once when the word is not in the Lexicon.
     */
    private fun id(word: String) = Lexicon.word(word)!!.id

    /** Signs in with these words in the search history, newest first, and opens the main screen. */
    private fun openWithHistory(words: List<String>): List<Pair<Int, Long>> {
        // The backend user's history list, whose entries are (word id, 0L) pairs.
        val history = server.users.getValue(signIn()).history
        words.forEach { history.add(id(it) to 0L) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_search).performClick()
        page = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single().requireView()
        // Waits for the page's first history load to show the words in the same order.
        waitUntil { history() == words }
        return history
    }

    private fun type(text: String) = page.findViewById<EditText>(R.id.searchEdit).setText(text)

    @Test
    fun searchesAsYouTypeAddsTheExactMatchAndRecordsTheOpenedWord() {
        val history = openWithHistory(listOf("react"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.history_title).visibility)

        type("spect")
        assertEquals(View.GONE, page.findViewById<View>(R.id.history_layout).visibility)
        // Every word containing "spect" is shown, in this order.
        waitUntil { results() == listOf("inspect", "inspection", "inspector", "prospect", "respect", "respectable") }
        val word = resultRecycle.getChildAt(0).findViewById<TextView>(R.id.word)
        assertEquals(Color.parseColor("#B6B6B6"), word.currentTextColor)
        val text = word.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // In "inspect" the typed "spect" spans from index 2 to 7, and only that part is black.
        assertEquals(listOf(Color.BLACK, 2, 7), listOf(span.foregroundColor, text.getSpanStart(span), text.getSpanEnd(span)))

        type("inspect")
        waitUntil { results() == listOf("inspect", "inspection", "inspector") }
        val book = server.users.values.single().book
        resultRecycle.getChildAt(0).findViewById<View>(R.id.addWord).performClick()
        // The add button stores the word in the backend user's book.
        waitUntil { id("inspect") in book }

        resultRecycle.getChildAt(1).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(WordDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(id("inspection"), details.getIntExtra("wordId", 0))
        // The opened word moves to the front of the history, both on screen and on the backend.
        waitUntil { history() == listOf("inspection", "react") }
        assertEquals(id("inspection"), history.first().first)

        val account = Robolectric.buildActivity(UpdateUserActivity::class.java).setup().get()
        account.findViewById<View>(R.id.logOut).performClick()
        // Logging out on the account screen clears the search page's history and its field while
        // that page stays alive.
        assertEquals(emptyList<String>(), history())
        assertEquals("", page.findViewById<EditText>(R.id.searchEdit).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.history_title).visibility)

        type("act")
        waitUntil { results().firstOrNull() == "act" }
        resultRecycle.getChildAt(0).findViewById<View>(R.id.addWord).performClick()
        // Signed out, adding a word opens the login screen.
        assertEquals(TalroMexLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyPagesByTwentyAndReloadsFromTheFirstPageAfterATap() {
        val words = Lexicon.words.take(45).map { it.word }
        openWithHistory(words.take(20))
        // Words 20 to 44 are added after the first page has loaded, so they arrive only by paging.
        server.users.values.single().history.addAll(words.drop(20).map { id(it) to 0L })
        // Scrolled down a little at a time, as a finger drags it.
        waitUntil { historyRecycle.scrollBy(0, 30); history().size == 45 && !historyRecycle.canScrollVertically(1) }
        assertEquals(words, history())
        // initData loads page 1, and onShow loads it again when its reply has not come by then.
        assertEquals(listOf("2", "3"), server.calls.filter { it.first == "word/search/history" }.map { it.second["page"] }.dropWhile { it == "1" })

        historyRecycle.findViewHolderForAdapterPosition(44)!!.itemView.performClick()
        // The tap reloads at once and again once the record is stored: the second reply has it first.
        waitUntil { history() == listOf(words[44]) + words.take(19) }
    }

    @Test
    fun clearingTheHistoryEmptiesItOnTheBackend() {
        val history = openWithHistory(listOf("react", "act"))
        page.findViewById<View>(R.id.delete_history).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // The confirm button closes the dialog and empties the list at once.
        assertFalse(dialog.isShowing)
        assertEquals(emptyList<String>(), history())
        assertEquals(View.GONE, page.findViewById<View>(R.id.history_title).visibility)
        // The backend's list empties later, once the clear request has been handled.
        waitUntil { history.isEmpty() }
    }
}
