/*
 * Checks the greeting's accessibility options screen under Robolectric. Each test signs a user in,
 * sets starting values in SettingsModel, opens GreetingsAccessibilityActivity, toggles switches
 * and presses back. It then checks the local settings and the wcag_settings the backend holds for
 * that account. The contrast tests show that the restart prompt comes before any save, and that
 * cancelling it saves nothing.
 */
package com.zenvilor.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.fasterxml.jackson.databind.JsonNode;
import com.zenvilor.greeting.view.GreetingsAccessibilityActivity;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.Onboarding;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.testing.AppHost;
import com.zenvilor.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The accessibility options of the greeting: back saves them on the server and in the
 * app's settings and closes the screen; a contrast change asks for a restart before it saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GreetingAccessibilityTest {

    private static AppHost open() {
        // Launches the screen from the application context, with no caller activity.
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GreetingsAccessibilityActivity.class));
    }

    @Test
    public void backSavesTheOptionsAndCloses() {
        TestBackend.signIn("lea@example.com");
        SettingsModel settings = Onboarding.app().settingsModel();
        // Both options start off, so a single click on each turns it on.
        settings.setAccessibilityMode(false);
        settings.setAnimationsMode(false);
        AppHost host = open();
        assertFalse(((SwitchCompat) host.view(R.id.greeting_accessibility_warnings)).isChecked());

        // Each call returns the host, so the two toggles and back run in order. Back is what saves
        // and closes.
        host.click(R.id.greeting_accessibility_warnings).click(R.id.greeting_accessibility_animations).back();
        // The screen finishes asynchronously after saving, so the test waits for it before reading
        // the results.
        Onboarding.until(host, h -> h.current() == null || h.current().isFinishing());

        assertTrue(settings.accessibilityMode());
        assertTrue(settings.animationsMode());
        // Reads what the backend stored for the account, not the app's local copy.
        JsonNode saved = TestBackend.backend().accounts().find("lea@example.com").user().path("wcag_settings");
        assertTrue(saved.path("warnings").asBoolean());
        assertTrue(saved.path("animations").asBoolean());
        // Contrast was never clicked, so it stays false on the server.
        assertFalse(saved.path("high_contrast").asBoolean());
    }

    @Test
    public void aContrastChangeAsksForARestartFirst() {
        TestBackend.signIn("tess@example.com");
        Onboarding.app().settingsModel().setHighContrastMode(false);
        AppHost host = open();

        // With contrast toggled, back shows the restart prompt instead of closing.
        host.click(R.id.greeting_accessibility_contrast).back();

        assertTrue(host.screenText(), host.screenText().contains(
                RuntimeEnvironment.getApplication().getString(R.string.a11y_settings_restart_required)));
        // While the prompt is open, neither the local setting nor the server has the new contrast
        // value.
        assertFalse(Onboarding.app().settingsModel().highContrastMode());
        assertEquals(false, TestBackend.backend().accounts().find("tess@example.com").user()
                .path("wcag_settings").path("high_contrast").asBoolean());
    }

    @Test
    public void cancellingTheRestartLeavesWithoutSaving() {
        TestBackend.signIn("tess@example.com");
        Onboarding.app().settingsModel().setHighContrastMode(false);
        AppHost host = open();

        // button2 is the prompt's negative button; cancelling closes the screen without saving.
        host.click(R.id.greeting_accessibility_contrast).back().click(android.R.id.button2);
        Onboarding.until(host, h -> h.current() == null || h.current().isFinishing());

        assertTrue(host.current() == null || host.current().isFinishing());
        assertFalse(Onboarding.app().settingsModel().highContrastMode());
    }
}
