package com.zenvilor.testing;

import android.app.Application;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.environment.model.Config;
import com.zenvilor.stub.backend.Backend;
import com.zenvilor.user.model.User;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend stand-in (stubs/backend) for tests and the start command.
 * <pre>
 * Backend TestBackend.start()          Starts the stand-in once per JVM (later calls hand back the same one)
 *                                      and points the running app (Robolectric's Application) at it through
 *                                      the app's own setting: Environment.setConfig("PRODUCTION", its URL),
 *                                      the custom URL the debug dialog takes. Call it once the Application
 *                                      exists (in a test method or @Before), again after a new Application.
 * Backend TestBackend.backend()        The running stand-in: url(), accounts(), data("name"); started if need be.
 * User    TestBackend.signIn(email)    Signs in an account of stubs/backend-data/backend/accounts.json as the
 *                                      app's e-mail sign-in does (LoginManagerImpl.loginViaEmail): posts the
 *                                      e-mail and password to email-ios-login-endpoint/ through the app's own
 *                                      Retrofit (the session cookie lands in the app's cookie jar), hands the
 *                                      user to UserModel and saves the credentials, the "email" login type and
 *                                      the logged-in flag in SettingsModel, so the app finds a signed-in user.
 * void    TestBackend.signOut()        Ends that: the stand-in's session, the cookies, the saved credentials.
 * void    TestBackend.member(email)    A test's own call on the stand-in: the account becomes a paying member,
 *                                      as after a paid purchase's receipt (call it before signIn).
 * </pre>
 * Accounts (every one a guest): ann@example.com / secret-01, gus@example.com / secret-02,
 * ned@example.com / secret-03 (no longer eligible: every signed-in call answers 403 with a blocking modal).
 */
public final class TestBackend {
    private static Backend backend;

    private TestBackend() {
    }

    /** The app's sign-in call, as LoginApiService declares it. */
    interface SignIn {
        @POST("email-ios-login-endpoint/")
        Observable<Map<String, User>> loginViaEmail(@Body Map<String, String> credentials);

        @POST("/api/public/auth/signout/")
        Observable<retrofit2.Response<Void>> signOut();
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new IllegalStateException("The backend stand-in did not start", e);
            }
        }
        return backend;
    }

    /** Stops the stand-in: the next test starts a fresh one, with the data files' state. */
    static synchronized void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    public static Backend start() {
        Backend running = backend();
        app().environment().setConfig(Config.CONFIG_PRODUCTION, running.url());
        return running;
    }

    public static User signIn(String email) {
        start();
        String password = passwordOf(email);
        Map<String, String> credentials = new LinkedHashMap<>();
        credentials.put("email", email);
        credentials.put("password", password);
        LegacyEntryPoint app = app();
        User user = app.retrofit().create(SignIn.class).loginViaEmail(credentials).blockingFirst().get("user");
        app.userModel().setUser(user);
        app.settingsModel().setLoginName(email);
        app.settingsModel().setLoginPass(password);
        app.settingsModel().setLoginType("email");
        app.settingsModel().setLoginInFlag(true);
        return user;
    }

    public static void member(String email) {
        backend().accounts().find(email).update(backend().json().createObjectNode().put("member_status", "premium"));
    }

    public static void signOut() {
        LegacyEntryPoint app = app();
        app.retrofit().create(SignIn.class).signOut().blockingFirst();
        app.settingsModel().clearLoginSettings();
        app.settingsModel().removeLoginInFlag();
    }

    private static String passwordOf(String email) {
        try {
            for (com.fasterxml.jackson.databind.JsonNode account : backend().data("accounts").path("accounts")) {
                if (account.path("email").asText().equalsIgnoreCase(email)) {
                    return account.path("password").asText();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("No account " + email + " in backend/accounts.json");
    }

    private static LegacyEntryPoint app() {
        Application application = RuntimeEnvironment.getApplication();
        return EntryPoints.get(application, LegacyEntryPoint.class);
    }
}
