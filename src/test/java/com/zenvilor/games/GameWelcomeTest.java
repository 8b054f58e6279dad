package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.games.uplift.view.UpliftSelectLevelActivity;
import com.zenvilor.games.utils.HYGameFirstPage;
import com.zenvilor.happifyinc.R;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

/** Job 25: a game's welcome page, its data package from the stand-in's asset host, the game started. */
@RunWith(RobolectricTestRunner.class)
public class GameWelcomeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn("ann@example.com");
        // The welcome page accepts a begin click a second after the last one (and after start).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** The page as HYActivityLauncher.launchGames opens it from free play. */
    static AppHost openGame(String gameName, String gameId) {
        HYDataHolder holder = HYDataHolder.get_Instance();
        holder.removeData(HYGameFirstPage.class);
        holder.ADDData(HYGameFirstPage.class, "activityStatusId", -1);
        holder.ADDData(HYGameFirstPage.class, "gameId", gameId);
        holder.ADDData(HYGameFirstPage.class, "GameName", gameName);
        holder.ADDData(HYGameFirstPage.class, "FreePlay", "freeplay");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HYGameFirstPage.class)
                .putExtra("isSingleGameMode", false);
        return AppHost.launch(intent);
    }

    /** Settles until the condition holds (the download runs on the app's own threads). */
    static void waitFor(AppHost host, java.util.function.BooleanSupplier condition) {
        host.until(h -> condition.getAsBoolean());
    }

    /** Lets animations and timers run for that many seconds. */
    static void pass(AppHost host, int seconds) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        host.settle();
    }

    /** The first view on screen described by (or showing) that text, else null. */
    static View byText(View view, String text) {
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View byText(AppHost host, String text) {
        return byText(host.current().getWindow().getDecorView(), text);
    }

    private static void freeSpace(File dir, long bytes) {
        ShadowStatFs.registerStats(dir, (int) (bytes / 4096), (int) (bytes / 4096), (int) (bytes / 4096));
    }

    @Test
    public void beginDownloadsTheGamesPackageAndOpensTheGame() {
        freeSpace(app.getExternalCacheDir(), 1L << 30);
        AppHost host = openGame("UPLIFT", "uplift");
        assertTrue(host.screenText(), host.screenText().contains("Tap the positive words before their balloons float away."));

        host.click(R.id.game_welcome_begin_button);
        waitFor(host, () -> host.current() instanceof UpliftSelectLevelActivity);

        assertTrue(host.screenText(), host.current() instanceof UpliftSelectLevelActivity);
        File installed = new File(app.getExternalFilesDir(null), "data/uplift/json/uplift_images.json");
        assertTrue(installed.isFile());
        assertTrue(host.screenText(), host.screenText().contains("Morning Meadow"));
    }

    @Test
    public void aFullDiskIsReportedAndNothingIsInstalled() {
        freeSpace(app.getExternalCacheDir(), 1024);
        AppHost host = openGame("UPLIFT", "uplift");

        host.click(R.id.game_welcome_begin_button);

        assertTrue(host.current() instanceof HYGameFirstPage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.screenText(), host.screenText().contains(app.getString(R.string.all_no_more_disk_space_left_message)));
        assertFalse(new File(app.getExternalFilesDir(null), "data/uplift").exists());
    }

    @Test
    public void whyItWorksShowsTheTipsExplanation() {
        AppHost host = openGame("SAVOR_QUEST", "savor_quest");

        host.click(R.id.game_welcome_why_it_works);

        assertTrue(host.current() instanceof WhyItWorksActivity);
        assertTrue(host.screenText(), host.screenText().contains("Looking closely for good things trains you to savor them."));
        assertEquals(View.VISIBLE, host.view(R.id.freeplay_whyitworks_header).getVisibility());
    }
}
