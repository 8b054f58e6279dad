/*
 * Connects a Twitter session to the server-side account or disconnects it, signalling only
 * completion or failure.
 */
package com.zenvilor.social.model;

import com.twitter.sdk.android.core.TwitterSession;

import io.reactivex.rxjava3.core.Completable;

public interface TwitterModel {
    Completable connectTwitter(TwitterSession session);

    Completable disconnectTwitter();
}
