/*
 * Tests the activity presenters and ActivityModelImpl against TestBackend. Each test starts signed
 * in, with a fresh ZenvilorService built from the app's Retrofit. Recording views take the
 * screens' place: the presenters call them back, and await idles the main looper until the
 * expected call has been recorded. Tests that switch accounts part-way keep the same model and
 * service, and rely on later calls being made as the account signed in last.
 */
package com.zenvilor.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvilor.common.entities.ActivityPermission;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.entities.ReportAbuse;
import com.zenvilor.common.entities.poster.ChosenAnswer;
import com.zenvilor.common.entities.poster.PollCompletion;
import com.zenvilor.common.model.ActivityModelImpl;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.posts.activities.poll.presenter.PollPresenterImpl;
import com.zenvilor.posts.activities.poll.view.PollView;
import com.zenvilor.posts.presenter.PosterLauncherPresenterImpl;
import com.zenvilor.posts.view.PosterLauncherView;
import com.zenvilor.stub.backend.ActivityEndpoints;
import com.zenvilor.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dagger.hilt.EntryPoints;
import retrofit2.HttpException;

/**
 * The rules the activity screens rest on, through their presenters and the app's own network
 * stack against the backend stand-in: the launcher routes a status to the screen of its type (or
 * closes, or reports a failed fetch); an activity the stand-in reports unavailable is loaded as
 * unavailable, which closes its screen; a poll answer is tallied for everyone; an empty reporter
 * post is refused; likes and reports reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ActivityRulesTest {

    /**
     * Status ids served by TestBackend; each constant name says which kind of status the tests
     * expect from that id.
     */
    private static final int REPORTER = 7101;
    private static final int POLL = 7102;
    private static final int QUIZ = 7103;
    private static final int ACTIVITY_QUIZ = 7104;
    private static final int UNAVAILABLE = 7106;
    private static final int THANK_REPORTER = 7111;

    /**
     * Rebuilt before each test in setUp.
     */
    private ActivityModelImpl activityModel;
    private ZenvilorService service;

    @Before
    public void setUp() {
        TestBackend.signIn("ann@example.com");
        service = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class)
                .retrofit().create(ZenvilorService.class);
        activityModel = new ActivityModelImpl(service);
    }

    /** Records what the presenter asks the launcher to open. */
    static final class Launcher implements PosterLauncherView {
        /**
         * Each callback appends a short tag, so a test can compare the whole sequence as one
         * string, for example "[reporter]".
         */
        final List<String> calls = new ArrayList<>();
        Throwable error;
        ActivityStatus reporter;

        /**
         * Records the skill id before the dialog name, so launch(POLL, "thanks_chat", "TH") yields
         * "compass TH thanks_chat".
         */
        @Override public void startCompass(int statusId, String skillId, String dialogName) { calls.add("compass " + skillId + " " + dialogName); }
        @Override public void startMultiQuiz(int statusId) { calls.add("multiQuiz"); }
        @Override public void startSingleQuiz(int statusId) { calls.add("singleQuiz"); }
        @Override public void startReporter(ActivityStatus activityStatus) { reporter = activityStatus; calls.add("reporter"); }
        @Override public void closeActivity() { calls.add("close"); }
        @Override public void startPoll(int statusId) { calls.add("poll"); }
        @Override public void startBreather(int statusId) { calls.add("breather"); }
        @Override public void startKindnessChain(int statusId) { calls.add("kindness"); }
        @Override public void startNegativeKnockout(int statusId) { calls.add("nk"); }
        @Override public void startUplift(int statusId) { calls.add("uplift"); }
        @Override public void startSavorQuest(int statusId) { calls.add("savorQuest"); }
        @Override public void startSerenityScene(int statusId) { calls.add("serenity"); }
        /**
         * Progress callbacks record nothing, so only the routing decision shows up in calls.
         */
        @Override public void stopProgress() { }
        @Override public void onProgress() { }
        @Override public void onError(Throwable error) { this.error = error; calls.add("error"); }
    }

    /**
     * Waits only for the first recorded call and returns the live list, so a call recorded later
     * would still appear in it.
     */
    private List<String> launch(int statusId, String dialogName, String skillId) {
        Launcher view = new Launcher();
        PosterLauncherPresenterImpl presenter = new PosterLauncherPresenterImpl(activityModel);
        presenter.attachView(view);
        // The second argument is null in every launch.
        presenter.startActivityItem(statusId, null, dialogName, skillId);
        await(() -> !view.calls.isEmpty());
        return view.calls;
    }

    @Test
    public void launcherOpensTheScreenOfTheStatusType() {
        assertEquals("[reporter]", launch(REPORTER, null, null).toString());
        assertEquals("[poll]", launch(POLL, null, null).toString());
        assertEquals("[multiQuiz]", launch(QUIZ, null, null).toString());
        assertEquals("[singleQuiz]", launch(ACTIVITY_QUIZ, null, null).toString());
        // A dialog named with a skill opens the compass chat, whatever the type.
        assertEquals("[compass TH thanks_chat]", launch(POLL, "thanks_chat", "TH").toString());
        // Nothing to open: no id and no status.
        assertEquals("[close]", launch(0, null, null).toString());
    }

    @Test
    public void launcherReportsAStatusThatCannotBeFetched() {
        Launcher view = new Launcher();
        PosterLauncherPresenterImpl presenter = new PosterLauncherPresenterImpl(activityModel);
        presenter.attachView(view);
        // An id the backend does not know; the failed fetch is reported through onError.
        presenter.startActivityItem(424242, null, null, null);
        await(() -> view.error != null);
        // The cast fails if the error is not a Retrofit HttpException.
        assertEquals(404, ((HttpException) view.error).code());
    }

    /** Records what the poll presenter tells its screen. */
    static final class Poll implements PollView {
        /**
         * Boxed so that null means activityLoaded has not been called yet; await polls for it.
         */
        Boolean available;
        ActivityStatus loaded;
        ActivityStatusResponse completed;
        Throwable error;

        @Override public void activityLoaded(ActivityStatus activityModel, boolean available) { loaded = activityModel; this.available = available; }
        @Override public void startPreAssessment(ActivityStatus activityStatus, boolean available) { }
        @Override public void startPostAssessment(boolean available, boolean showMandatoryModal) { }
        @Override public void competedActivity(ActivityStatusResponse statusResponse) { completed = statusResponse; }
        @Override public void onError(Throwable error) { this.error = error; }
    }

    @Test
    public void anActivityTheBackendReportsUnavailableLoadsAsUnavailable() {
        Poll view = new Poll();
        PollPresenterImpl presenter = new PollPresenterImpl(activityModel);
        presenter.attachView(view);
        presenter.getActivityStatus(UNAVAILABLE);
        await(() -> view.available != null);
        // The backend's unavailable status reaches the view with available set to false, while a
        // regular poll loads as available.
        assertFalse(view.available);

        Poll open = new Poll();
        PollPresenterImpl other = new PollPresenterImpl(activityModel);
        other.attachView(open);
        other.getActivityStatus(POLL);
        await(() -> open.available != null);
        assertTrue(open.available);
    }

    @Test
    public void aPollAnswerIsTalliedForEveryone() throws Exception {
        Poll view = new Poll();
        PollPresenterImpl presenter = new PollPresenterImpl(activityModel);
        presenter.attachView(view);
        presenter.getActivityStatus(POLL);
        await(() -> view.loaded != null);
        ActivityStatus poll = view.loaded;
        // Reads the vote total for this answer before voting, so the check below expects exactly
        // one more.
        int before = poll.pollStatus().getVoteTotal(71022);

        // As the results page completes it: the chosen answer, doing, completed, shared.
        ActivityStatus answered = poll.toBuilder()
                .pollStatus(poll.pollStatus().toBuilder()
                        .chosenAnswer(ChosenAnswer.create(71022))
                        .pollCompletion(PollCompletion.create(71022)).build())
                .doing(true).completed(true).permission(ActivityPermission.FOLLOWERS).build();
        // The presenter posts the answered status; the result comes back through competedActivity
        // or onError.
        presenter.completeActivityStatus(answered);
        // Waiting for either outcome keeps a backend error from running out the full ten-second
        // timeout; assertNotNull then reports that error as a failure.
        await(() -> view.completed != null || view.error != null);
        assertNotNull(view.completed);

        // Another account sees the vote in the poll's totals.
        TestBackend.signIn("gus@example.com");
        // The same model now calls as the second account, which sees the first account's vote in
        // the totals.
        ActivityStatus theirs = activityModel.getActivityStatusById(POLL).blockingFirst();
        assertEquals(before + 1, theirs.pollStatus().getVoteTotal(71022));
        // And ann's post is open to them, with the answer she chose.
        ActivityStatus post = service.getCompletedActivityStatusById(poll.id()).blockingFirst();
        assertTrue(post.completed());
        assertEquals(71022, post.pollStatus().chosenAnswer().getId());
    }

    @Test
    public void anEmptyReporterPostIsRefused() {
        ActivityStatus reporter = activityModel.getActivityStatusById(THANK_REPORTER).blockingFirst();
        // Marked completed with no text, the status has nothing to post.
        ActivityStatus empty = reporter.toBuilder().doing(true).completed(true).build();
        try {
            activityModel.postActivityStatusById(empty).blockingFirst();
            // AssertionError is not an HttpException, so it passes the catch below and fails the
            // test if the post was accepted.
            throw new AssertionError("an empty post was accepted");
        } catch (HttpException e) {
            // The backend refuses the empty post with HTTP 400.
            assertEquals(400, e.code());
        }
        ActivityStatusResponse posted = activityModel.postActivityStatusById(
                reporter.toBuilder().longText("I had tea on the balcony.").doing(true).completed(true).build())
                .blockingFirst();
        assertNotNull(posted);
        // A post with text is accepted, and the status then reads back as completed.
        assertTrue(activityModel.getActivityStatusById(reporter.id()).blockingFirst().completed());
    }

    @Test
    public void likesAndReportsReachTheBackend() throws Exception {
        ActivityStatus reporter = activityModel.getActivityStatusById(REPORTER).blockingFirst();
        // The first account makes the post so that the second account can like it.
        activityModel.postActivityStatusById(
                reporter.toBuilder().longText("A good walk.").doing(true).completed(true).build()).blockingFirst();

        TestBackend.signIn("gus@example.com");
        activityModel.likeActivityPost(reporter.id()).blockingFirst();
        // A like from the second account adds one entry, and the dislike below removes it again.
        assertEquals(1, activityModel.getActivityStatusById(reporter.id()).blockingFirst().likes().size());
        activityModel.dislikeActivityPost(reporter.id()).blockingFirst();
        assertEquals(0, activityModel.getActivityStatusById(reporter.id()).blockingFirst().likes().size());

        // Reads the backend's report count first, so the check holds however many reports already
        // exist.
        int reports = ActivityEndpoints.reports(TestBackend.backend());
        ReportAbuse report = new ReportAbuse();
        report.setAbuseType(ReportAbuse.Type.POST);
        // The report carries empty text; only its type and item id identify the post.
        report.setText("");
        report.setItemId(reporter.id());
        service.reportAbuse(report).blockingFirst();
        assertEquals(reports + 1, ActivityEndpoints.reports(TestBackend.backend()));
    }

    /** Runs the main looper until the condition holds (results come back on it). */
    static void await(Callable<Boolean> condition) {
        // The deadline is ten seconds from the first call.
        long end = System.currentTimeMillis() + 10_000;
        try {
            // The condition is checked before each idle, so a condition that already holds returns
            // without running the looper.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
                // Runs the queued main-looper tasks, where results are delivered, then sleeps 10
                // ms so background work can progress.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // RuntimeExceptions from the condition pass through unchanged, and checked ones, such
            // as an interrupted sleep, are wrapped in an AssertionError; the timeout
            // AssertionError is an Error, not an Exception, so this catch leaves it alone.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new AssertionError(e);
        }
    }
}
