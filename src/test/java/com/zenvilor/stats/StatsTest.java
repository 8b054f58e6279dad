/*
 * Opens StatsActivity for three kinds of accounts from TestBackend and inspects its charts and
 * which fragment is visible. For a member it first sends an assessment through
 * HappinessAssessmentApiService on the app's own Retrofit, so the happiness trend includes this
 * week's score, read back with getResults. Toolbar menu items switch among the happiness, activity
 * and compare fragments, and host.settle runs the pending work after each switch. A member without
 * an assessment is redirected to take one, and a guest sees the unlock page, which opens the
 * paywall.
 */
package com.zenvilor.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.model.Answers;
import com.zenvilor.happinessassessment.model.HappinessAssessmentApiService;
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity;
import com.zenvilor.stats.view.StatsActivity;
import com.zenvilor.stats.view.StatsCompareFragment;
import com.zenvilor.stats.view.StatsHappinessFragment;
import com.zenvilor.stats.view.StatsUnlockFragment;
import com.zenvilor.subscription.view.SubscriptionActivity;
import com.zenvilor.subscription.view.SubscriptionSource;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.EntryPoints;

/**
 * Stats: a member with an assessment gets the happiness trend from the backend stand-in
 * (the assessment taken is this week's point), the activities and the skills compared; a member
 * without one is sent to take it; a guest gets only the unlock page, which opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StatsTest {

    /**
     * Which screen ends up on top depends on the account signed in before this call.
     */
    private static AppHost openStats() {
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), StatsActivity.class));
    }

    /**
     * Returns the first visible fragment in the manager's list order, or null when none is
     * visible, which makes the instanceof checks fail.
     */
    private static Fragment shown(AppHost host) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void aMemberWithAnAssessmentSeesTheTrendActivitiesAndCompare() {
        // The account is made a member before signing in, so the session starts as a member.
        TestBackend.member("ann@example.com");
        TestBackend.signIn("ann@example.com");
        HappinessAssessmentApiService assessments = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class)
                .retrofit().create(HappinessAssessmentApiService.class);
        Map<String, Integer> answers = new LinkedHashMap<>();
        // Six answers keyed "1" to "6", each 4; the LinkedHashMap keeps that order.
        for (int i = 1; i <= 6; i++) answers.put(String.valueOf(i), 4);
        assessments.sendAnswers(new Answers(answers)).blockingFirst();
        // The score is read back from the backend rather than worked out here, so the check of the
        // last point follows whatever the backend scores.
        float score = assessments.getResults().blockingFirst().get(0).getScore();

        AppHost host = openStats();
        Activity stats = host.current();
        assertTrue(stats instanceof StatsActivity);
        LineChart chart = stats.findViewById(R.id.stats_happiness_chart);
        LineData data = chart.getData();
        assertNotNull(data);
        // Six weeks: scores four and two weeks ago and this week's assessment just taken. Weeks
        // that only repeat a score are not drawn between scores, only before the first.
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet happiness = data.getDataSetByLabel("happiness", false);
        assertEquals(4, happiness.getEntryCount());
        // x counts weeks from 0 to 5, so index 2 lies at week 3 and this week's assessment, at
        // index 3, lies at week 5, the last.
        assertEquals(3f, happiness.getEntryForIndex(2).getX(), 0f);
        assertEquals(61f, happiness.getEntryForIndex(2).getY(), 0.01f);
        assertEquals(5f, happiness.getEntryForIndex(3).getX(), 0f);
        assertEquals(score, happiness.getEntryForIndex(3).getY(), 0.01f);

        Toolbar toolbar = stats.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.stats_action_activity, 0);
        host.settle();
        BarChart bars = stats.findViewById(R.id.stats_actions_chart);
        // Six bar entries; the one at index 4 holds three activities in its stats data.
        assertEquals(6, bars.getData().getEntryCount());
        // An entry's getData returns the object attached to it, cast here to ActivityBarEntryData
        // to reach its activities.
        assertEquals(3, ((com.zenvilor.stats.widget.ActivityBarEntryData) bars.getData().getDataSetByIndex(0)
                .getEntryForIndex(4).getData()).getStatsData().getActivities().size());

        toolbar.getMenu().performIdentifierAction(R.id.stats_action_compare, 0);
        host.settle();
        assertTrue(shown(host) instanceof StatsCompareFragment);
        BarChart compare = stats.findViewById(R.id.stats_compare_chart);
        // The second entry of the compare chart's first data set has a height of 8.
        assertEquals(8f, compare.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void aRecreatedStatsScreenShowsOnlyTheFragmentShownBefore() {
        TestBackend.member("ann@example.com");
        TestBackend.signIn("ann@example.com");
        Map<String, Integer> answers = new LinkedHashMap<>();
        for (int i = 1; i <= 6; i++) answers.put(String.valueOf(i), 4);
        EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class).retrofit()
                .create(HappinessAssessmentApiService.class).sendAnswers(new Answers(answers)).blockingFirst();

        AppHost host = openStats();
        ((Toolbar) host.current().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.stats_action_compare, 0);
        host.settle();
        // As on a rotation: the activity is recreated with its fragments restored.
        host.current().recreate();
        host.settle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Counts visible fragments in the stats container; exactly one means the restore did
            // not show a second fragment beside the restored compare one.
            if (f.isVisible() && f.getId() == R.id.stats_fragment_container) shown.add(f);
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof StatsCompareFragment);

        ((Toolbar) host.current().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.stats_action_index, 0);
        host.settle();
        assertTrue(shown(host) instanceof StatsHappinessFragment);
    }

    @Test
    public void aMemberWithoutAnAssessmentIsSentToTakeOneAndAGuestToThePaywall() {
        // This member has no assessment, so opening stats lands on HappinessAssessmentActivity
        // instead.
        TestBackend.member("lea@example.com");
        TestBackend.signIn("lea@example.com");
        AppHost host = openStats();
        assertTrue(host.current() instanceof HappinessAssessmentActivity);

        // Signing in as a guest within the same test, and then launching again, opens stats for
        // that account.
        TestBackend.signIn("gus@example.com");
        host = openStats();
        assertTrue(shown(host) instanceof StatsUnlockFragment);
        host.click(R.id.stats_unlock_button);
        Activity paywall = host.current();
        assertTrue(paywall instanceof SubscriptionActivity);
        // The extras carry the stats_splash referrer and the STATS source, the same pair openPlans
        // in SubscriptionTest passes to the paywall.
        assertEquals("stats_splash", paywall.getIntent().getStringExtra(SubscriptionActivity.EXTRA_PURCHASE_REFERRER));
        assertEquals(SubscriptionSource.STATS, paywall.getIntent().getSerializableExtra(SubscriptionActivity.EXTRA_SOURCE));
    }
}
