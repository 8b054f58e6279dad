/*
 * Sends a Twitter session's token, secret, user id, screen name and expiry flag to the server
 * settings API and turns the reply into a Completable; disconnecting passes straight through to
 * the API.
 */
package com.zenvilor.social.model;

import com.zenvilor.settings.model.ServerSettingsApiService;
import com.zenvilor.social.errors.TwitterConnectException;
import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.rxjava3.core.Completable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TwitterModelImpl implements TwitterModel {

    private final ServerSettingsApiService apiService;

    @Inject
    public TwitterModelImpl(ServerSettingsApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable connectTwitter(TwitterSession session) {
        final Map<String, String> params = new HashMap<>();
        params.put("oauth_token", session.getAuthToken().token);
        params.put("oauth_token_secret", session.getAuthToken().secret);
        params.put("user_id", String.valueOf(session.getUserId()));
        params.put("screen_name", session.getUserName());
        // The expiry state travels as the text true or false.
        params.put("x_auth_expires", String.valueOf(session.getAuthToken().isExpired()));

        return apiService.connectTwitter(params).flatMapCompletable(response -> {
            // Success needs a null message and a code of exactly 1; the null check comes first
            // because unboxing a null Integer would throw. Success 1 with message "x", success 0,
            // or a missing code all fail with the server message, possibly null, in
            // TwitterConnectException.
            if (response.response() == null && response.success() != null && response.success() == 1) {
                return Completable.complete();
            } else {
                return Completable.error(new TwitterConnectException(response.response()));
            }
        });
    }

    @Override
    public Completable disconnectTwitter() {
        return apiService.disconnectTwitter();
    }
}
