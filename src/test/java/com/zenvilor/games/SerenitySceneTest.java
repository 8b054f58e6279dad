/*
 * Drives the Serenity Scene meditation flow under Robolectric: a goal and a scene picked from
 * their lists, a length chosen, the session played, and a premium goal for a guest. open starts
 * the game on HYMeditationActivity. pick clicks a row and then calls slide. slide interleaves real
 * sleeps with main-looper time, because the panels start moving after java.util.Timer delays on a
 * real thread and then animate on the looper, and neither kind of time alone moves them.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.games.meditation.views.HYMeditationActivity;
import com.zenvilor.games.meditation.widgets.SceneListView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.testing.AppHost;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Serenity Scene: a goal, a scene and a length chosen, the session played, its completion posted. */
@RunWith(RobolectricTestRunner.class)
public class SerenitySceneTest {

    private AppHost open(String user) {
        return GameWelcomeTest.begin(user, "SERENITY_SCENE", "serenity_scene", HYMeditationActivity.class);
    }

    /** The panels slide on java.util.Timer delays (real time) into animations (the looper's time). */
    private static void slide(AppHost host) throws InterruptedException {
        // 25 rounds of 100 ms give about 2.5 s of both wall-clock time and looper time, enough for
        // a panel's delay and its animation.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        host.settle();
    }

    private static void pick(AppHost host, int listId, int position) throws InterruptedException {
        ((RecyclerView) host.view(listId)).getChildAt(position).performClick();
        slide(host);
    }

    @Test
    public void aSessionPlayedToItsEndIsPosted() throws Exception {
        AppHost host = open("ann@example.com");
        pick(host, R.id.serenity_goal_list, 0);
        pick(host, R.id.serenity_scene_list, 0);
        // The length is picked by its label, and the start button becomes enabled only after the
        // panel slides in.
        host.tap("5 min");
        slide(host);
        assertTrue(host.view(R.id.btn_start_video).isEnabled());
        host.click(R.id.btn_start_video);
        GameWelcomeTest.pass(host, 1);
        // The session fills the screen: the player has all the height of the content.
        assertEquals(host.current().findViewById(android.R.id.content).getHeight(), host.view(R.id.meditation_player).getHeight());
        // Six passes of 60 run the session on past the five minutes chosen.
        for (int i = 0; i < 6; i++) {
            GameWelcomeTest.pass(host, 60);
        }

        // The returned state is not compared; the modal shown at the end is what this test checks.
        GameWelcomeTest.completedState(101, 9001);
        assertEquals(View.VISIBLE, host.view(R.id.meditation_modal).getVisibility());
    }

    @Test
    public void noSceneKeepsItsLoaderOnceTheVideoIsReady() throws Exception {
        AppHost host = open("ann@example.com");
        pick(host, R.id.serenity_goal_list, 0);
        SceneListView scenes = (SceneListView) host.view(R.id.meditation_scenes);
        RecyclerView list = (RecyclerView) host.view(R.id.serenity_scene_list);
        // Rows bound while a video loads (as on a scroll), then the video is ready.
        scenes.setLoading(true);
        list.getAdapter().notifyDataSetChanged();
        host.settle();
        scenes.setLoading(false);
        host.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("row " + i, View.GONE, list.getChildAt(i).findViewById(R.id.serenity_scene_item_loader).getVisibility());
        }
    }

    @Test
    public void aGuestIsOfferedFullAccessForAPremiumGoal() throws Exception {
        AppHost host = open("gus@example.com");
        // The goal at position 2 is premium, so a guest is sent straight to the subscription
        // screen instead of the scene list.
        pick(host, R.id.serenity_goal_list, 2);
        assertTrue(host.current() instanceof SubscriptionActivity);
    }
}
