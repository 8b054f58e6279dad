package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Facebook and partner single sign-on answer "cancelled" here; the login screen comes back. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private static boolean buttonsBack(AppHost host) {
        return host.current() instanceof LoginActivity2
                && host.current().findViewById(R.id.login_join_button).getVisibility() == View.VISIBLE
                && host.current().findViewById(R.id.login_progress_indicator_bottom).getVisibility() != View.VISIBLE;
    }

    @Test
    public void partnerSingleSignOnWithoutABrowserIsCancelled() {
        SignIn.boot();
        // A partner space whose members sign in through its own page (the stand-in's ps_google).
        SignIn.app().settingsModel().setPartnerSpaceSourceId("ps_google");
        AppHost host = SignIn.start();
        host.click(R.id.login_join_button);
        SignIn.until(host, SocialSignInTest::buttonsBack);
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginActivity2);
        assertTrue(buttonsBack(host));
        assertEquals("", SignIn.app().settingsModel().getLoginName());
    }

    @Test
    public void facebookSignInIsCancelledAndTheScreenComesBack() {
        AppHost host = SignIn.start().click(R.id.login_already_a_member).click(R.id.login_bottomsheet_facebook_button);
        // Facebook's login activity opens and closes without a result: the login is cancelled.
        SignIn.until(host, h -> buttonsBack(h) && h.activities().size() == 1);
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginActivity2);
        assertTrue(buttonsBack(host));
        assertFalse(host.screenText(), host.screenText().contains("Could not log in"));
        assertEquals("", SignIn.app().settingsModel().getLoginType());
    }
}
