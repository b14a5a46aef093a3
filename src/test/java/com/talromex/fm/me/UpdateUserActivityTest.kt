/*
 * Tests the user screen for a signed-in account. The name shows first as the backend's default and
 * is renamed through a dialog that rejects an empty name. A picture picked for the avatar is shown
 * from the local file at once and uploaded unchanged to the backend, and the view later swaps in
 * the backend's copy.
 */
package com.talromex.fm.me

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedDrawable
import com.makeramen.roundedimageview.RoundedImageView
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.UpdateUserActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpdateUserActivityTest : AppFixture() {
    @Test
    fun editsTheNameAndUploadsAPickedAvatar() {
        val user = server.users.getValue(signIn("13900001111"))
        val screen = Robolectric.buildActivity(UpdateUserActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.userName)
        // The default name ends in 1111, the last four digits of the phone used to sign in.
        waitUntil { name.text.toString() == "用户1111" }
        assertEquals("13900001111", screen.findViewById<TextView>(R.id.tv_phone).text.toString())

        screen.findViewById<View>(R.id.updateNameLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.sure).performClick()
        // An empty name is rejected with a toast and the dialog stays open.
        assertEquals("请输入您想要的昵称", latestToast())
        dialog.findViewById<EditText>(R.id.editName).setText("词根达人")
        dialog.findViewById<View>(R.id.sure).performClick()
        waitUntil { name.text.toString() == "词根达人" }
        assertEquals("词根达人", user.name)
        // The rename reached the backend user, and the dialog closed after it.
        assertFalse(dialog.isShowing)

        val head = screen.findViewById<RoundedImageView>(R.id.headImg)
        fun shown() = (head.drawable as? RoundedDrawable)?.sourceBitmap
        val picture = pickPicture(screen, screen.findViewById(R.id.updateImgLayout), "avatar.png")
        // The bitmap shown first is decoded from the local picked file.
        assertTrue(shadowOf(shown()).description.endsWith(picture.path))
        waitUntil { user.avatar != null }
        // The file the backend stored is byte for byte the picked picture.
        assertArrayEquals(picture.readBytes(), URL(server.baseUrl + "files/" + user.avatar).readBytes())
        waitUntil { shown()?.width == 48 } // then the backend's copy, fitted to the 48dp view
    }
}
