/*
 * Drives the add-comment screen against TestBackend. One account completes a reporter post through
 * ActivityModelImpl. A second account then opens HYAddComment with that post's id passed through
 * HYDataHolder. The test checks the send control, the activity result and the comment stored on
 * the post.
 */
package com.zenvilor.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModelImpl;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.happifyinc.R;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.EntryPoints;

/**
 * Commenting on a completed post: the post screens hand the post id over through
 * HYDataHolder and open HYAddComment; a blank comment can't be sent, a written one reaches the
 * backend stand-in and closes the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddCommentTest {

    @Test
    public void aWrittenCommentIsPostedAndABlankOneIsNot() {
        TestBackend.signIn("ann@example.com");
        // Builds the API from the app's own Retrofit, taken from the Hilt entry point, so requests
        // go through the app's network stack.
        ZenvilorService service = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class)
                .retrofit().create(ZenvilorService.class);
        ActivityModelImpl activities = new ActivityModelImpl(service);
        ActivityStatus reporter = activities.getActivityStatusById(7113).blockingFirst();
        // Completing the status with text makes it a post that others can comment on;
        // blockingFirst waits for the backend's answer.
        activities.postActivityStatusById(reporter.toBuilder()
                .longText("I asked a friend how she was.").doing(true).completed(true).build()).blockingFirst();

        // The comment is written by a different account from the post's author.
        TestBackend.signIn("gus@example.com");
        // As PosterActivityCompletedFragment opens it.
        HYDataHolder.get_Instance().removeData(HYAddComment.class);
        // Earlier data for this screen is removed first, so the screen reads only this post id.
        HYDataHolder.get_Instance().ADDData(HYAddComment.class, "postId", reporter.id());
        AppHost host = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), HYAddComment.class));
        Activity screen = host.current();

        // Text made only of spaces counts as blank and keeps the send control disabled.
        host.type(R.id.add_comment_text, "   ");
        assertFalse(screen.findViewById(R.id.add_comment_send).isEnabled());

        // Sending real text closes the screen; the checks that follow run only after settle
        // returns.
        host.type(R.id.add_comment_text, "That sounds kind.").click(R.id.add_comment_send).settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        ActivityStatus post = activities.getActivityStatusById(reporter.id()).blockingFirst();
        // Read back from the backend, the post has exactly one comment, with the text that was
        // typed.
        assertEquals(1, post.comments().size());
        assertEquals("That sounds kind.", post.comments().get(0).text());
    }
}
