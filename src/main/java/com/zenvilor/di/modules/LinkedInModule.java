/*
 * Hands the LinkedIn SDK's session manager and API helper to injecting code, each obtained from
 * the SDK's getInstance with the application context.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

/** LinkedIn's sign-in session and API, for sharing links there. */
@dagger.Module
public abstract class LinkedInModule {

    /**
     * Unscoped, so getInstance is asked again on every injection.
     */
    @Provides
    static LISessionManager provideLISessionManager(@ApplicationContext Context context) {
        return LISessionManager.getInstance(context);
    }

    @Provides
    static APIHelper provideAPIHelper(@ApplicationContext Context context) {
        return APIHelper.getInstance(context);
    }
}
