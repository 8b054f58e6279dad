/*
 * Provides Facebook login as app-wide singletons: the login manager once the SDK is configured
 * from the environment, a callback manager, and RxFacebook over both. RxFacebook takes the login
 * manager as a parameter, so Dagger runs that provider, and with it the SDK setup, before building
 * RxFacebook.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.social.RxFacebook;

import javax.inject.Singleton;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** Social sign-in: Facebook's login manager and its callbacks, wrapped by RxFacebook. */
@dagger.Module
public class SocialModule {

    /** The SDK starts with the environment's app id before its login manager is first asked for. */
    @Provides
    @Singleton
    LoginManager provideFacebookLoginManager(@ApplicationContext Context context, Environment environment) {
        // Runs the setup at most once; if the SDK was already initialized, these values are not
        // applied.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(environment.getConfig().facebookAppId());
            FacebookSdk.setClientToken(environment.getConfig().facebookClientToken());
            // These switches are set before sdkInitialize so they are in force as the SDK starts.
            FacebookSdk.setAutoInitEnabled(false);
            FacebookSdk.setAutoLogAppEventsEnabled(false);
            FacebookSdk.setAdvertiserIDCollectionEnabled(false);
            FacebookSdk.sdkInitialize(context);
        }
        return LoginManager.getInstance();
    }

    @Provides
    @Singleton
    CallbackManager provideFacebookCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    @Singleton
    RxFacebook provideRxFacebook(Environment environment, LoginManager loginManager, CallbackManager callbackManager) {
        return new RxFacebook(environment, loginManager, callbackManager);
    }
}
