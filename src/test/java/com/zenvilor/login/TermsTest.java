/*
 * Signs in with an account that must accept new terms and checks that TosAgreementActivity holds
 * the user until the privacy box is checked. trigger reads the account's gdpr_accepted trigger
 * from the test backend: "true" while acceptance is pending, "false" once it is recorded.
 */
package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.TosAgreementActivity;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user asked to accept new terms accepts them before going on; the stand-in records it. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void newTermsMustBeAcceptedAndTheAcceptanceIsRecorded() {
        AppHost host = SignIn.start()
                .click(R.id.login_already_a_member)
                .click(R.id.login_bottomsheet_email_button)
                .type(R.id.login_email_email_edittext, "tess@example.com")
                .type(R.id.login_email_password_edittext, "terms-2024")
                .click(R.id.login_email_login_button);
        assertTrue(SignIn.untilOn(host, TosAgreementActivity.class).current() instanceof TosAgreementActivity);

        // Accept without the box checked: refused on the screen; back does not leave it either.
        host.click(R.id.tos_agreement_accept_button).back();
        assertTrue(host.current() instanceof TosAgreementActivity);
        assertTrue(host.screenText(), host.screenText().contains("Please accept the terms to continue."));
        // Still "true" here: neither the refused accept nor the back press changed the backend's
        // record.
        assertEquals("true", trigger());

        host.click(R.id.tos_privacy_checkbox_box).click(R.id.tos_agreement_accept_button);
        assertTrue(SignIn.untilOn(host, MainActivity.class).current() instanceof MainActivity);
        assertEquals("false", trigger());
    }

    private static String trigger() {
        // path returns a missing node rather than null, so an absent triggers or gdpr_accepted
        // field yields an empty string and fails the comparisons instead of throwing.
        return TestBackend.backend().accounts().find("tess@example.com").user().path("triggers").path("gdpr_accepted").asText();
    }
}
