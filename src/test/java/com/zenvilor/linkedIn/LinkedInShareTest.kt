/*
 * Launches the share screen with a link, title and description, and checks that a cancelled
 * LinkedIn sign-in ends with a toast and the screen closed.
 */
package com.zenvilor.linkedIn

import android.content.Intent
import com.zenvilor.linkedIn.view.LinkedInShareActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** LinkedIn: the share screen asks LinkedIn to sign in; the stand-in answers cancelled and the screen says so and closes. */
@RunWith(RobolectricTestRunner::class)
class LinkedInShareTest {

    @Test
    fun aCancelledLinkedInSignInSharesNothingAndTellsTheUser() {
        TestBackend.signIn("ann@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), LinkedInShareActivity::class.java)
            .putExtra("shareUrl", "https://my.example/hd/calm/?s=1a2b3c4d")
            .putExtra("title", "Calm in five minutes")
            .putExtra("description", "A short read")
        val host = AppHost.launch(intent)

        // Robolectric's ShadowToast keeps the text of the latest toast shown, so it is read after
        // the launch returns.
        assertEquals("Sharing on LinkedIn was cancelled.", ShadowToast.getTextOfLatestToast())
        // Either no activity is left or the current one is finishing; both count as closed.
        assertTrue(host.activities().isEmpty() || host.current()!!.isFinishing)
    }
}
