/*
 * Drives the Savor Quest hidden-object game under Robolectric, from the scene map through a played
 * scene to what the backend stored. Each test opens the map with openMap, then works the map's
 * buttons or taps the scene's picture, and checks a view, the activity on top, or the saved state.
 * tapPicture turns a point of the 780x484 picture into window coordinates of the scene view, so a
 * tap hits the same spot whatever size the view was laid out at. The completion tests read account
 * 101's stored state for activity 9003 through GameWelcomeTest.completedState.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenvilor.games.hog.view.HogActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Savor Quest's map, the recommended scene played to its end, premium scenes for guests. */
@RunWith(RobolectricTestRunner.class)
public class SavorQuestTest {

    /**
     * Starts the game for the user on HogActivity and calls pass(host, 2), so the map is up before
     * a test reads it.
     */
    private AppHost openMap(String user) {
        AppHost host = GameWelcomeTest.begin(user, "SAVOR_QUEST", "savor_quest", HogActivity.class);
        GameWelcomeTest.pass(host, 2);
        return host;
    }

    /** A finger on the scene's picture (780x484) at that point of it, as the user taps what they found. */
    private static void tapPicture(AppHost host, View scene, int x, int y) {
        int[] origin = new int[2];
        scene.getLocationInWindow(origin);
        // The point is scaled by the view's laid-out size, then shifted by its window origin. For
        // a scene 1560 wide at origin x 0, picture x 110 gives 110 * 1560 / 780 = 220.
        float windowX = origin[0] + x * scene.getWidth() / 780f;
        float windowY = origin[1] + y * scene.getHeight() / 484f;
        // The down and the up share one timestamp, so the view gets a tap with no time to turn
        // into a long press.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, windowX, windowY, 0);
            // Dispatching through the activity routes the event down the whole view hierarchy, as
            // a real touch would be.
            host.current().dispatchTouchEvent(event);
            // obtain takes the event from a pool, so each event goes back to it once it has been
            // dispatched.
            event.recycle();
        }
        // Settling after both events lets the game handle the tap before the next one is sent.
        host.settle();
    }

    @Test
    public void theRecommendedSceneIsPlayedToItsEndAndPosted() {
        AppHost host = openMap("ann@example.com");
        assertEquals(View.VISIBLE, host.view(R.id.gh_scenes_preview_normal).getVisibility());
        assertTrue(host.screenText(), host.screenText().contains("Summer garden"));

        host.click(R.id.gh_scenes_norm_start);
        GameWelcomeTest.pass(host, 1);
        View scene = host.view(R.id.hog_game_scene);
        // With a zero-sized scene, tapPicture would map every point onto the view's origin and no
        // joy would be hit.
        assertTrue("the scene is laid out: " + scene.getWidth() + "x" + scene.getHeight(), scene.getWidth() > 0 && scene.getHeight() > 0);
        // The garden's joys, where they lie in its 780x484 picture: a ripe strawberry, a bumblebee, a garden swing.
        for (int[] joy : new int[][]{{110, 325}, {320, 140}, {605, 270}}) {
            tapPicture(host, scene, joy[0], joy[1]);
        }
        // Gives the finished scene time to post its completion before the stored state is read.
        GameWelcomeTest.pass(host, 3);

        assertEquals("{\"garden\":true}", GameWelcomeTest.completedState(101, 9003));
    }

    @Test
    public void aSceneWhoseCompletionFailedToPostIsPostedWhenAJoyIsTappedAgain() {
        // The first post of the finished scene meets a network error; later ones go through.
        AtomicBoolean failed = new AtomicBoolean();
        // Only a post with is_complete true is checked. compareAndSet lets just the first of those
        // fail with 503, and every other post goes through.
        TestBackend.backend().route("POST", "/api/v3/activity_status/9003/", ex -> {
            if (ex.body().path("is_complete").asBoolean() && failed.compareAndSet(false, true)) {
                ex.error(503, "Service unavailable.");
            } else {
                ex.pass();
            }
        });
        AppHost host = openMap("ann@example.com");
        host.click(R.id.gh_scenes_norm_start);
        GameWelcomeTest.pass(host, 1);
        View scene = host.view(R.id.hog_game_scene);
        for (int[] joy : new int[][]{{110, 325}, {320, 140}, {605, 270}}) {
            tapPicture(host, scene, joy[0], joy[1]);
        }
        GameWelcomeTest.pass(host, 3);
        // Shows the failing branch really ran, so the final check covers a repeated post rather
        // than a first one that worked.
        assertTrue(failed.get());
        // button1 is the positive button of the error dialog; pressing it dismisses the dialog so
        // the scene takes taps again.
        host.click(android.R.id.button1);

        // The user taps a joy found before to finish the scene again.
        tapPicture(host, scene, 110, 325);
        GameWelcomeTest.pass(host, 3);

        assertEquals("{\"garden\":true}", GameWelcomeTest.completedState(101, 9003));
    }

    @Test
    public void aGuestIsOfferedFullAccessForAPremiumScene() {
        AppHost host = openMap("gus@example.com");
        // The premium scene is picked by its label on the map.
        host.tap("Morning market");
        GameWelcomeTest.pass(host, 1);
        assertEquals(View.VISIBLE, host.view(R.id.gh_scenes_preview_premium).getVisibility());

        // The unlock label on the premium preview opens the subscription screen for a guest.
        host.click(R.id.gh_scenes_prem_lbl_unlock);
        assertTrue(host.current() instanceof SubscriptionActivity);
    }
}
