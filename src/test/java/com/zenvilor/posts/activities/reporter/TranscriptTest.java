/*
 * Robolectric tests of TranscriptActivity, which is opened by an intent carrying a tip id, title
 * and skill. The first test loads a transcript for a known tip and then launches with no tip id to
 * show that the screen closes. The second builds a ReporterTipItemVideoView in the running screen,
 * gives it a video tip item and clicks its transcript button, which opens the transcript under
 * that item's title.
 */
package com.zenvilor.posts.activities.reporter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zenvilor.common.entities.SkillId;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemVideo;
import com.zenvilor.posts.activities.reporter.view.ReporterTipItemVideoView;
import com.zenvilor.posts.activities.reporter.view.TranscriptActivity;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tip's transcript, as a tip view opens it: the screen loads it from the backend
 * stand-in and shows it under the tip's title; without a tip id it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TranscriptTest {

    /**
     * The title and skill are always set; a null tip id leaves the id extra out altogether, which
     * is the case that closes the screen.
     */
    private static Intent transcript(String tipId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranscriptActivity.class);
        if (tipId != null) intent.putExtra(TranscriptActivity.TIP_ID, tipId);
        intent.putExtra(TranscriptActivity.TIP_TITLE, "Take a slow walk");
        intent.putExtra(TranscriptActivity.TIP_SKILL, "SA");
        return intent;
    }

    @Test
    public void theTranscriptOfATipIsShownAndNoTipClosesTheScreen() {
        TestBackend.signIn("ann@example.com");
        // Signed in beforehand, so the screen can load the tip's transcript from the test backend.
        AppHost host = AppHost.launch(transcript("reporter_savor_walk"));
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Walk slowly. Notice the air, the sounds and the light."));
        assertTrue(screen, screen.contains("Take a slow walk"));

        AppHost none = AppHost.launch(transcript(null));
        // The screen closes at once, so either no activity remains or the one left is finishing.
        assertTrue(none.activities().isEmpty() || none.activities().get(0).isFinishing());
    }

    @Test
    public void aVideoTipOpensItsTranscriptUnderTheTipsTitle() {
        TestBackend.signIn("ann@example.com");
        AppHost host = AppHost.launch(transcript("reporter_savor_walk"));
        // Built with the running screen as its context, so the button's click starts the
        // transcript from that screen.
        ReporterTipItemVideoView tip = new ReporterTipItemVideoView(host.current());
        // The item's own title, not the intent's, is the one expected on the screen that opens.
        tip.setItem(new ReporterTipItemVideo("reporter_savor_walk", SkillId.SA, "Walk and notice", "<p>Walk slowly.</p>",
                "<p>Writing it down makes the good moment last.</p>", true, null, null, null, false, false));
        tip.findViewById(R.id.reporter_tip_video_transcript_button).performClick();
        String screen = host.settle().screenText();
        assertTrue(screen, screen.contains("Walk and notice"));
    }
}
