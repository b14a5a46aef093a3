/*
 * Supplies shared helpers for the word-details tests and tests the screen's main flow. openWord
 * launches WordDetailsActivity for a word id and returns once the word's text has loaded. all()
 * walks a view tree depth-first to collect every view with an id, and texts() reads the text of
 * each one. page() finds a fragment's view by its class, and resId() tells which drawable resource
 * an ImageView shows.
 */
package com.talromex.fm.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.WordDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Opens the details of a word the backend stand-in knows, waiting for them to load. */
fun AppFixture.openWord(wordId: Int): WordDetailsActivity {
    // The word id goes in the wordId extra, the same key that the book screen's tap is checked
    // against.
    val intent = Intent(RuntimeEnvironment.getApplication(), WordDetailsActivity::class.java).putExtra("wordId", wordId)
    val activity = Robolectric.buildActivity(WordDetailsActivity::class.java, intent).setup().get()
    // Waits until the details have loaded, which the word text being filled in shows.
    waitUntil { activity.findViewById<TextView>(R.id.word).text.isNotEmpty() }
    return activity
}

/** Every view with this id under this one, in layout order. */
fun View.all(id: Int): List<View> =
    (if (this.id == id) listOf(this) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

/**
 * Casts each match to TextView, so an id used by a view of another type throws.
 */
fun View.texts(id: Int) = all(id).map { (it as TextView).text.toString() }

/** The view of the activity's page of this fragment class. */
inline fun <reified F : Fragment> WordDetailsActivity.page(): View =
    supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

/**
 * The resource id that Robolectric's shadow recorded when the drawable was created.
 */
fun ImageView.resId() = shadowOf(drawable).createdFromResId

@RunWith(RobolectricTestRunner::class)
class WordDetailsJobTest : AppFixture() {
    @Test
    fun showsAWordPlaysItsAudioTogglesTheBookAndTabsItsTrees() {
        val played = mutableListOf<DataSource>()
        // Records every data source a player asks about and gives each one 250 ms of media, so any
        // address can be played.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(250, 0) }
        val userId = signIn()
        val activity = openWord(7)
        assertEquals(listOf("reaction", "n. 反应；回应", "/riˈækʃn/", "/riˈækʃn/"),
            listOf(R.id.word, R.id.meaning, R.id.syllable_en, R.id.syllable_us).map { activity.findViewById<TextView>(it).text.toString() })
        val picture = activity.findViewById<ImageView>(R.id.right_img)
        waitUntil { picture.drawable != null }

        activity.findViewById<View>(R.id.usLayout).performClick()
        // Tapping the US layout asks for the US audio file and nothing else.
        assertEquals(listOf(DataSource.toDataSource(server.baseUrl + "files/audio/reaction-us.wav")), played)

        val book = activity.findViewById<ImageView>(R.id.addWordIm)
        book.performClick()
        // The first tap adds word 7 to the server's book and changes the icon; the second removes
        // it and restores the first icon.
        waitUntil { server.users.getValue(userId).book.keys == setOf(7) }
        assertEquals(R.mipmap.icon_add_to_word, book.resId())
        book.performClick()
        waitUntil { server.users.getValue(userId).book.isEmpty() }
        assertEquals(R.mipmap.icon_add_to_new_word, book.resId())

        assertEquals(listOf("词根", "派生"), activity.window.decorView.texts(R.id.tabTitle))
        assertEquals(listOf("前缀", "词根", "后缀"), activity.window.decorView.texts(R.id.tv_title))
        val title = activity.findViewById<TextView>(R.id.wordTitle)
        // Collapsing the app bar without animation is what makes the toolbar title show.
        activity.findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, false)
        waitUntil { title.visibility == View.VISIBLE }
        assertEquals("reaction", title.text.toString())
    }
}
