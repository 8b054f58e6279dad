package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.registration.view.RegistrationInfoFragment;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in on the login screen, against the backend stand-in's accounts. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static AppHost signIn(String email, String password) {
        return SignIn.start()
                .click(R.id.login_already_a_member)
                .click(R.id.login_bottomsheet_email_button)
                .type(R.id.login_email_email_edittext, email)
                .type(R.id.login_email_password_edittext, password)
                .click(R.id.login_email_login_button);
    }

    @Test
    public void emailSignInOpensMainAndTheNextStartSignsInBySavedCredentials() {
        // lea has a research study pending: home opens it over the main screen.
        AppHost host = SignIn.untilIn(signIn("lea@example.com", "sunrise-42"), MainActivity.class);
        assertTrue(host.activities().stream().anyMatch(a -> a instanceof MainActivity));
        SettingsModel settings = SignIn.app().settingsModel();
        assertEquals("lea@example.com", settings.getLoginName());
        assertEquals("email", settings.getLoginType());

        // The next start of the program: no typing, the saved credentials sign in again.
        AppHost next = SignIn.untilIn(AppHost.launch(SignIn.launcher()), MainActivity.class);
        assertTrue(next.activities().stream().anyMatch(a -> a instanceof MainActivity));
        assertEquals(111, SignIn.app().userModel().getUserId());
    }

    @Test
    public void aWrongPasswordAndEmptyFieldsStayOnTheLoginScreen() {
        // The account lookup finds no account with this e-mail and password (404): the e-mail or password message.
        AppHost host = SignIn.untilShown(signIn("lea@example.com", "not-her-password"), "The e-mail or the password is not correct.");
        assertTrue(host.current() instanceof LoginActivity2);
        assertTrue(host.screenText(), host.screenText().contains("The e-mail or the password is not correct."));
        host.back();

        // Empty fields are refused on the screen; nothing is sent.
        host = signIn("", "");
        LoginActivity2 login = (LoginActivity2) host.current();
        assertEquals("Please enter a valid e-mail address.", String.valueOf(
                ((TextInputLayout) login.findViewById(R.id.login_email_email_textlayout)).getError()));
        assertEquals("The password is too short.", String.valueOf(
                ((TextInputLayout) login.findViewById(R.id.login_email_password_textlayout)).getError()));
        assertFalse(Boolean.TRUE.equals(SignIn.app().settingsModel().getLoginInFlag()));
    }

    private static boolean infoShown(AppHost host) {
        return host.current() instanceof LoginActivity2 && ((LoginActivity2) host.current()).getSupportFragmentManager()
                .findFragmentById(R.id.login_fragment_container) instanceof RegistrationInfoFragment;
    }

    @Test
    public void aDisabledAccountIsNotSignedIn() {
        // The stand-in answers 403: the code ends the session and shows nothing; the screen comes back.
        AppHost host = SignIn.until(signIn("dora@example.com", "disabled-1"),
                h -> h.current().findViewById(R.id.login_join_button).getVisibility() == android.view.View.VISIBLE);
        assertTrue(host.current() instanceof LoginActivity2);
        assertEquals("", SignIn.app().settingsModel().getLoginName());
    }

    @Test
    public void aUserWhoMustCompleteTheProfileGetsTheInfoScreen() {
        AppHost host = SignIn.until(signIn("mia@example.com", "moreinfo-1"), h -> infoShown(h));
        assertTrue(infoShown(host));
    }
}
