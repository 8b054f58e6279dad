/*
 * Tests the e-mail sign-up form of RegistrationActivity against the test backend, and the Facebook
 * route reached from the launcher. Two private helpers drive the form: fill types an e-mail, a
 * fixed user name and a password, then clicks Continue; error reads a TextInputLayout's error as a
 * String or null. aVisitorSignsUpByEmail launches RegistrationActivity directly. The Facebook test
 * goes through LoginActivity2, Join and the assessment, then checks the progress indicator and the
 * return from Already a member.
 */
package com.zenvilor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.registration.view.RegistrationActivity;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * E-mail sign-up: a visitor's form refuses a weak password before sending, a taken
 * address is answered on the e-mail field, and a new address makes the account on the server.
 * Facebook's cancelled answer leaves the form usable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegistrationEmailTest {

    /**
     * Keeps null as null, so a wait condition or assertion can tell "no error" apart from an error
     * text.
     */
    private static String error(AppHost host, int layout) {
        CharSequence error = ((TextInputLayout) host.view(layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Leaves the terms box as the caller set it and returns the host, so a wait can be chained on
     * the result.
     */
    private static AppHost fill(AppHost host, String email, String password) {
        return host.type(R.id.registration_email_email, email)
                .type(R.id.registration_email_username, "New Member")
                .type(R.id.registration_email_password, password)
                .click(R.id.registration_email_continue_button);
    }

    @Test
    public void aVisitorSignsUpByEmail() {
        TestBackend.start();
        AppHost host = Onboarding.until(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
                RegistrationActivity.class)), h -> h.current().findViewById(R.id.registration_email_email) != null);
        ((TosPrivacyCheckbox) host.view(R.id.registration_email_tos_privacy_checkbox)).setChecked(true);

        // The short password is refused on the device: the error is read with no wait after the
        // click, and the backend holds no account for the address.
        fill(host, "newbie@example.com", "short");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registration_error_message_password_too_short),
                error(host, R.id.registration_email_password_layout));
        assertNull(TestBackend.backend().accounts().find("newbie@example.com"));

        // An address the backend already holds; the wait ends once the e-mail layout carries any
        // error, and that error's text is then compared to the duplicate-e-mail string.
        Onboarding.until(fill(host, "ann@example.com", "Sunny-Day-7"),
                h -> error(h, R.id.registration_email_email_layout) != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.registration_error_duplicate_email_message),
                error(host, R.id.registration_email_email_layout));

        // The same address as the refused first attempt, now with an accepted password; the wait
        // polls the backend's accounts until the new one appears.
        fill(host, "newbie@example.com", "Sunny-Day-7");
        Onboarding.until(host, h -> TestBackend.backend().accounts().find("newbie@example.com") != null);
        assertNotNull(TestBackend.backend().accounts().find("newbie@example.com"));
    }

    @Test
    public void aCancelledFacebookSignUpLeavesTheFormUsable() {
        // Providers and the backend start before the first-run flag is cleared and the launcher
        // activity opens.
        AppHost.startProviders();
        TestBackend.start();
        Onboarding.app().settingsModel().setFirstRun(false);
        // Join, then the onboarding assessment (its conversation goes with the Facebook log-in).
        AppHost host = AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity2.class)).click(R.id.login_join_button);
        Onboarding.until(host.click(R.id.greeting_start_button), h -> h.current().findViewById(R.id.dialog_single_container) != null);
        ((ViewGroup) host.view(R.id.dialog_single_container)).getChildAt(1).performClick();
        Onboarding.until(host.click(R.id.dialog_single_button), h -> h.current().findViewById(R.id.dialog_intro_button) != null);
        // The Facebook button is on the e-mail form that follows the assessment's intro, so the
        // wait for it marks arrival on that form.
        Onboarding.until(host.click(R.id.dialog_intro_button), h -> h.current().findViewById(R.id.registration_email_facebook_button) != null);

        // Facebook's login activity opens and closes without a result: the sign-up is cancelled.
        Onboarding.until(host.click(R.id.registration_email_facebook_button), h -> h.current() instanceof RegistrationActivity
                && h.view(R.id.registration_progress_indicator).getVisibility() != View.VISIBLE);
        // The wait above only needs the indicator to be anything but VISIBLE; these checks narrow
        // that to GONE and confirm the Facebook button is still shown.
        assertTrue(String.valueOf(host.current()), host.current() instanceof RegistrationActivity);
        assertEquals(View.GONE, host.view(R.id.registration_progress_indicator).getVisibility());
        assertTrue(host.view(R.id.registration_email_facebook_button).isShown());
        // To "Already a member?" (its sheet opens) and back twice (the sheet, the screen): the progress does not come back.
        host.click(R.id.registration_email_already_member).until(h -> h.current() instanceof LoginActivity2
                && BottomSheetBehavior.from(h.view(R.id.login_bottomsheet)).getState() == BottomSheetBehavior.STATE_EXPANDED).back().back();
        // After the two backs, from the sheet and from LoginActivity2, RegistrationActivity is in
        // front again and its indicator is still GONE.
        assertTrue(String.valueOf(host.current()), host.current() instanceof RegistrationActivity);
        assertEquals(View.GONE, host.view(R.id.registration_progress_indicator).getVisibility());
    }
}
