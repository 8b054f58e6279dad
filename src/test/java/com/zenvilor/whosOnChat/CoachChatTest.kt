/*
 * Fetches the chat configuration through the app's own Retrofit and WhosOnChatApiService. It then
 * launches WhosOnChatActivity on the online URL it returns and checks that the WebView loaded
 * exactly that URL. Back leaves the activity running, while the toolbar's close action finishes
 * it.
 */
package com.zenvilor.whosOnChat

import android.webkit.WebView
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.whosOnChat.model.WhosOnChatApiService
import com.zenvilor.whosOnChat.view.WhosOnChatActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat screen opens the chat page the stand-in names; back keeps it, close ends it. */
@RunWith(RobolectricTestRunner::class)
class CoachChatTest {

    @Test
    fun theChatPageOfTheStandInIsOpenedAndClosedWithTheCloseItem() {
        TestBackend.signIn("ann@example.com")
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        val config = app.retrofit().create(WhosOnChatApiService::class.java).whosOnChatConfig.blockingGet()
        val url = config.mobileOnlineUrl!!
        // The URL must lie under the test backend's base URL, so the page is served by the same
        // backend.
        assertTrue(url.startsWith(TestBackend.backend().url()))

        val host = AppHost.launch(WhosOnChatActivity.newIntent(RuntimeEnvironment.getApplication(), url))
        val web = host.view(R.id.webview_start_chat) as WebView
        // Robolectric's shadow records the last URL given to the WebView.
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        host.back()
        assertFalse(host.current().isFinishing)
        val toolbar = host.view(R.id.toolbar) as androidx.appcompat.widget.Toolbar
        // Runs the close menu action as a tap would; afterwards there may be no current activity
        // at all, hence the null check.
        toolbar.menu.performIdentifierAction(R.id.action_close, 0)
        assertTrue(host.current() == null || host.current().isFinishing)
    }
}
