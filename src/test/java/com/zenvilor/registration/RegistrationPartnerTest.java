/*
 * Checks the partner member id step of RegistrationActivity, whose outcome the test backend
 * decides for each id. With the partner source id set, the test launches the activity and presses
 * Continue on an empty field. It then tries three ids through check, each with a different result:
 * a message with the support address, an error on the field, or the e-mail form in place of the id
 * step.
 */
package com.zenvilor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.view.RegistrationActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Partner sign-up by member id: the stand-in decides from its member list; an ineligible
 * id shows the message with the support address, a used one an error on the field, an eligible
 * one goes on to the e-mail form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegistrationPartnerTest {

    /**
     * The condition holds at once, so check adds no wait for any particular result; the eligible
     * case chains its own wait for the e-mail form.
     */
    private static AppHost check(AppHost host, String memberId) {
        return Onboarding.until(host.type(R.id.registration_partner_id, memberId)
                .click(R.id.registration_partner_continue_button), h -> true);
    }

    @Test
    public void theMemberIdDecidesEligibility() {
        TestBackend.start();
        Onboarding.app().settingsModel().setPartnerSpaceSourceId("acme");
        AppHost host = Onboarding.until(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
                RegistrationActivity.class)), h -> h.current().findViewById(R.id.registration_partner_id) != null);

        host.click(R.id.registration_partner_continue_button);
        // An empty field is answered on the input layout straight after the click, with no wait.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.all_error_message_empty_field),
                String.valueOf(((TextInputLayout) host.view(R.id.registration_partner_id_input)).getError()));

        // The message is expected to be shown and to contain the support address string from
        // resources somewhere in the screen text.
        check(host, "A2001");
        assertTrue(host.view(R.id.registration_partner_message).isShown());
        assertTrue(host.screenText(), host.screenText().contains(
                RuntimeEnvironment.getApplication().getString(R.string.all_support_email_address)));

        check(host, "A3001");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registration_partner_error_used_member_id),
                String.valueOf(((TextInputLayout) host.view(R.id.registration_partner_id_input)).getError()));

        Onboarding.until(check(host, "A1001"), h -> h.current().findViewById(R.id.registration_email_email) != null);
        assertTrue(host.view(R.id.registration_email_email).isShown());
        // The id field may be gone from the hierarchy or only hidden; the assertion passes in
        // either case.
        assertFalse(host.current().findViewById(R.id.registration_partner_id) != null
                && host.view(R.id.registration_partner_id).isShown());
    }
}
