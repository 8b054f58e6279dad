/*
 * Checks that a 403 on the user fetch for a not-eligible account starts the eligibility activity,
 * and that the activity's buttons depend on the login flag. callAs signs in, triggers the fetch
 * and returns the next activity the application was asked to start. Each test then builds the
 * activity itself from that recorded intent. A 403 from an unrelated refusal must start nothing.
 */
package com.zenvilor.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.happifyinc.R;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.user.model.User;

import dagger.hilt.EntryPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.HttpException;

/** A not-eligible 403 from the backend opens the blocking eligibility screen. */
@RunWith(RobolectricTestRunner.class)
public class EligibilityDialogTest {

    private static LegacyEntryPoint app() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class);
    }

    /**
     * Only a 403 is accepted in the catch. If the fetch succeeds instead, the method still returns
     * whatever start was recorded, which may be null.
     */
    private static Intent callAs(String email) {
        TestBackend.signIn(email);
        try {
            app().userModel().getUser().blockingFirst();
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
        // getNextStartedActivity removes the intent from Robolectric's record, so a later call
        // returns the next start, not this one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notEligibleAnswerOpensTheBlockingScreenWithoutOkWhileLoggedIn() {
        Intent intent = callAs("ned@example.com");
        assertNotNull(intent);
        assertEquals(EligibilityDialogActivity.class.getName(), intent.getComponent().getClassName());
        // Android needs this flag when an activity is started from the application context rather
        // than from an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<EligibilityDialogActivity> controller = Robolectric.buildActivity(EligibilityDialogActivity.class, intent).setup();
        EligibilityDialogActivity activity = controller.get();
        assertEquals("Your access has ended", ((TextView) activity.findViewById(R.id.non_eligible_dialog_title)).getText().toString());
        assertEquals("Contact support", ((TextView) activity.findViewById(R.id.non_eligible_dialog_btn)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.non_eligibility_btn_ok).getVisibility());

        // While the login flag is still set, back leaves the screen open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void afterSignOutTheScreenOffersOkWhichCloses() {
        Intent intent = callAs("ned@example.com");
        // The flag is removed after the intent is recorded but before the activity is set up. Its
        // state at creation therefore decides whether OK is shown.
        app().settingsModel().removeLoginInFlag();

        EligibilityDialogActivity activity = Robolectric.buildActivity(EligibilityDialogActivity.class, intent).setup().get();
        View ok = activity.findViewById(R.id.non_eligibility_btn_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherForbiddenAnswersOpenNothing() {
        User ann = TestBackend.signIn("ann@example.com");
        try {
            // Saving a profile under another user's id is refused with a 403 that has nothing to
            // do with eligibility, so no start may be recorded.
            app().userModel().putUser(102, ann).blockingFirst();
            throw new AssertionError("saved another user's profile");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
