package com.zenvilor.social.model;

import io.reactivex.rxjava3.core.Completable;

/**
 * Ties the signed-in account to a Facebook login, or unties it.
 */
public interface FacebookModel {
    Completable connectFacebook(String accessToken);

    Completable disconnectFacebook();
}
