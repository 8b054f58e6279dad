package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvilor.games.hog.view.HogActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stub.backend.GameEndpoints;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

/** Job 28: Savor Quest's map, the recommended scene played to its end, premium scenes for guests. */
@RunWith(RobolectricTestRunner.class)
public class SavorQuestTest {

    private AppHost openMap(String user) {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(user);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ShadowStatFs.registerStats(app.getExternalCacheDir(), 1 << 18, 1 << 18, 1 << 18);
        AppHost host = GameWelcomeTest.openGame("SAVOR_QUEST", "savor_quest");
        host.click(R.id.game_welcome_begin_button);
        GameWelcomeTest.waitFor(host, () -> host.current() instanceof HogActivity);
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
            GameWelcomeTest.byText(host, joy).performClick();
            host.settle();
        }
        GameWelcomeTest.pass(host, 3);

        ObjectNode status = GameEndpoints.statusOf(TestBackend.backend(), 101, 9003);
        assertTrue(String.valueOf(status), status.path("is_complete").asBoolean());
        assertEquals("{\"garden\":true}", status.path("game_state").asText());
    }

    @Test
    public void aGuestIsOfferedFullAccessForAPremiumScene() {
        AppHost host = openMap("gus@example.com");
        GameWelcomeTest.byText(host, "Morning market").performClick();
        GameWelcomeTest.pass(host, 1);
        assertEquals(View.VISIBLE, host.view(R.id.gh_scenes_preview_premium).getVisibility());

        host.click(R.id.gh_scenes_prem_lbl_unlock);
        assertTrue(host.current() instanceof SubscriptionActivity);
    }
}
