/*
 * Opens the login screen's hidden environment dialog with long presses and checks that it shows
 * the backend's URL and the checked config. It then saves a media source and invite, and in a
 * second pass saves an empty custom URL. Order matters: a long press on the logo opens the dialog
 * only after a long press on the server switcher.
 */
package com.zenvilor.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenvilor.happifyinc.R;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hidden server dialog of the login screen shows and sets the environment. */
@RunWith(RobolectricTestRunner.class)
public class DebugDialogTest {

    @Test
    public void longPressesOpenTheDialogWhichSetsConfigPartnerInviteAndCustomUrl() {
        AppHost host = SignIn.start();
        // The logo alone does nothing; after the hidden switcher it opens the dialog.
        host.longClick(R.id.login_logo_overlay);
        // Null means no dialog has been created yet; either way, none may be showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        host.longClick(R.id.login_server_switcher).longClick(R.id.login_logo_overlay);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        String url = TestBackend.backend().url();
        // The custom URL field starts with the backend's URL, and saving keeps it as the
        // environment's URL.
        assertEquals(url, ((EditText) host.view(R.id.debug_dialog_custom_url)).getText().toString());
        RadioGroup configs = (RadioGroup) host.view(R.id.debug_dialog_button_group);
        // The checked button is found through the group's checked id, and its text names the
        // config.
        RadioButton checked = configs.findViewById(configs.getCheckedRadioButtonId());
        assertEquals("PRODUCTION", checked.getText().toString());

        host.type(R.id.debug_dialog_media_source, "acme").type(R.id.debug_dialog_invite, "friends")
                .click(R.id.debug_dialog_positive_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("acme", SignIn.app().settingsModel().getPartnerSpaceSourceId());
        // The media source and invite are joined into one referrer string; blockingFirst reads its
        // first emitted value.
        assertEquals("pid=acme&invite=friends", SignIn.app().settingsModel().getInstallReferrer().blockingFirst());
        assertEquals(url, SignIn.app().environment().getUrl());

        // Emptying the custom URL is taken as none: the config's own server.
        host.longClick(R.id.login_server_switcher).longClick(R.id.login_logo_overlay)
                .type(R.id.debug_dialog_custom_url, "").click(R.id.debug_dialog_positive_button);
        assertEquals("https://api.app.example", SignIn.app().environment().getUrl());
    }
}
