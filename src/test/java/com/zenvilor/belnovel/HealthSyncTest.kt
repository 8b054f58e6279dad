/*
 * Launches the app from its launcher login screen, lets it reach the main screen, and checks the
 * Belnovel SDK session against what the backend reports for the signed-in account. The backend
 * call is made through the app's own Retrofit: once signed out, where it must be refused, and once
 * afterwards, to read the expected token, user id and market token.
 */
package com.zenvilor.belnovel

import android.content.Intent
import com.belnovel.mobile.Session
import com.zenvilor.belnovel.model.BelnovelApiService
import com.zenvilor.belnovel.model.UserZonedTime
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.main.view.MainActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * From the program's start: after sign-in the main screen (MainPresenterImpl.checkBelnovelUser)
 * fetches the account's Belnovel user from the backend and starts the SDK session with its token.
 */
@RunWith(RobolectricTestRunner::class)
class HealthSyncTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val app get() = EntryPoints.get(context, LegacyEntryPoint::class.java)
    /**
     * blockingFirst rethrows an HTTP failure as an HttpException, which the signed-out check
     * captures with runCatching.
     */
    private fun belnovelUser() =
        app.retrofit().create(BelnovelApiService::class.java).getBelnovelUser(UserZonedTime("America/New_York", "US")).blockingFirst()

    @Test
    fun theMainScreenStartsTheSessionOfTheSignedInAccountWithItsBackendToken() {
        TestBackend.start()
        // Signed out, the backend gives no Belnovel user and no session runs.
        assertEquals(401, (runCatching { belnovelUser() }.exceptionOrNull() as HttpException).code())
        assertFalse(Session.isValid())

        TestBackend.signIn("ann@example.com")
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val host = AppHost.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, LoginActivity2::class.java))
        // The deadline is on the wall clock. If the session never becomes valid, the loop stops
        // after 10000 ms and the assertions report the failure instead of hanging.
        val deadline = System.currentTimeMillis() + 10000
        while (!Session.isValid() && System.currentTimeMillis() < deadline) {
            host.settle()
        }

        assertTrue(host.current() is MainActivity)
        val user = belnovelUser()
        // The token, user id and market token come from a fresh backend call, so the comparison
        // holds for whatever values the backend assigns.
        assertEquals(user.accessToken, Session.getInstance().user!!.token)
        assertEquals(user.userId, Session.getInstance().user!!.userId)
        assertEquals(user.marketToken, app.settingsModel().syncMarketAccessToken)
    }
}
