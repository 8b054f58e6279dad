/*
 * Dagger module that sets up OkHttp cookie storage. An in-memory set cache and a
 * SharedPreferences-backed persistor are each created once per component. They are then combined
 * into a PersistentCookieJar, so stored cookies outlive the process and are shared by every client
 * that uses this jar.
 */
package com.zenvilor.di.modules;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.CookieJar;

@dagger.Module
public class CookieModule {

    @Provides
    @Singleton
    static CookieCache provideCookieCache() {
        return new SetCookieCache();
    }

    @Provides
    @Singleton
    static CookiePersistor provideCookiePersistor(Context context) {
        return new SharedPrefsCookiePersistor(context);
    }

    @Provides
    @Singleton
    static CookieJar provideCookieJar(CookieCache cookieCache, CookiePersistor cookiePersistor) {
        return new PersistentCookieJar(cookieCache, cookiePersistor);
    }
}
