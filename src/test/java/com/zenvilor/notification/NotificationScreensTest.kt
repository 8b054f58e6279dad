/*
 * Follows one account from another, then opens the notification list as the followed account,
 * opens the follow request from the first row and accepts it. The followed account's data in
 * TestBackend is edited first so that the follow becomes a request. The accepted follower is then
 * checked in that account's stored user JSON.
 */
package com.zenvilor.notification

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.follow.model.FollowApiService
import com.zenvilor.follow.model.FollowModelImpl
import com.zenvilor.happifyinc.R
import com.zenvilor.notification.view.NotificationActivity
import com.zenvilor.notification.view.NotificationFollowActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification list and a follow request accepted from it. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {

    @Test
    fun aFollowRequestIsOpenedFromTheListAndAccepted() {
        // With approval required on this account, the follow below is expected to appear as a
        // request for it to accept.
        TestBackend.backend().accounts().find("ada@example.com")
            .update(JsonNodeFactory.instance.objectNode().put("follower_approval_required", true))
        val lea = TestBackend.signIn("lea@example.com")
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        // The follow is sent while the requesting account is signed in; blockingFirst waits for
        // the backend's answer.
        FollowModelImpl(app.retrofit().create(FollowApiService::class.java)).followUser(lea.id(), 105).blockingFirst()

        TestBackend.signIn("ada@example.com")
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java))
        assertTrue(host.screenText(), host.screenText().contains("leas would like to follow you"))
        val list = host.view(R.id.notification_recycler) as RecyclerView
        // The row at position 0 must already be laid out; the !! fails with a NullPointerException
        // if it is not.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.settle()
        assertTrue(host.current() is NotificationFollowActivity)
        assertTrue(host.screenText(), host.screenText().contains("leas would like to follow you."))

        host.click(R.id.notification_follow_accept)
        // Accepting adds the requester to the account's active follower ids; the check searches
        // the JSON text of those ids.
        assertTrue(TestBackend.backend().accounts().find("ada@example.com").user().path("active_follower_ids").toString().contains("111"))
    }
}
