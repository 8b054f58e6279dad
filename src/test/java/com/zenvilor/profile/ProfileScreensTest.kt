/*
 * Robolectric tests of ProfileActivity against the test backend, signed in as different accounts.
 * They follow and unfollow another user and check the following ids stored on the backend, block a
 * user from the menu and unblock from the blocklist while reading the blocked ids back, and show
 * that the test items appear only once the account has the admin role and the profile is opened
 * again.
 */
package com.zenvilor.profile

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.zenvilor.happifyinc.R
import com.zenvilor.profile.view.ProfileActivity
import com.zenvilor.stub.backend.CommunityEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Another user's profile, followed and blocked from its screen; the admin-only items stay admin-only. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anotherUsersProfileIsFollowedAndUnfollowedFromItsButton() {
        TestBackend.signIn("mia@example.com")
        val host = AppHost.launch(ProfileActivity.newIntent(context, 113))
        assertTrue(host.screenText(), host.screenText().contains("dorah"))
        assertTrue(host.screenText().contains("Follow"))

        host.click(R.id.profile_follow_button)
        // Following is checked on the backend account's stored following ids, not only on the
        // button's label.
        assertTrue(TestBackend.backend().accounts().find("mia@example.com").user().path("active_following_ids").toString().contains("113"))
        assertTrue(host.screenText(), host.screenText().contains("Unfollow"))

        host.click(R.id.profile_follow_button)
        assertFalse(TestBackend.backend().accounts().find("mia@example.com").user().path("active_following_ids").toString().contains("113"))
    }

    @Test
    fun aBlockFromTheMenuIsKeptAndTheBlocklistUnblocks() {
        // signIn returns the account, whose id is used to read its blocked list from the backend.
        val otto = TestBackend.signIn("otto@example.com")
        val host = AppHost.launch(ProfileActivity.newIntent(context, 112))
        val toolbar = host.view(R.id.toolbar) as androidx.appcompat.widget.Toolbar
        toolbar.menu.performIdentifierAction(R.id.user_action_block, 0)
        host.settle()
        // Exactly one user, the profile's, must be on the blocked list after the block.
        assertEquals(listOf(112), CommunityEndpoints.blocked(TestBackend.backend(), otto.id()))
        assertTrue(host.screenText(), host.screenText().contains("This user is blocked"))

        val own = AppHost.launch(ProfileActivity.newIntent(context))
        own.click(R.id.profile_action_blocklist)
        assertTrue(own.screenText(), own.screenText().contains("tessp"))
        // Unblocking takes the item's action and then the Unblock choice; the empty list then
        // shows its own message.
        own.click(R.id.profile_community_item_action)
        own.tap("Unblock")
        assertEquals(listOf<Int>(), CommunityEndpoints.blocked(TestBackend.backend(), otto.id()))
        assertTrue(own.screenText(), own.screenText().contains("You have not blocked anyone."))
    }

    @Test
    fun theTestItemsOfTheMenuShowOnlyForAnAdmin() {
        TestBackend.signIn("lea@example.com")
        var host = AppHost.launch(ProfileActivity.newIntent(context))
        var menu = (host.view(R.id.toolbar) as androidx.appcompat.widget.Toolbar).menu
        assertFalse(menu.findItem(R.id.profile_action_compass).isVisible)
        assertFalse(menu.findItem(R.id.profile_action_work).isVisible)

        // The account is given the admin role on the backend only; the running screen keeps its
        // old menu.
        TestBackend.backend().accounts().find("lea@example.com")
            .update(JsonNodeFactory.instance.objectNode().set("roles", JsonNodeFactory.instance.arrayNode().add("admin")))
        // Signing in again and relaunching makes the menu read the updated account.
        TestBackend.signIn("lea@example.com")
        host = AppHost.launch(ProfileActivity.newIntent(context))
        menu = (host.view(R.id.toolbar) as androidx.appcompat.widget.Toolbar).menu
        assertTrue(menu.findItem(R.id.profile_action_compass).isVisible)
        assertTrue(menu.findItem(R.id.profile_action_work).isVisible)
    }
}
