/*
 * Checks the greeting's Get started flow under Robolectric: the onboarding assessment comes before
 * sign-up, and its goal answer decides which tracks are recommended. answer clicks Get started,
 * picks a goal on the single-choice page and presses the intro page's button, waiting at each step
 * for the next page's view. recommended asks the track API for the recommended tracks and returns
 * their ids in order. The second test signs up a new visitor, then checks a signed-in user who
 * answers differently.
 */
package com.zenvilor.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvilor.di.modules.TrackModule;
import com.zenvilor.greeting.view.GreetingActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.view.DialogActivity;
import com.zenvilor.login.view.LoginActivity2;
import com.zenvilor.registration.Onboarding;
import com.zenvilor.registration.view.RegistrationActivity;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.tracks.model.TrackData;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The greeting: Get started runs the onboarding assessment the server has, then sign-up;
 * the answer chooses the tracks recommended to the new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GreetingTest {

    @Test
    public void getStartedRunsTheOnboardingAssessment() {
        TestBackend.signIn("otto@example.com");
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GreetingActivity.class));

        // RegistrationActivity also ends the wait, so a flow that skips the assessment fails at
        // once, with the activity named in the message.
        Onboarding.until(host.click(R.id.greeting_start_button),
                h -> h.current() instanceof DialogActivity || h.current() instanceof RegistrationActivity);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DialogActivity);
    }

    /** Get started, the onboarding assessment's goal answered, then its last page's button. */
    private static AppHost answer(AppHost host, String goal) {
        // Each wait looks for a view of the next page, since these pages change asynchronously.
        Onboarding.until(host.click(R.id.greeting_start_button), h -> h.current().findViewById(R.id.dialog_single_container) != null);
        Onboarding.until(host.tap(goal).click(R.id.dialog_single_button), h -> h.current().findViewById(R.id.dialog_intro_button) != null);
        return host.click(R.id.dialog_intro_button);
    }

    private static List<Integer> recommended() {
        // blockingGet waits for the call, and the ids keep the order the server gave.
        return TrackModule.provideTrackApiService(Onboarding.app().retrofit()).getRecommendedTracks(0).blockingGet()
                .stream().map(TrackData::getId).collect(Collectors.toList());
    }

    @Test
    public void theAssessmentsAnswerChoosesTheTracksRecommended() {
        // Providers and the backend start with no one signed in. Turning off the first run takes
        // the app straight to the login screen.
        AppHost.startProviders();
        TestBackend.start();
        Onboarding.app().settingsModel().setFirstRun(false);
        // A visitor joins: the assessment's conversation goes with the sign-up's log-in.
        AppHost host = answer(AppHost.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity2.class)).click(R.id.login_join_button), "Sleep");
        Onboarding.until(host, h -> h.current().findViewById(R.id.registration_email_email) != null);
        ((TosPrivacyCheckbox) host.view(R.id.registration_email_tos_privacy_checkbox)).setChecked(true);
        host.type(R.id.registration_email_email, "sam@example.com").type(R.id.registration_email_username, "Sam")
                .type(R.id.registration_email_password, "Sunny-Day-7").click(R.id.registration_email_continue_button);
        // The login name becomes the new address only once sign-up has finished, so the
        // recommendations are read after that.
        Onboarding.until(host, h -> "sam@example.com".equals(Onboarding.app().settingsModel().getLoginName()));
        // The goal Sleep gives exactly track 103.
        assertEquals(List.of(103), recommended());

        // A signed-in user who still needs the onboarding answers otherwise.
        TestBackend.signIn("otto@example.com");
        answer(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GreetingActivity.class)), "Relationships");
        // Relationships gives tracks 104 and 106, in that order.
        assertEquals(List.of(104, 106), recommended());
    }
}
