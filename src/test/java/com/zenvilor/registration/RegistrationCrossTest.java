/*
 * Drives a partner sign-up from the launcher activity and checks the cross log-in step that
 * appears when the typed e-mail already has an account. The single test writes settings first,
 * launches LoginActivity2, and goes through Join, the assessment dialog, the partner id and the
 * e-mail form by clicks and typing. After each step it passes Onboarding.until a condition on the
 * current activity's views. The private helper privacyShown reads the RegistrationActivity's
 * fragment container and serves both as the last wait condition and as the final check.
 */
package com.zenvilor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.registration.view.RegistrationActivity;
import com.zenvilor.registration.view.RegistrationPrivacyFragment;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Cross sign-up: after Join and the onboarding assessment, an eligible partner member whose
 * e-mail has an account already is asked to log in to it instead; a password the sign-up rules
 * refuse is answered on the field without a call, the account's own password signs in and the
 * onboarding goes on to the privacy choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegistrationCrossTest {

    @Test
    public void aTakenEmailInAPartnerSignUpLogsIntoTheAccount() throws Exception {
        // Both services are started before anything is launched, and the settings are written
        // before the launch, so the flow begins from them.
        AppHost.startProviders();
        TestBackend.start();
        Onboarding.app().settingsModel().setFirstRun(false);
        Onboarding.app().settingsModel().setPartnerSpaceSourceId("acme");
        // Join, then the onboarding assessment (its conversation goes with the log-in below).
        AppHost host = AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity2.class)).click(R.id.login_join_button);
        // The wait condition is that the dialog container exists in the current activity; only
        // after that is its child at index 1 clicked below.
        Onboarding.until(host.click(R.id.greeting_start_button), h -> h.current().findViewById(R.id.dialog_single_container) != null);
        ((ViewGroup) host.view(R.id.dialog_single_container)).getChildAt(1).performClick();
        // Each click is paired with a condition naming a view of the next screen, so the following
        // step never runs against the previous screen.
        Onboarding.until(host.click(R.id.dialog_single_button), h -> h.current().findViewById(R.id.dialog_intro_button) != null);
        Onboarding.until(host.click(R.id.dialog_intro_button), h -> h.current().findViewById(R.id.registration_partner_id) != null);
        // Continue on the member id step moves on only once the e-mail form's field is present.
        Onboarding.until(host.type(R.id.registration_partner_id, "A1002").click(R.id.registration_partner_continue_button),
                h -> h.current().findViewById(R.id.registration_email_email) != null);
        ((TosPrivacyCheckbox) host.view(R.id.registration_email_tos_privacy_checkbox)).setChecked(true);
        // The terms box is ticked above before Continue; this password passes the form's own
        // check, so the request goes out and the taken address leads to the cross step.
        host.type(R.id.registration_email_email, "cora@example.com").type(R.id.registration_email_username, "Cora B")
                .type(R.id.registration_email_password, "Sunny-Day-7").click(R.id.registration_email_continue_button);
        // The cross step is recognised by its password field; its e-mail field must hold the
        // address typed on the sign-up form.
        Onboarding.until(host, h -> h.current().findViewById(R.id.registration_cross_password) != null);
        assertEquals("cora@example.com", String.valueOf(
                ((android.widget.EditText) host.view(R.id.registration_cross_email)).getText()));

        // A refused password is answered with no wait at all: the error is read right after the
        // click.
        host.type(R.id.registration_cross_password, "secret").click(R.id.registration_cross_login_button);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registration_error_message_password_too_short),
                String.valueOf(((TextInputLayout) host.view(R.id.registration_cross_password_layout)).getError()));
        // The stored login name is not the cross address, which shows that no sign-in happened.
        assertNotEquals("cora@example.com", Onboarding.app().settingsModel().getLoginName());

        // The account's own password; the wait ends once privacyShown holds, and only then is the
        // login name expected to equal the cross address.
        Onboarding.until(host.type(R.id.registration_cross_password, "Cross-Over-9").click(R.id.registration_cross_login_button),
                h -> privacyShown(h));
        assertTrue(host.screenText(), privacyShown(host));
        assertEquals("cora@example.com", Onboarding.app().settingsModel().getLoginName());
    }

    /**
     * Casts the current activity to RegistrationActivity, so it throws ClassCastException if
     * another activity is in front.
     */
    private static boolean privacyShown(AppHost host) {
        return ((RegistrationActivity) host.current()).getSupportFragmentManager()
                .findFragmentById(R.id.registration_fragment_container) instanceof RegistrationPrivacyFragment;
    }
}
