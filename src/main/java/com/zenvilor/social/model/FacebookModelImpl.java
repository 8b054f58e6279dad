/*
 * Implements FacebookModel over AuthService. Each call passes the client id from the environment's
 * current config, and connect also passes the Facebook access token. The Completable the service
 * returns is handed back unchanged.
 */
package com.zenvilor.social.model;

import com.zenvilor.auth.AuthService;
import com.zenvilor.environment.model.Environment;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

/**
 * Connects and disconnects Facebook through the auth API, as the environment's client.
 */
public class FacebookModelImpl implements FacebookModel {

    private final AuthService authService;
    private final Environment environment;

    @Inject
    public FacebookModelImpl(AuthService authService, Environment environment) {
        this.authService = authService;
        this.environment = environment;
    }

    @Override
    public Completable connectFacebook(String accessToken) {
        // The config is read on each call rather than stored in the constructor.
        return authService.connect(environment.getConfig().clientId(), accessToken);
    }

    @Override
    public Completable disconnectFacebook() {
        // Only the client id is sent; no token is needed to unlink.
        return authService.disconnect(environment.getConfig().clientId());
    }
}
