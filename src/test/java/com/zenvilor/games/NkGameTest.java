/*
 * Opens Negative Knockout's level screen through GameWelcomeTest.begin and plays the first round.
 * The round is picked by tapping its numbered tile, each answer is typed into nk_fake_edit and
 * sent with its editor action, and the posted state is read back. A route on the activity status
 * POST fails the completion once to test the error dialog. A seeded state for account 102 makes a
 * premium round the next one, so the test can check that tapping it opens SubscriptionActivity.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvilor.games.nk.HYNkGame;
import com.zenvilor.games.nk.HYNkSelectLevel;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stub.backend.GameEndpoints;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Negative Knockout's levels and rounds, a round played to its stars, premium rounds for guests. */
@RunWith(RobolectricTestRunner.class)
public class NkGameTest {

    private AppHost openLevels(String user) {
        return GameWelcomeTest.begin(user, "NEGATIVE_KNOCKOUT", "negative_knockout", HYNkSelectLevel.class);
    }

    /** Taps round n (from 0) of the first level. */
    private static void clickRound(AppHost host, int n) {
        // Round tiles are labelled from 1, so round n is found by the text n + 1.
        host.tap(String.valueOf(n + 1));
    }

    private static void answer(AppHost host, String word) {
        ((android.widget.EditText) host.view(R.id.nk_fake_edit)).setText(word);
        // The editor action on the field sends the typed word as an answer.
        host.action(R.id.nk_fake_edit);
    }

    @Test
    public void aRoundPlayedToTheEndEarnsItsStarsAndIsPosted() {
        AppHost host = openLevels("ann@example.com");
        assertTrue(host.screenText(), host.screenText().contains("Self-doubt"));
        // A round's tile keeps the height of its layout (80dp) in the grid.
        View tile = ((android.widget.GridView) host.view(R.id.nk_rounds_grid)).getChildAt(0);
        // The expected pixel height is 80dp times the display density, rounded; at density 1.0
        // that is 80 px.
        assertEquals(Math.round(80 * tile.getResources().getDisplayMetrics().density), tile.getHeight());

        clickRound(host, 0);
        assertTrue(host.current() instanceof HYNkGame);
        assertTrue(host.screenText(), host.screenText().contains("I always mess up"));
        GameWelcomeTest.pass(host, 5);
        host.click(R.id.nk_button_ok);

        answer(host, "sometimes");
        answer(host, "nonsense");
        answer(host, "friends");
        GameWelcomeTest.pass(host, 5);
        host.click(R.id.nk_button_ok);
        // Up to twenty one-second steps are allowed for the congrats modal to appear before the
        // posted state is read.
        for (int i = 0; i < 20 && host.view(R.id.nk_congrats_modal).getVisibility() != View.VISIBLE; i++) {
            GameWelcomeTest.pass(host, 1);
        }

        assertEquals("{\"levels\":{\"1\":[2]}}", GameWelcomeTest.completedState(101, 9004));
    }

    @Test
    public void aCompletionThatFailsToPostIsReportedAndTheGameLeft() {
        // The round's completion meets a network error.
        AtomicBoolean failed = new AtomicBoolean();
        TestBackend.backend().route("POST", "/api/v3/activity_status/9004/", ex -> {
            // Only a POST that marks the round complete fails, and only the first one; in-progress
            // updates pass through.
            if (ex.body().path("is_complete").asBoolean() && failed.compareAndSet(false, true)) {
                ex.error(503, "Service unavailable.");
            } else {
                ex.pass();
            }
        });
        AppHost host = openLevels("ann@example.com");
        clickRound(host, 0);
        GameWelcomeTest.pass(host, 5);
        host.click(R.id.nk_button_ok);
        answer(host, "sometimes");
        answer(host, "nonsense");
        answer(host, "friends");
        GameWelcomeTest.pass(host, 5);
        host.click(R.id.nk_button_ok);
        GameWelcomeTest.pass(host, 5);
        assertTrue(failed.get());

        // android.R.id.button1 is the dialog's positive button, which leaves the game for the
        // level screen.
        host.click(android.R.id.button1);
        assertTrue(String.valueOf(host.current()), host.current() instanceof HYNkSelectLevel);
    }

    @Test
    public void aGuestIsOfferedFullAccessForAPremiumRound() throws Exception {
        // Rounds 1 and 2 played: round 3, a premium one, is next.
        GameEndpoints.putGameState(TestBackend.backend(), 102, 9004, "{\"levels\":{\"1\":[3,1]}}");
        AppHost host = openLevels("gus@example.com");
        // Index 2 is the tile labelled "3", the premium round that follows the seeded state.
        clickRound(host, 2);
        assertTrue(host.current() instanceof SubscriptionActivity);
    }
}
