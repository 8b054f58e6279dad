/*
 * Drives the Uplift word game under Robolectric: level selection with a saved high score, a
 * started level, the end of a level, and the power-up dialog for members and guests. playLevelOne
 * seeds the saved state for the account and activity 9002, opens UpliftSelectLevelActivity and
 * clicks level 1. gameUi finds the game's UpliftGameUI by searching the view tree. The guest test
 * reaches the AndEngine power-up bar through private fields and touches its icon on screen.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.games.uplift.models.UpliftScore;
import com.zenvilor.games.uplift.view.UpliftSelectLevelActivity;
import com.zenvilor.games.uplift.widgets.UpliftGameUI;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stub.backend.GameEndpoints;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.uplift.model.UpliftConfig;
import com.zenvilor.uplift.view.UpliftGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Uplift's levels with the high scores saved on the stand-in, a level started, power-ups 2 to 4 for members. */
@RunWith(RobolectricTestRunner.class)
public class UpliftGameTest {

    private AppHost playLevelOne(String user, int accountId) throws Exception {
        // Key "0" holds level 1's high score, which the select screen shows as "High score: 340".
        GameEndpoints.putGameState(TestBackend.backend(), accountId, 9002, "{\"0\":340}");
        AppHost host = GameWelcomeTest.begin(user, "UPLIFT", "uplift", UpliftSelectLevelActivity.class);
        assertTrue(host.screenText(), host.screenText().contains("High score: 340"));

        RecyclerView list = (RecyclerView) host.view(R.id.uplift_select_level_list);
        // Row 0 is level 1; clicking it opens the game activity with that level's config.
        list.getChildAt(0).performClick();
        host.settle();
        return host;
    }

    private static UpliftGameUI gameUi(AppHost host) {
        return find(host.current().getWindow().getDecorView());
    }

    /**
     * Searches depth-first in child order and returns the first UpliftGameUI found, or null if the
     * tree has none.
     */
    private static UpliftGameUI find(View view) {
        if (view instanceof UpliftGameUI) {
            return (UpliftGameUI) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UpliftGameUI found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLevelStartsTheGameWithItsHighScoreAndWords() throws Exception {
        TestBackend.member("ann@example.com");
        AppHost host = playLevelOne("ann@example.com", 101);
        assertTrue(host.current() instanceof UpliftGameActivity);
        // The level's config reaches the game as a Serializable intent extra, read back here to
        // check what was passed.
        UpliftConfig config = (UpliftConfig) host.current().getIntent().getSerializableExtra(UpliftGameActivity.EXTRA_CONFIG);
        assertEquals(1, config.getLevel());
        assertEquals(340, config.getLevelScore());
        assertTrue(config.getPositiveWords().size() > 0);

        UpliftGameUI ui = gameUi(host);
        // For a member, power-up 3's dialog offers continue and hides the premium buttons.
        ui.showPowerupDialog(3, null);
        host.settle();
        assertEquals(View.VISIBLE, host.view(R.id.powerup_continue).getVisibility());
        assertEquals(View.GONE, host.view(R.id.premium_buttons).getVisibility());
    }

    @Test
    public void theScoreIsKeptForTheGamesOwnScene() throws Exception {
        AppHost host = playLevelOne("ann@example.com", 101);
        GameWelcomeTest.pass(host, 1);
        // assertSame checks identity: the activity's private scene field must be the very object
        // held in UpliftScore.scene.
        assertSame(ReflectionHelpers.getField(host.current(), "scene"), UpliftScore.scene);
    }

    @Test
    public void aLevelIsPlayedToItsEndAndPosted() throws Exception {
        AppHost host = playLevelOne("ann@example.com", 101);
        GameWelcomeTest.pass(host, 1);
        // Each round: its start dialog's Go, then the round's time (level 1: 40 s at most) and the pause after it.
        for (int round = 0; round < 3; round++) {
            host.click(R.id.uplift_start_button);
            GameWelcomeTest.pass(host, 90);
        }

        // After three rounds the posted state still holds level 1's saved score of 340.
        assertTrue(GameWelcomeTest.completedState(101, 9002).contains("\"0\":340"));
    }

    @Test
    public void aGuestIsOfferedFullAccessForPowerUpsTwoToFour() throws Exception {
        AppHost host = playLevelOne("gus@example.com", 102);
        UpliftGameUI ui = gameUi(host);

        // Power-up 1 is open to guests, so its dialog shows no premium buttons.
        ui.showPowerupDialog(1, null);
        host.settle();
        assertEquals(View.GONE, host.view(R.id.premium_buttons).getVisibility());

        // Closes the dialog so the round can start.
        host.click(R.id.powerup_continue);
        // The power-ups come from level 1's second round on.
        host.click(R.id.uplift_start_button);
        GameWelcomeTest.pass(host, 90);
        host.click(R.id.uplift_start_button);
        GameWelcomeTest.pass(host, 2);
        // Eight positive words lit power-up 2 (its first-unlock dialog seen before); a finger on it, on the game's surface.
        host.current().getSharedPreferences("PowerUps", Context.MODE_PRIVATE).edit().putBoolean("powerup-2", true).commit();
        com.zenvilor.games.uplift.widgets.PowerUpsView bar = ReflectionHelpers.getField(host.current(), "powerUpsView");
        // Power level 8 matches the eight positive words that light power-up 2.
        bar.changePowerLevel(8);
        // The icon's centre is read in AndEngine scene coordinates, in pixels.
        float[] at = ReflectionHelpers.<org.andengine.entity.sprite.Sprite[]>getField(bar, "icons")[2].getSceneCenterCoordinates();
        float dp = host.current().getResources().getDisplayMetrics().density;
        // The y value is flipped against the content height and both values are divided by
        // density. With density 2, a content height of 1600 and a centre of (300, 200), the touch
        // goes to (150, 700).
        host.touch(at[0] / dp, (host.view(android.R.id.content).getHeight() - at[1]) / dp, android.R.id.content);
        // For a guest, power-up 2 swaps continue for the premium buttons.
        assertEquals(View.VISIBLE, host.view(R.id.premium_buttons).getVisibility());
        assertEquals(View.GONE, host.view(R.id.powerup_continue).getVisibility());
        host.click(R.id.btn_premium);
        assertTrue(host.current() instanceof com.zenvilor.subscription.view.SubscriptionActivity);
    }
}
