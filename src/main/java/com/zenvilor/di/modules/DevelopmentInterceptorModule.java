/*
 * Contributes an empty set to the @NetworkApiInterceptor interceptor set, so that set can be
 * injected even when this configuration adds no network interceptors.
 */
package com.zenvilor.di.modules;

import com.zenvilor.di.qualifiers.NetworkApiInterceptor;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Collections;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@dagger.Module
public class DevelopmentInterceptorModule {

    @ElementsIntoSet
    @NetworkApiInterceptor
    @Provides
    @Singleton
    static Set<Interceptor> provideEmptyNetworkInterceptorSet() {
        return Collections.emptySet();
    }

}
