/*
 * Exposes Twitter sign-in as an Observable: login returns an existing active session at once,
 * otherwise it starts authorization through the auth client against the attached activity and
 * emits the resulting session. The hosting activity must call attachActivity before subscribing
 * and forward its onActivityResult here, because the auth client receives the authorization result
 * through that call.
 */
package com.zenvilor.social;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;

/**
 * Wraps Twitter login and session access in an RxJava API.
 * <br/>
 * Keeps references to the auth client and Twitter core; an activity has to be attached
 * before logging in.
 */
public class RxTwitter {

    final TwitterAuthClient authClient;
    final TwitterCore twitterCore;
    /**
     * Weak so RxTwitter does not keep a finished activity alive; it is null before attachActivity
     * and its referent may be cleared later.
     */
    WeakReference<Activity> activityRef;

    public RxTwitter(TwitterCore twitterCore, TwitterAuthClient authClient) {
        this.authClient = authClient;
        this.twitterCore = twitterCore;
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    public Observable<TwitterSession> login() {
        // Read when login is called, not on subscribe, so an Observable already built does not see
        // a session that appears afterwards.
        final TwitterSession session = twitterCore.getSessionManager().getActiveSession();

        if (session != null) {
            return Observable.just(session);
        }

        return Observable.create(emitter -> {
            // Thrown inside create, so RxJava delivers it to the subscriber through onError rather
            // than to the caller of login.
            if (activityRef == null || activityRef.get() == null) {
                throw new IllegalStateException("Activity is not attached");
            }

            final Callback<TwitterSession> callback = new Callback<TwitterSession>() {
                @Override
                public void success(final Result<TwitterSession> result) {
                    // A successful login emits exactly one session and then completes.
                    emitter.onNext(result.data);
                    emitter.onComplete();
                }

                @Override
                public void failure(final TwitterException exception) {
                    emitter.onError(exception);
                }
            };

            authClient.authorize(activityRef.get(), callback);
        });
    }

    public void logout() {
        twitterCore.getSessionManager().clearActiveSession();
    }

    /**
     * defer reads the active session anew on each subscription instead of once when activeSession
     * is called.
     */
    public Observable<TwitterSession> activeSession() {
        return Observable.defer(() -> Observable.just(twitterCore.getSessionManager().getActiveSession()));
    }
}
