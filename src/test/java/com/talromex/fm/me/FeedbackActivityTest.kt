/*
 * Tests the feedback screen against the test backend. Text and picked pictures are sent together,
 * and the screen closes with a success toast. Text is required before a picture is, and nothing is
 * sent until both are present. The picture list allows at most three pictures. The adapter's items
 * hold the picked paths followed by "" for the add slot while fewer than three are picked, and
 * that slot is always the last list item.
 */
package com.talromex.fm.me

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest : AppFixture() {
    private fun open() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    /** The list item at [position], once the list is laid out again. */
    private fun FeedbackActivity.item(position: Int): View {
        waitUntil { true }
        return findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The add slot is always the last adapter item, the "" entry after the picked paths.
     */
    private fun FeedbackActivity.addSlot() = item(uploadImgAdapter.itemCount - 1).findViewById<View>(R.id.img)

    @Test
    fun sendsTheTextAndPicturesAndCloses() {
        val id = signIn()
        val screen = open()
        screen.findViewById<EditText>(R.id.input_text).setText("词根树里缺少同源词")
        val picture = pickPicture(screen, screen.addSlot(), "shot.png")
        // One picked path followed by "" for the add slot.
        assertEquals(listOf(picture.path, ""), screen.uploadImgAdapter.items)

        screen.findViewById<View>(R.id.submit_button).performClick()
        waitUntil { screen.isFinishing }
        assertEquals("反馈成功", latestToast())
        val sent = server.feedback.single()
        assertEquals(id to "词根树里缺少同源词", sent.userId to sent.content)
        // The backend receives one picture for one picked file.
        assertEquals(1, sent.pictures.size)
    }

    @Test
    fun asksForTextFirstThenForAPicture() {
        signIn()
        val screen = open()
        val submit = screen.findViewById<View>(R.id.submit_button)
        submit.performClick()
        assertEquals("请输入要反馈的内容", latestToast())
        screen.findViewById<EditText>(R.id.input_text).setText("内容")
        submit.performClick()
        assertEquals("至少上传一张图片", latestToast())
        Thread.sleep(200) // time for a request, had one been sent, to reach the backend
        // The backend saw no feedback call, so both checks stop the request on the client.
        assertTrue(server.calls.none { it.first == "user/subFeedBack" })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun takesAtMostThreePicturesEachWithADeleteButton() {
        signIn()
        val screen = open()
        val paths = (1..3).map { pickPicture(screen, screen.addSlot(), "p$it.png").path }
        assertEquals(paths, screen.uploadImgAdapter.items)
        // At three pictures the "" slot is gone, and every item shows its delete button.
        for (i in 0..2) assertEquals(View.VISIBLE, screen.item(i).findViewById<View>(R.id.deleteImg).visibility)

        screen.item(0).findViewById<View>(R.id.deleteImg).performClick()
        // Deleting the first picture shifts the rest forward and brings the "" add slot back at
        // the end.
        assertEquals(paths.drop(1) + "", screen.uploadImgAdapter.items)
        // Item 2 is now the add slot, which has no delete button.
        assertEquals(View.GONE, screen.item(2).findViewById<View>(R.id.deleteImg).visibility)
        pickPicture(screen, screen.addSlot(), "p4.png")
        assertEquals(3, screen.uploadImgAdapter.items.size)
        // A fourth pick fills the free slot, so the list stays at three real paths.
        assertTrue("" !in screen.uploadImgAdapter.items)
    }
}
