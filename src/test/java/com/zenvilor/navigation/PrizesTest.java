/*
 * Exercises the prizes section of the main screen against TestBackend's rewards data. openPrizes
 * starts the providers, launches MainActivity, closes whatever sits on top of it and switches it
 * to the prizes section. Each test signs in an account, or first edits the backend's data, then
 * reads the header, the carousel position, the claim banner and the winner text. Later tests
 * switch away with displayView(0) to check what happens to the prizes views once they are left,
 * including while a session request is still pending.
 */
package com.zenvilor.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.main.view.MainActivity;
import com.zenvilor.prizes.ClaimPrizeActivity;
import com.zenvilor.prizes.PrizeZenvilor;
import com.zenvilor.prizes.PrizingWorksActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.view.general.HYViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Monthly prizes from the main screen's prizes section: the carousel and the user's
 * credits from the backend stand-in place an enrolled member on the tier reached; a member who has
 * not joined joins this month's draw (recorded by the stand-in); a winner is offered the claim, and
 * how prizing works opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrizesTest {

    private static AppHost openPrizes() throws Exception {
        // Starts the providers before the launch; each call to openPrizes launches a new
        // MainActivity.
        AppHost.startProviders();
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Whatever the main screen opens over itself at start (the rate-us prompt) is closed first.
        for (int i = 0; i < 3 && !(host.current() instanceof MainActivity); i++) {
            host.back();
        }
        ((MainActivity) host.current()).displayView(60);
        // Returns the host from settle, so callers read the section's views only after it has
        // settled.
        return host.settle();
    }

    private static String text(AppHost host, int id) {
        // Fails with a ClassCastException if the id does not name a TextView.
        return ((TextView) host.view(id)).getText().toString();
    }

    @Test
    public void anEnrolledMemberSeesTheTierReachedAndAWinnerIsOfferedTheClaim() throws Exception {
        TestBackend.signIn("ann@example.com");
        AppHost host = openPrizes();
        // 150 credits: past the third prize (100), short of the second (200).
        assertEquals("You have earned 150 points this month", text(host, R.id.prizing_header));
        // With 150 credits the carousel sits on the same item as in the threshold test below,
        // where exactly 100 credits are reached.
        assertEquals(300001, ((HYViewPager) host.view(R.id.prizing_gallery)).getCurrentItem());
        // For this account the claim banner stays gone, while the account signed in below sees it
        // and can open the claim screen from it.
        assertEquals(View.GONE, host.view(R.id.lm_td_border_2).getVisibility());
        assertTrue(text(host, R.id.winner).contains("Jane D"));
        host.click(R.id.prizes_how_it_works);
        assertTrue(host.current() instanceof PrizingWorksActivity);

        TestBackend.signIn("rita@example.com");
        // openPrizes launches a fresh MainActivity, so the new account's data is loaded from the
        // start.
        host = openPrizes();
        assertEquals(View.VISIBLE, host.view(R.id.lm_td_border_2).getVisibility());
        host.click(R.id.lm_td_border_2);
        assertTrue(host.current() instanceof ClaimPrizeActivity);
    }

    @Test
    public void aMemberWhoHasNotJoinedJoinsThisMonthsDraw() throws Exception {
        TestBackend.signIn("lea@example.com");
        AppHost host = openPrizes();
        assertEquals("Start earning", text(host, R.id.prizing_btnearn));
        assertEquals("By tapping Start earning you agree to the Official Rules.", text(host, R.id.prizing_desc));
        host.click(R.id.prizing_btnearn);
        // Joining opens the main screen anew; the prizes show the user enrolled now.
        host = openPrizes();
        assertEquals("Earn points to be in this month's prize draw", text(host, R.id.prizing_header));
        assertEquals("Earn points", text(host, R.id.prizing_btnearn));
    }

    @Test
    public void aMemberExactlyOnTheThirdPrizeThresholdSeesTheSecondPrizeNext() throws Exception {
        // 100 credits: the third prize (100) just reached, placed as 150 credits are.
        ((ObjectNode) TestBackend.backend().data("rewards").path("sessions").path("ann@example.com")).put("credits", 100);
        TestBackend.signIn("ann@example.com");
        AppHost host = openPrizes();
        assertEquals("You have earned 100 points this month", text(host, R.id.prizing_header));
        assertEquals(300001, ((HYViewPager) host.view(R.id.prizing_gallery)).getCurrentItem());

        // Opened on its own, PrizeZenvilor places the carousel on the same item, so both screens
        // agree at the threshold.
        host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), PrizeZenvilor.class));
        assertEquals("You have earned 100 points this month", text(host, R.id.prizing_header));
        assertEquals(300001, ((HYViewPager) host.view(R.id.prizing_gallery)).getCurrentItem());
    }

    @Test
    public void aWinnerWithTwoSpacesBetweenTheNamesIsShownByFirstNameAndInitial() throws Exception {
        ((ObjectNode) TestBackend.backend().data("rewards").path("winners").path("grand_prizes").get(0)).put("name", "Jane  Doe");
        TestBackend.signIn("ann@example.com");
        AppHost host = openPrizes();
        assertTrue(text(host, R.id.winner), text(host, R.id.winner).contains("Jane D, Austin"));
    }

    @Test
    public void thePrizesLeftNoLongerFollowTheUser() throws Exception {
        TestBackend.signIn("rita@example.com");
        AppHost host = openPrizes();
        View banner = host.view(R.id.lm_td_border_2);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The prize is claimed elsewhere; the home screen opened next loads the user without it.
        TestBackend.backend().accounts().find("rita@example.com").update(TestBackend.backend().json().createObjectNode().putNull("rewards_won"));
        ((MainActivity) host.current()).displayView(0);
        host.settle();
        assertNull(HYVariableAccessController.getInstance().AccessUser().getT().getRewardWon());
        // The banner captured before leaving keeps its visibility, so the prizes view that was
        // left is no longer updated from the reloaded user.
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void leavingThePrizesStopsTheirCarousel() throws Exception {
        TestBackend.signIn("ann@example.com");
        AppHost host = openPrizes();
        HYViewPager carousel = (HYViewPager) host.view(R.id.prizing_gallery);
        ((MainActivity) host.current()).displayView(0);
        host.settle();
        // Switching away from the section stops the carousel's playback.
        assertFalse(carousel.isCarouselPlaying());
    }

    @Test
    public void leavingThePrizesBeforeTheSessionAnswerComesIsNoCrash() throws Exception {
        TestBackend.signIn("ann@example.com");
        AppHost host = openPrizes();
        List<String> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread, so a crash in a late callback can be
        // checked at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e + Arrays.toString(e.getStackTrace())));
        // The stand-in reads the session under the account's lock: it answers once the user has left.
        synchronized (TestBackend.backend().accounts().find("ann@example.com")) {
            ((MainActivity) host.current()).displayView(60);
            // About a second of looper idling and sleeps lets the request start and reach the
            // blocked read before the user leaves.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ((MainActivity) host.current()).displayView(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the lock is released, settle lets the late answer reach the prizes section that was
        // left.
        host.settle();
        // The earlier handler is put back before the assertion, so a failure here does not leave
        // the collecting handler installed.
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Only crashes whose text mentions NavWinPrizes count; any others collected are ignored.
        assertFalse(crashes.toString(), crashes.toString().contains("NavWinPrizes"));
    }
}
