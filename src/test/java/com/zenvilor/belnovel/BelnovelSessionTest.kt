package com.zenvilor.belnovel

import android.app.Activity
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.Session
import com.zenvilor.di.modules.BelnovelModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Belnovel session and Google Fit: a session with a token lasts from start to end; with no
 * Google account connected, Fit grants no data type, so the app is not called back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BelnovelSessionTest {
    private lateinit var belnovel: Belnovel

    @Before
    fun setUp() {
        BelnovelMobile.init(RuntimeEnvironment.getApplication())
        belnovel = BelnovelModule.provideBelnovel()
    }

    @Test
    fun sessionRunsFromStartToEnd() {
        assertFalse(belnovel.isInSession())
        belnovel.startSession("zenvilor", "u-1", "token-1")
        assertTrue(belnovel.isInSession())
        assertEquals("token-1", Session.getInstance().user!!.token)

        belnovel.endSession()
        assertFalse(belnovel.isInSession())

        // An empty token makes no session
        belnovel.startSession("zenvilor", "u-1", "")
        assertFalse(belnovel.isInSession())
    }

    @Test
    fun withoutAGoogleAccountFitGrantsNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var called = false
        belnovel.startSession("zenvilor", "u-1", "token-1")
        belnovel.requestPermissions(activity) { called = true }
        assertFalse(called)
        // Nothing granted, nothing subscribed: no Fit call fails
        belnovel.subscribeFitWorkers()
        belnovel.endSession()
        assertFalse(belnovel.isInSession())
    }
}
