/*
 * Drives the invite screen under Robolectric against the in-process test backend and checks the
 * invites that backend records. Each test counts the recorded invites before acting and compares
 * against that count, so invites recorded earlier do not affect it. The first test sends a valid
 * invite and waits for the confirmation text. The second submits a one-letter name and a malformed
 * address, expects both field errors and no new invite, then corrects both on the same screen and
 * expects exactly one.
 */
package com.zenvilor.invites

import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.invites.view.InviteActivity
import com.zenvilor.stub.backend.CommunityEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An invite sent from the invite screen is recorded by the stand-in for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {

    /**
     * Signs in before launching, so the screen always starts with an account signed in.
     */
    private fun open(): AppHost {
        TestBackend.signIn("ann@example.com")
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), InviteActivity::class.java))
    }

    @Test
    fun anInviteIsSentForTheSignedInUser() {
        // Signs in here to keep the user whose id the recorded sender must match; open() then
        // signs in again with the same address.
        val user = TestBackend.signIn("ann@example.com")
        val before = CommunityEndpoints.invites(TestBackend.backend()).size
        // The chain waits for the confirmation text, so the backend is read only after the send
        // has finished.
        val host = open()
            .type(R.id.invite_author_input, "Ann")
            .type(R.id.invite_email_input, "bea@example.com")
            .click(R.id.invite_submit_email_button)
            .until { it.screenText().contains("Your invite is on its way.") }

        val invites = CommunityEndpoints.invites(TestBackend.backend())
        assertEquals(before + 1, invites.size)
        assertEquals("bea@example.com", invites.last().get("email").asText())
        assertEquals("Ann", invites.last().get("from").asText())
        assertEquals(user.id(), invites.last().get("sender_id").asInt())
        assertTrue(host.screenText(), host.screenText().contains("Your invite is on its way."))
    }

    @Test
    fun aBadEmailOrAShortNameIsRefusedBeforeAnythingIsSent() {
        val before = CommunityEndpoints.invites(TestBackend.backend()).size
        val host = open()
            .type(R.id.invite_author_input, "A")
            .type(R.id.invite_email_input, "bea.example.com")
            .click(R.id.invite_submit_email_button)

        // The count is unchanged because both fields failed validation before anything was sent.
        assertEquals(before, CommunityEndpoints.invites(TestBackend.backend()).size)
        val email = host.view(R.id.invite_email_input_layout) as TextInputLayout
        val author = host.view(R.id.invite_author_input_layout) as TextInputLayout
        assertEquals("Please enter a valid email address.", email.error.toString())
        assertEquals("Please enter a name of at least 2 characters.", author.error.toString())

        host.type(R.id.invite_author_input, "Al").type(R.id.invite_email_input, "bea@example.com")
            .click(R.id.invite_submit_email_button)
        assertEquals(before + 1, CommunityEndpoints.invites(TestBackend.backend()).size)
        // After a valid submit the author error may be null or empty; the elvis turns null into an
        // empty string, so either passes.
        assertEquals("", author.error?.toString() ?: "")
    }
}
