/*
 * Uses the app's injected user model to show three things. The session cookie set at sign-in is
 * sent on later calls, it is kept in shared preferences, and it stops working after sign-out. The
 * persistence check builds a second cookie jar over the same preferences and asks which cookies it
 * would attach to the backend's URL.
 */
package com.zenvilor.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.stub.backend.Accounts;
import com.zenvilor.testing.TestBackend;
import com.zenvilor.user.model.User;
import com.zenvilor.user.model.UserModel;

import dagger.hilt.EntryPoints;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

/** The app's own clients reach the backend stand-in and keep its session. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {

    private static UserModel userModel() {
        return EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint.class).userModel();
    }

    @Test
    public void signedInCallsCarryTheSessionCookieWhichOutlivesTheJar() {
        User user = TestBackend.signIn("ann@example.com");

        // The user call needs a session: it succeeds only with the cookie the sign-in set.
        User fetched = userModel().getUser().blockingFirst();
        assertEquals(user.id(), fetched.id());
        assertEquals("ann@example.com", fetched.email());

        // A jar made anew (as in the next run of the app) still holds that session.
        Application app = RuntimeEnvironment.getApplication();
        // SetCookieCache starts empty, so any cookie returned below must have been loaded through
        // SharedPrefsCookiePersistor.
        PersistentCookieJar nextRun = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
        List<Cookie> cookies = nextRun.loadForRequest(HttpUrl.get(TestBackend.backend().url()));
        assertEquals(1, cookies.size());
        assertEquals(Accounts.SESSION_COOKIE, cookies.get(0).name());
        // The cookie's value is looked up in the backend's sessions to prove it belongs to this
        // account, not just that a cookie of that name exists.
        assertEquals(user.id(), TestBackend.backend().accounts().session(cookies.get(0).value()).account().id());
    }

    @Test
    public void withoutSignInTheBackendRefusesAndTheSignOutEndsTheSession() {
        TestBackend.start();
        try {
            // Nobody is signed in, so the 401 comes from the missing session. The AssertionError
            // after the call is not an HttpException, so a success fails the test rather than
            // being caught.
            userModel().getUser(101).blockingFirst();
            throw new AssertionError("answered without a session");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }

        TestBackend.signIn("gus@example.com");
        assertEquals(102, userModel().getUser(102).blockingFirst().id());
        // Signing out ends the session, so the same call that just returned id 102 must now be
        // refused with 401.
        TestBackend.signOut();
        try {
            userModel().getUser(102).blockingFirst();
            throw new AssertionError("answered after the sign-out");
        } catch (HttpException e) {
            assertTrue(e.code() == 401);
        }
    }
}
