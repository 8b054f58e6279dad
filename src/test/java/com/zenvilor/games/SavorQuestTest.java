package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvilor.games.hog.view.HogActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: Savor Quest's map, the recommended scene played to its end, premium scenes for guests. */
@RunWith(RobolectricTestRunner.class)
public class SavorQuestTest {

    private AppHost openMap(String user) {
        AppHost host = GameWelcomeTest.begin(user, "SAVOR_QUEST", "savor_quest", HogActivity.class);
        GameWelcomeTest.pass(host, 2);
        return host;
    }

    @Test
    public void theRecommendedSceneIsPlayedToItsEndAndPosted() {
        AppHost host = openMap("ann@example.com");
        assertEquals(View.VISIBLE, host.view(R.id.gh_scenes_preview_normal).getVisibility());
        assertTrue(host.screenText(), host.screenText().contains("Summer garden"));

        host.click(R.id.gh_scenes_norm_start);
        GameWelcomeTest.pass(host, 1);
        for (String joy : new String[]{"ripe strawberry", "bumblebee", "garden swing"}) {
            host.tap(joy);
        }
        GameWelcomeTest.pass(host, 3);

        assertEquals("{\"garden\":true}", GameWelcomeTest.completedState(101, 9003));
    }

    @Test
    public void aGuestIsOfferedFullAccessForAPremiumScene() {
        AppHost host = openMap("gus@example.com");
        host.tap("Morning market");
        GameWelcomeTest.pass(host, 1);
        assertEquals(View.VISIBLE, host.view(R.id.gh_scenes_preview_premium).getVisibility());

        host.click(R.id.gh_scenes_prem_lbl_unlock);
        assertTrue(host.current() instanceof SubscriptionActivity);
    }
}
