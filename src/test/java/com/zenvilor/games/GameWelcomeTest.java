/*
 * Shared helpers and tests for the game welcome page HYGameFirstPage, which BreatherTest and
 * NkGameTest also call. openGame seeds the HYDataHolder singleton that the page reads its
 * arguments from, then launches the page. begin signs in, moves the clock past the click guard,
 * clicks begin and waits for a given screen. pass advances the main looper and settles, and
 * completedState reads the backend's stored status. The tests cover a package download installed
 * under the external files directory, a refusal for lack of disk space faked with ShadowStatFs, a
 * retry after a failed download, the why-it-works page, and version comparison in
 * DataPackageManagerImpl.
 */
package com.zenvilor.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.datamanager.model.DataApiService;
import com.zenvilor.datamanager.model.DataPackageManagerImpl;
import com.zenvilor.datamanager.model.PackageDatabase;
import com.zenvilor.datamanager.model.PackageDatabaseRemoteImpl;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.games.uplift.view.UpliftSelectLevelActivity;
import com.zenvilor.games.utils.HYGameFirstPage;
import com.zenvilor.happifyinc.R;
import com.zenvilor.stub.backend.GameEndpoints;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import dagger.hilt.EntryPoints;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

/** A game's welcome page, its data package from the stand-in's asset host, the game started. */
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
        // Earlier values for the page's key are removed first, so arguments from a previous call
        // cannot leak into this launch.
        holder.removeData(HYGameFirstPage.class);
        // Status id -1 together with the "freeplay" flag makes the page open as free play opens
        // it, with no activity status.
        holder.ADDData(HYGameFirstPage.class, "activityStatusId", -1);
        holder.ADDData(HYGameFirstPage.class, "gameId", gameId);
        holder.ADDData(HYGameFirstPage.class, "GameName", gameName);
        holder.ADDData(HYGameFirstPage.class, "FreePlay", "freeplay");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HYGameFirstPage.class)
                .putExtra("isSingleGameMode", false);
        return AppHost.launch(intent);
    }

    /**
     * Signed in as that user, the game's page opened as free play does and begun: settles until the
     * game's first screen shows (its data package downloads on the app's own threads).
     */
    static AppHost begin(String user, String gameName, String gameId, Class<? extends Activity> screen) {
        TestBackend.signIn(user);
        // The welcome page accepts a begin click a second after the last one (and after start).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AppHost host = openGame(gameName, gameId);
        host.click(R.id.game_welcome_begin_button);
        // until keeps settling the host until the predicate holds on the current activity, then
        // returns the same host.
        return host.until(h -> screen.isInstance(h.current()));
    }

    /** The game state the stand-in keeps for that account's activity, which the game has posted as complete. */
    static String completedState(int accountId, int activityId) {
        ObjectNode status = GameEndpoints.statusOf(TestBackend.backend(), accountId, activityId);
        // The status must say is_complete before its game_state is returned, and the failure
        // message prints the whole status.
        assertTrue(String.valueOf(status), status.path("is_complete").asBoolean());
        return status.path("game_state").asText();
    }

    /** Lets animations and timers run for that many seconds. */
    static void pass(AppHost host, int seconds) {
        // The main looper's clock moves forward by that many seconds, running every task that
        // falls due, and settle then lets follow-up work finish.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        host.settle();
    }

    private static void freeSpace(File dir, long bytes) {
        // Stats use 4096-byte blocks, reporting that many blocks as total, free and available. For
        // example, 1L << 30 gives 262144 blocks and 1024 gives 0.
        ShadowStatFs.registerStats(dir, (int) (bytes / 4096), (int) (bytes / 4096), (int) (bytes / 4096));
    }

    @Test
    public void beginDownloadsTheGamesPackageAndOpensTheGame() {
        // 1 GiB of free space is enough for the package to download and unpack.
        freeSpace(app.getExternalCacheDir(), 1L << 30);
        AppHost host = openGame("UPLIFT", "uplift");
        assertTrue(host.screenText(), host.screenText().contains("Tap the positive words before their balloons float away."));

        host.click(R.id.game_welcome_begin_button);
        host.until(h -> h.current() instanceof UpliftSelectLevelActivity);

        assertTrue(host.screenText(), host.current() instanceof UpliftSelectLevelActivity);
        // The installed JSON under data/uplift shows the package was unpacked, not just
        // downloaded.
        File installed = new File(app.getExternalFilesDir(null), "data/uplift/json/uplift_images.json");
        assertTrue(installed.isFile());
        assertTrue(host.screenText(), host.screenText().contains("Morning Meadow"));
    }

    @Test
    public void aFullDiskIsReportedAndNothingIsInstalled() {
        // 1024 bytes rounds down to 0 free blocks, so begin is refused before anything downloads.
        freeSpace(app.getExternalCacheDir(), 1024);
        AppHost host = openGame("UPLIFT", "uplift");

        host.click(R.id.game_welcome_begin_button);

        assertTrue(host.current() instanceof HYGameFirstPage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(host.screenText(), host.screenText().contains(app.getString(R.string.all_no_more_disk_space_left_message)));
        // No folder for the game is left behind after the refusal.
        assertFalse(new File(app.getExternalFilesDir(null), "data/uplift").exists());
    }

    @Test
    public void aDownloadThatFailedCanBeBegunAgain() {
        freeSpace(app.getExternalCacheDir(), 1L << 30);
        // The asset host fails the package's first request (a network error), then serves it.
        AtomicBoolean failed = new AtomicBoolean();
        // compareAndSet makes only the first request fail with 503, and every later one passes to
        // the backend's normal handler.
        TestBackend.backend().openRoute("GET", "/android_bundles/uplift_1.zip", ex -> {
            if (failed.compareAndSet(false, true)) {
                ex.error(503, "Service unavailable.");
            } else {
                ex.pass();
            }
        });
        AppHost host = openGame("UPLIFT", "uplift");

        host.click(R.id.game_welcome_begin_button);
        // Two seconds let the failed download report back, and the page stays open.
        pass(host, 2);
        assertTrue(failed.get());
        assertTrue(host.current() instanceof HYGameFirstPage);

        // Moving the clock forward satisfies the one-second guard between begin clicks, so the
        // second click is accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        host.click(R.id.game_welcome_begin_button);
        host.until(h -> h.current() instanceof UpliftSelectLevelActivity);
        assertTrue(host.screenText(), host.current() instanceof UpliftSelectLevelActivity);
    }

    @Test
    public void whyItWorksShowsTheTipsExplanation() {
        AppHost host = openGame("SAVOR_QUEST", "savor_quest");

        host.click(R.id.game_welcome_why_it_works);

        assertTrue(host.current() instanceof WhyItWorksActivity);
        assertTrue(host.screenText(), host.screenText().contains("Looking closely for good things trains you to savor them."));
        assertEquals(View.VISIBLE, host.view(R.id.freeplay_whyitworks_header).getVisibility());
    }

    private static PackageDatabase uplift(String version) {
        String json = "[{\"module\": \"uplift\", \"version\": \"" + version + "\", \"files\": [\"uplift\"]}]";
        // The database is read from an inline JSON array holding a single uplift entry at the
        // given version.
        return new PackageDatabaseRemoteImpl(new ObjectMapper(), new ByteArrayInputStream(json.getBytes()));
    }

    @Test
    public void version10IsAnUpdateOfVersion9() {
        DataApiService api = EntryPoints.get(app, LegacyEntryPoint.class).retrofit().create(DataApiService.class);
        // Versions "9" and "10" are strings, yet an update is reported, so they are not ordered
        // character by character, which would put "10" first.
        assertTrue(new DataPackageManagerImpl(api, uplift("9"), uplift("10")).isUpdateAvailable("uplift"));
    }
}
