/*
 * Exercises follow, follow-request and block rules through FollowModelImpl, NotificationModelImpl
 * and the user model against the backend, with TestBackend.signIn switching between the requesting
 * and the followed accounts. The getters build new objects on each access, so each call works with
 * whichever account is signed in at that moment. me() blocks for the user model's first emitted
 * user. Refusals surface as Retrofit HttpException codes: 404 for a second answer to a request,
 * 409 for a second block, and 403 for following a blocked account.
 */
package com.zenvilor.follow

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.follow.model.FollowApiService
import com.zenvilor.follow.model.FollowModelImpl
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.notification.model.NotificationApiService
import com.zenvilor.notification.model.NotificationModelImpl
import com.zenvilor.notification.model.NotificationType
import com.zenvilor.stub.backend.CommunityEndpoints
import com.zenvilor.testing.TestBackend
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Follows, follow requests and blocks, as the app's follow, notification and
 * user models send them, kept on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FollowRulesTest {

    private val app get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
    private val follows get() = FollowModelImpl(app.retrofit().create(FollowApiService::class.java))
    private val notifications get() = NotificationModelImpl(app.retrofit().create(NotificationApiService::class.java), app.userModel(), app.settingsModel())

    /**
     * blockingFirst waits for the first user the model emits, which is the one whose follow ids
     * the assertions read.
     */
    private fun me() = app.userModel().user.blockingFirst()

    @Test
    fun aFollowOfAnOpenProfileIsActiveAtOnceAndAnUnfollowEndsIt() {
        val ann = TestBackend.signIn("ann@example.com")
        // Account 111 needs no approval, so the follow is ACTIVE at once and the signed-in user's
        // following ids include it.
        assertEquals(FollowStatus.ACTIVE, follows.followUser(ann.id(), 111).blockingFirst().status())
        assertTrue(me().activeFollowingIds()!!.contains(111))
        // The backend stores a notification for account 111 whose alert_type is the FOLLOW enum
        // name in lower case.
        assertEquals(NotificationType.FOLLOW.name.lowercase(),
            CommunityEndpoints.notifications(TestBackend.backend(), 111).first().path("alert_type").asText())

        assertEquals(FollowStatus.DELETED, follows.unfollowUser(ann.id(), 111).blockingFirst().status())
        assertFalse(me().activeFollowingIds()!!.contains(111))
    }

    @Test
    fun aRequestToAProfileThatApprovesFollowersWaitsForTheAnswer() {
        // The update turns on follower approval for that account before anyone follows it.
        TestBackend.backend().accounts().find("tess@example.com")
            .update(JsonNodeFactory.instance.objectNode().put("follower_approval_required", true))
        val ada = TestBackend.signIn("ada@example.com")
        assertEquals(FollowStatus.PENDING, follows.followUser(ada.id(), 112).blockingFirst().status())
        // The status derived locally from both users' records agrees with the server's PENDING.
        assertEquals(FollowStatus.PENDING, FollowStatus.calculateFollowStatus(me(), app.userModel().getUser(112).blockingFirst()))

        TestBackend.signIn("tess@example.com")
        // After switching to the followed account, the first notification on page 1 is the
        // request, naming the requester.
        val request = notifications.getNotifications(1).blockingFirst().first()
        assertEquals(NotificationType.FOLLOW_REQUEST, request.alertType())
        assertEquals(ada.id(), request.aboutUser().id())
        follows.acceptFollowRequest(ada.id()).blockingFirst()
        assertTrue(me().activeFollowerIds()!!.contains(ada.id()))

        // Answered once: a second answer finds no request.
        val again = runCatching { follows.declineFollowRequest(ada.id()).blockingFirst() }.exceptionOrNull()
        assertEquals(404, (again as HttpException).code())

        // Back as the requester, the accepted follow shows in the following ids, and the newest
        // notification is FOLLOW_ACCEPTED.
        TestBackend.signIn("ada@example.com")
        assertTrue(me().activeFollowingIds()!!.contains(112))
        assertEquals(NotificationType.FOLLOW_ACCEPTED, notifications.getNotifications(1).blockingFirst().first().alertType())
    }

    @Test
    fun aDeclinedRequestLeavesNoFollow() {
        TestBackend.backend().accounts().find("otto@example.com")
            .update(JsonNodeFactory.instance.objectNode().put("follower_approval_required", true))
        val mia = TestBackend.signIn("mia@example.com")
        follows.followUser(mia.id(), 115).blockingFirst()
        TestBackend.signIn("otto@example.com")
        follows.declineFollowRequest(mia.id()).blockingFirst()
        // A decline clears the requester from both the pending and the active follower ids.
        assertFalse(me().pendingFollowerIds()!!.contains(mia.id()))
        assertFalse(me().activeFollowerIds()!!.contains(mia.id()))
    }

    @Test
    fun aBlockEndsTheFollowsAndIsRefusedTwice() {
        val pia = TestBackend.signIn("pia@example.com")
        follows.followUser(pia.id(), 113).blockingFirst()
        // Blocking account 113 after following it removes the follow, and the backend records the
        // block under the blocker's id.
        app.userModel().blockUser(113).blockingAwait()
        assertEquals(listOf(113), CommunityEndpoints.blocked(TestBackend.backend(), pia.id()))
        assertFalse(me().activeFollowingIds()!!.contains(113))
        assertEquals(listOf(113), app.userModel().blocklist.blockingGet().map { it.blockedId })

        val twice = runCatching { app.userModel().blockUser(113).blockingAwait() }.exceptionOrNull()
        assertEquals(409, (twice as HttpException).code())
        val follow = runCatching { follows.followUser(pia.id(), 113).blockingFirst() }.exceptionOrNull()
        // While the block stands, the account that placed it cannot follow 113 again.
        assertEquals(403, (follow as HttpException).code())

        app.userModel().unblockUser(113).blockingAwait()
        // After unblocking, the blocklist is empty.
        assertTrue(app.userModel().blocklist.blockingGet().isEmpty())
    }
}
