/*
 * Wraps Facebook login and Graph profile lookups as RxJava Observables that each emit at most one
 * string. The constructor pushes the app id and client token from the environment config into
 * FacebookSdk. It re-applies them when a config change brings a different app id. Login needs an
 * Activity: callers call attachActivity first and forward onActivityResult to the shared
 * CallbackManager, which delivers the result to the callback that login registers. activeSession,
 * email and username read the current access token and complete empty when there is none.
 */
package com.zenvilor.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zenvilor.environment.model.Environment;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class RxFacebook {

    final Environment environment;

    final LoginManager loginManager;

    final CallbackManager callbackManager;

    /**
     * Held weakly so that this object does not keep a finished Activity alive; login re-checks
     * that the Activity is still reachable before using it.
     */
    WeakReference<Activity> activityRef;

    public RxFacebook(Environment environment,
                      LoginManager loginManager,
                      CallbackManager callbackManager) {
        this.environment = environment;
        this.loginManager = loginManager;
        this.callbackManager = callbackManager;

        FacebookSdk.setApplicationId(environment.getConfig().facebookAppId());
        FacebookSdk.setClientToken(environment.getConfig().facebookClientToken());

        // Compares against the id FacebookSdk currently holds, so the setters run only when the
        // configured app id differs.
        environment.addConfigChangeListener(config -> {
            if (!FacebookSdk.getApplicationId().equals(config.facebookAppId())) {
                FacebookSdk.setApplicationId(config.facebookAppId());
                FacebookSdk.setClientToken(environment.getConfig().facebookClientToken());
            }
        });
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * The login FacebookCallback receives its result through the CallbackManager, so the attached
     * Activity must pass its own results here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the current access token if it is still valid, otherwise logs in through Facebook
     * and emits the new access token.
     */
    public Observable<String> login() {
        return login(Arrays.asList(
                "public_profile",
                "email",
                "user_photos"));
    }

    /**
     * Returns the current access token if it is still valid, otherwise logs in through Facebook
     * and emits the new access token.
     */
    public Observable<String> login(List<String> scopes) {
        AccessToken currentToken = AccessToken.getCurrentAccessToken();
        // A cached token that has not expired short-circuits login: the Observable emits it at
        // once and no login screen is shown.
        if (currentToken != null && !currentToken.isExpired())
            return Observable.just(currentToken.getToken());

        // The work runs once per subscription, so nothing happens until something subscribes, and
        // each subscriber starts its own login.
        return Observable.create(emitter -> {

            // An exception thrown inside create reaches the subscriber as onError instead of
            // escaping to the caller of login.
            if (activityRef == null || activityRef.get() == null)
                throw new IllegalStateException("Activity is not attached");

            FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    emitter.onNext(loginResult.getAccessToken().getToken());
                    emitter.onComplete();
                }

                @Override
                public void onCancel() {
                    // A cancelled login completes without a value, so subscribers see an empty
                    // sequence rather than an error.
                    emitter.onComplete();
                }

                @Override
                public void onError(FacebookException error) {
                    emitter.onError(error);
                }
            };

            loginManager.registerCallback(callbackManager, callback);
            loginManager.logInWithReadPermissions(activityRef.get(), scopes);
        });
    }

    public void logout() {
        loginManager.logOut();
    }

    public Observable<String> activeSession() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Unlike login, this method emits the token whether or not it has expired.
        if (token == null)
            return Observable.empty();

        return Observable.just(token.getToken());
    }

    public Observable<String> email() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null)
            return Observable.empty();

        // The Graph call runs asynchronously, and the emitter finishes from the response callback.
        // A value is emitted only when the response carried a JSON object, and optString yields an
        // empty string if the email field is absent.
        return Observable.create(emitter -> {
            GraphRequest req = GraphRequest.newMeRequest(token,
                    (object, response) -> {
                        if (object != null)
                            emitter.onNext(object.optString("email"));
                        emitter.onComplete();
                    });
            Bundle params = new Bundle();
            params.putString("fields", "email");
            req.setParameters(params);
            req.executeAsync();
        });
    }

    public Observable<String> username() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null)
            return Observable.empty();

        // Follows the same flow as email, but emits the response's name field.
        return Observable.create(emitter -> {
            GraphRequest req = GraphRequest.newMeRequest(token,
                    (object, response) -> {
                        if (object != null)
                            emitter.onNext(object.optString("name"));
                        emitter.onComplete();
                    });
            Bundle params = new Bundle();
            params.putString("fields", "name");
            req.executeAsync();
        });
    }
}
