/*
 * Launches VIEW links as the system resolves them and checks where their data ends up. open()
 * boots the app, clears first run, attaches an optional push extras bundle and asserts that the
 * link resolves to the dispatch activity before launching. One test checks that the link and
 * extras are kept in the shared data holder under MainActivity's keys while the login screen is
 * current. The other two check that a partner link sets the partner space, whether or not its
 * region is one the app knows.
 */
package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.login.view.DeeplinkDispatchActivity;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links and push extras that start the program are handed on to the login screen and kept for MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static AppHost open(String link, Bundle extras) {
        SignIn.boot();
        SignIn.app().settingsModel().setFirstRun(false);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (extras != null) {
            // Push extras travel as a nested Bundle under the extras key; with a null bundle the
            // key is not added.
            intent.putExtra("extras", extras);
        }
        // As the system resolves a VIEW link: to the dispatcher, which forwards to the login screen.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        // Fails early if resolution picks another activity, so later failures are not down to
        // routing.
        assertEquals(DeeplinkDispatchActivity.class.getName(), intent.getComponent().getClassName());
        return AppHost.launch(intent);
    }

    @Test
    public void aLinkAndPushExtrasAreKeptForMainActivity() {
        Bundle extras = new Bundle();
        extras.putString("type_deepLink", "community");
        AppHost host = open("zenvilor://stats", extras);
        assertTrue(host.current() instanceof LoginActivity2);
        // The holder is one shared instance that keys values by target class, so values stored
        // during the launch can be read here.
        HYDataHolder holder = HYDataHolder.get_Instance();
        assertEquals(Uri.parse("zenvilor://stats"), holder.getData(MainActivity.class, "deeplinking"));
        assertEquals("community", ((Bundle) holder.getData(MainActivity.class, "extras")).getString("type_deepLink"));
    }

    @Test
    public void aPartnerLinkSetsThePartnerSpaceAndRegion() {
        AppHost host = open("zenvilor://go-to-partner?partner=acme&region=emea", null);
        // Waits for the partner space, because returning from the launch does not ensure it has
        // been applied yet.
        SignIn.until(host, h -> "acme".equals(SignIn.app().settingsModel().getPartnerSpaceSourceId()));
        assertEquals("acme", SignIn.app().settingsModel().getPartnerSpaceSourceId());
        // The region arrives in lower case in the link and is stored in upper case.
        assertEquals("EMEA", SignIn.app().settingsModel().getRegion());
        // The region's config, still on the stand-in (the custom URL stays).
        assertEquals(TestBackend.backend().url(), SignIn.app().environment().getUrl());
    }

    @Test
    public void aPartnerLinkWithARegionTheAppDoesNotKnowStillSetsThePartnerSpace() {
        AppHost host = open("zenvilor://go-to-partner?partner=acme&region=mars", null);
        SignIn.until(host, h -> "acme".equals(SignIn.app().settingsModel().getPartnerSpaceSourceId()));
        assertEquals("acme", SignIn.app().settingsModel().getPartnerSpaceSourceId());
    }
}
