/*
 * Signs in through LoginActivity2's e-mail log-in with an account that has no name, then checks
 * the profile info form that opens. Continue on the empty form puts Required on both name layouts.
 * Choosing a gender through the end icon's list clears that layout's error. Names, zip code and
 * birth date are then filled, so that Continue reaches MainActivity and the backend account's user
 * first_name holds the typed value.
 */
package com.zenvilor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.input.DateInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Completing the profile: a member without a name is asked for it after sign-in; the
 * form refuses empty names (a chosen gender's "Required" goes), then saves the info on the server and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegistrationInfoTest {

    @Test
    public void aMemberWithoutANameCompletesTheProfile() throws Exception {
        AppHost.startProviders();
        TestBackend.start();
        Onboarding.app().settingsModel().setFirstRun(false);
        Onboarding.app().settingsModel().setSkipRate(true);
        AppHost host = AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity2.class))
                .click(R.id.login_already_a_member)
                .click(R.id.login_bottomsheet_email_button)
                .type(R.id.login_email_email_edittext, "mia@example.com")
                .type(R.id.login_email_password_edittext, "moreinfo-1")
                .click(R.id.login_email_login_button);
        // The info form is recognised by its Continue button, which only shows up after the log-in
        // answer.
        Onboarding.until(host, h -> h.current().findViewById(R.id.registration_info_continue) != null);

        host.click(R.id.registration_info_continue);
        // Both name layouts are expected to carry the same Required string from resources after
        // Continue on the empty form.
        String required = RuntimeEnvironment.getApplication().getString(R.string.registration_field_required);
        assertEquals(required, String.valueOf(((TextInputLayout) host.view(R.id.registration_info_first_name_layout)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) host.view(R.id.registration_info_last_name_layout)).getError()));

        // Clicking with two ids presses the end icon inside the gender layout; the option is then
        // picked by the text of the registration_gender_woman string.
        host.click(R.id.registration_info_gender_layout, R.id.text_input_end_icon)
                .tap(RuntimeEnvironment.getApplication().getString(R.string.registration_gender_woman)).click(R.id.registration_info_continue);
        // Continue is pressed again while the names are still empty; only the gender layout is
        // checked, and its error is gone.
        assertNull(((TextInputLayout) host.view(R.id.registration_info_gender_layout)).getError());

        host.type(R.id.registration_info_first_name, "Mia").type(R.id.registration_info_last_name, "Moss");
        host.type(R.id.registration_info_zipcode, "62701");
        ((DateInputLayout) host.view(R.id.registration_info_birth_date)).setDate("1990-05-01");
        Onboarding.until(host.click(R.id.registration_info_continue), h -> h.current() instanceof MainActivity);

        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
        // path() does not throw on an absent field, so a missing name fails this equality rather
        // than the lookup.
        assertEquals("Mia", TestBackend.backend().accounts().find("mia@example.com").user().path("first_name").asText());
    }
}
