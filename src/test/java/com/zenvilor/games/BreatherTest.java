/*
 * Opens the breather's scene selection through GameWelcomeTest.begin after seeding a saved game
 * state, plays one session by advancing the main looper, and reads back the state the game posted
 * as complete. Coin appearance is checked by the drawable resource each coin's ImageView was
 * created from. Whether the third coin is active or locked depends on whether the account was made
 * a member.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvilor.games.breather.HYBreatherCongratsActivity;
import com.zenvilor.games.breather.HYBreatherSelectLevel;
import com.zenvilor.games.breather.HYBreatherUnityGame;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stub.backend.GameEndpoints;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The breather's scenes with their coins, a session played in the (stand-in) Unity game, its congrats and status. */
@RunWith(RobolectricTestRunner.class)
public class BreatherTest {

    private AppHost openScenes(String user, int accountId) throws Exception {
        // The saved count for scene "0" is 2 before opening, so one played session should post 3.
        GameEndpoints.putGameState(TestBackend.backend(), accountId, 9005, "{\"sessions\":{\"0\":2}}");
        return GameWelcomeTest.begin(user, "BREATHER", "breather", HYBreatherSelectLevel.class);
    }

    /** The background of the first scene's coin at that place (the third is the premium pearl). */
    private static int coinBackground(AppHost host, int coin) {
        ViewGroup coins = (ViewGroup) host.view(R.id.breather_level_coins);
        ImageView background = coins.getChildAt(coin).findViewById(R.id.coin_bg);
        // getCreatedFromResId returns the resource id the drawable was loaded from, which is
        // compared with the coin drawables.
        return Shadows.shadowOf(background.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSessionPlayedEarnsItsCoinsAndIsPosted() throws Exception {
        // The account is made a member first, and its premium coin then shows the active premium
        // background.
        TestBackend.member("ann@example.com");
        AppHost host = openScenes("ann@example.com", 101);
        assertTrue(host.screenText(), host.screenText().contains("Reef"));
        assertEquals(R.drawable.br_earn_bg_premium_active, coinBackground(host, 2));

        host.click(R.id.breather_level_start);
        assertTrue(host.current() instanceof HYBreatherUnityGame);
        // Six breaths of four seconds in and six out.
        GameWelcomeTest.pass(host, 61);
        assertTrue(host.current() instanceof HYBreatherCongratsActivity);
        // Ten more one-second steps let the congrats screen's timers run before the posted state
        // is read.
        for (int i = 0; i < 10; i++) {
            GameWelcomeTest.pass(host, 1);
        }

        // The session counter rose from the seeded 2 to 3, and the status was posted as complete.
        assertEquals("{\"sessions\":{\"0\":3}}", GameWelcomeTest.completedState(101, 9005));
    }

    @Test
    public void aGuestsPremiumCoinStaysLocked() throws Exception {
        AppHost host = openScenes("gus@example.com", 102);
        // Without membership, the normal coin stays active while the premium coin is locked.
        assertEquals(R.drawable.br_earn_bg_normal_active, coinBackground(host, 0));
        assertEquals(R.drawable.br_earn_bg_premium_locked, coinBackground(host, 2));
    }
}
