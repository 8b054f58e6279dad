// Stands in for the Twitter Kit SDK's TwitterAuthClient (the SDK is not served): Twitter sign-in
// is not available here, so every authorize request ends as a sign-in the user cancelled, and no
// sign-in screen opens and nothing reaches a network.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Authorization failed, request was canceled."));
    }

    /**
     * No sign-in screen is ever started, so no result belongs to this client.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
