/*
 * Drives TriageActivity under Robolectric on SDK 35. Onboarding.until waits for a condition on the
 * screen, and the TriagePane views are then inspected by id. Which care is offered depends on the
 * account signed in: one account gets three visible panes, another only the self-help pane. The
 * offline search is reached by clicking a pane's button and is checked for its empty-field error.
 */
package com.zenvilor.triage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.Onboarding;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.triage.view.TriageActivity;
import com.zenvilor.triage.widget.TriagePane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Triage: a partner member is offered the three kinds of care the server scored, each on
 * its own pane; the offline search asks for a place before it searches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TriageTest {

    @Test
    public void theScoredCareIsOfferedAndTheOfflineSearchNeedsAPlace() {
        TestBackend.signIn("pia@example.com");
        AppHost host = Onboarding.until(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
                TriageActivity.class)), h -> h.screenText().contains("See a counselor near you"));
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Talk with a coach online"));

        TriagePane offline = null;
        // The three panes are searched by header for the offline care, since the test does not fix
        // which care lands in which pane; each must be visible.
        for (int id : new int[] {R.id.triage_select_pane1, R.id.triage_select_pane2, R.id.triage_select_pane3}) {
            TriagePane pane = (TriagePane) host.view(id);
            assertEquals(View.VISIBLE, pane.getVisibility());
            if (pane.header.getText().toString().equals("See a counselor near you")) offline = pane;
        }
        // The pane's button is clicked directly rather than found by its text.
        offline.button.performClick();
        Onboarding.until(host, h -> h.current().findViewById(R.id.triage_offline_search_button) != null);

        host.click(R.id.triage_offline_search_button);
        // Searching with an empty location puts the app's empty-field message on the layout;
        // String.valueOf turns a null error into "null", so the comparison fails instead of
        // throwing.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.all_error_message_empty_field),
                String.valueOf(((TextInputLayout) host.view(R.id.triage_offline_location_layout)).getError()));
    }

    @Test
    public void aUserOfferedOnlySelfHelpSeesItsPaneAndGoesOnToTracks() {
        TestBackend.signIn("ann@example.com");
        AppHost host = Onboarding.until(AppHost.launch(new Intent(RuntimeEnvironment.getApplication(),
                TriageActivity.class)), h -> h.screenText().contains("On your own"));
        // The self-help offer sits in the first pane.
        TriagePane self = (TriagePane) host.view(R.id.triage_select_pane1);
        assertTrue(host.screenText(), self.isShown());
        assertEquals("On your own", self.header.getText().toString());

        self.button.performClick();
        Onboarding.until(host, h -> h.current() instanceof TracksActivity);
        // The wait above stops once TracksActivity is current; the assertion repeats the check
        // with that activity as the failure message.
        assertTrue(String.valueOf(host.current()), host.current() instanceof TracksActivity);
    }
}
