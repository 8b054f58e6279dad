package com.zenvilor.theming

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import com.zenvilor.accessibility.model.A11YApiService
import com.zenvilor.accessibility.model.A11YModelImpl
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.faq.view.FAQActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The high-contrast mode the user saves gives the screens opened after it the accessibility theme. */
@RunWith(RobolectricTestRunner::class)
class ThemingTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun primaryColorOfANewScreen(): Int {
        // Each call launches a new screen, because a theme is applied when an activity is created;
        // current() is asserted non-null with !!.
        val activity = AppHost.launch(Intent(context, FAQActivity::class.java)).current()!!
        val value = TypedValue()
        // With resolveRefs true, references are followed so that value.data holds the color
        // itself; the assertion fails if the theme has no colorPrimary.
        assertTrue(activity.theme.resolveAttribute(R.attr.colorPrimary, value, true))
        return value.data
    }

    @Test
    fun savingHighContrastSwitchesTheThemeOfScreensOpenedAfterIt() {
        TestBackend.signIn("ann@example.com")
        val app = EntryPoints.get(context, LegacyEntryPoint::class.java)
        val a11y = A11YModelImpl(app.retrofit().create(A11YApiService::class.java), app.settingsModel())
        val usual = primaryColorOfANewScreen()

        a11y.setAccessibilitySettings(true, false, true).blockingFirst()
        assertEquals(Color.BLACK, primaryColorOfANewScreen())
        assertTrue(TestBackend.backend().accounts().find("ann@example.com").user().path("wcag_settings").path("high_contrast").asBoolean())

        a11y.setAccessibilitySettings(false, false, true).blockingFirst()
        assertEquals(usual, primaryColorOfANewScreen())
        // Without this, a theme that was black from the start would pass every assertion above.
        assertTrue(usual != Color.BLACK)
    }
}
