/*
 * Robolectric tests of the first launch: the welcome intro leading to the login screen, a language
 * choice shown only when the device's locale is not offered, and a region choice before the
 * greeting for a partner space with several regions. firstLaunchThroughTheIntro runs SignIn.boot,
 * launches the launcher intent and clicks through the intro pages. shown reads which fragment sits
 * in the login container. Settings read back through SignIn.app() check what the flow stored:
 * locale, region and environment.
 */
package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.greeting.view.GreetingActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.login.view.LanguageSelectFragment;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.login.view.RegionSelectFragment;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.welcome.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The intro of the first launch, the language when the device's is not offered, the region. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Returns null when the login container holds no fragment; the cast throws ClassCastException
     * if the current activity is not LoginActivity2.
     */
    private static Fragment shown(AppHost host) {
        return ((LoginActivity2) host.current()).getSupportFragmentManager().findFragmentById(R.id.login_fragment_container);
    }

    private static AppHost firstLaunchThroughTheIntro() {
        SignIn.boot();
        AppHost host = SignIn.untilOn(AppHost.launch(SignIn.launcher()), WelcomeActivity.class);
        assertTrue(host.current() instanceof WelcomeActivity);
        // Two clicks on the same next button pass the first two intro pages; the third page must
        // read "Get started", and its click leads to the login screen.
        host.click(R.id.welcome_next_button).click(R.id.welcome_next_button);
        assertTrue(host.screenText(), host.screenText().contains("Get started"));
        return SignIn.untilOn(host.click(R.id.welcome_next_button), LoginActivity2.class);
    }

    @Test
    public void theIntroShowsOnTheFirstLaunchOnly() {
        AppHost host = firstLaunchThroughTheIntro();
        assertTrue(host.current() instanceof LoginActivity2);
        // The device speaks a language the stand-in offers (en_US): no language choice.
        assertNull(shown(SignIn.until(host, h -> "en_US".equals(SignIn.app().settingsModel().getLocale()))));
        assertEquals("en_US", SignIn.app().settingsModel().getLocale());

        // A second launch of the same launcher intent goes straight to LoginActivity2, so the
        // intro is not shown again once passed.
        AppHost next = AppHost.launch(SignIn.launcher());
        assertTrue(next.current() instanceof LoginActivity2);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aDeviceLanguageTheStandInDoesNotOfferAsksForOne() {
        // The qualifiers set the device locale to German in Germany; the language fragment is
        // waited for rather than checked right after the intro.
        AppHost host = SignIn.until(firstLaunchThroughTheIntro(), h -> shown(h) instanceof LanguageSelectFragment);
        assertTrue(shown(host) instanceof LanguageSelectFragment);
        // The stand-in's B2C locales, by name; German is not among them.
        String screen = SignIn.untilShown(host, "Español (España)").screenText();
        assertTrue(screen, screen.contains("English (US)"));
        assertFalse(screen, screen.contains("Deutsch"));
    }

    @Test
    public void aPartnerWithSeveralRegionsAsksForTheRegionBeforeTheGreeting() {
        SignIn.boot();
        SignIn.app().settingsModel().setPartnerSpaceSourceId("ps_airbnb");
        AppHost host = SignIn.start().click(R.id.login_join_button);
        assertTrue(shown(host) instanceof RegionSelectFragment);

        // Continue without a region: refused with the empty-field error, nothing is chosen.
        host.click(R.id.login_region_select_continue);
        RecyclerSpinner spinner = host.current().findViewById(R.id.login_region_select_spinner);
        assertEquals("This field can't be empty", String.valueOf(spinner.getError()));
        assertNull(SignIn.app().settingsModel().getRegion());

        host.click(R.id.login_region_select_spinner).tap("Europe, Middle East and Africa");
        host = SignIn.untilOn(host.click(R.id.login_region_select_continue), GreetingActivity.class);
        assertTrue(host.current() instanceof GreetingActivity);
        assertEquals("EMEA", SignIn.app().settingsModel().getRegion());
        // Picking the EMEA region also switches the app environment to the B2B Europe config,
        // while its URL still equals the test backend's URL.
        assertEquals(com.zenvilor.environment.model.Config.CONFIG_B2B_EUROPE, SignIn.app().environment().getConfig().name());
        assertEquals(TestBackend.backend().url(), SignIn.app().environment().getUrl());
    }
}
