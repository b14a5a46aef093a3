/*
 * Checks account cancellation on the user screen under Robolectric. The first tap on the cancel
 * entry opens a dialog, and its cancel button closes the dialog and leaves the backend user in
 * place. A second tap, confirmed with the dialog's next button, deletes that user, finishes the
 * screen and clears the stored user id.
 */
package com.talromex.fm.login

import android.view.View
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.UpdateUserActivity
import com.talromex.fm.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountCancelTest : AppFixture() {
    @Test
    fun cancellationAsksFirstThenDeletesTheAccountAndSignsOut() {
        val id = signIn()
        val screen = Robolectric.buildActivity(UpdateUserActivity::class.java).setup().get()
        val zhuXiao = screen.findViewById<View>(R.id.zhuXiao)

        zhuXiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancle).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(server.users.containsKey(id))

        Thread.sleep(510) // noDoubleClickListener ignores a second click within 500 ms
        zhuXiao.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.next).performClick()
        waitUntil { screen.isFinishing }
        assertFalse(server.users.containsKey(id))
        // An empty id is the signed-out state that MeFragmentTest also sets by hand.
        assertEquals("", UserInfoUtil.userId)
    }
}
