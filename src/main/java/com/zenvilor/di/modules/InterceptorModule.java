package com.zenvilor.di.modules;

import android.content.Context;
import android.os.Build;

import com.zenvilor.common.network.interceptors.ApiHostInterceptor;
import com.zenvilor.common.network.interceptors.ForbiddenInterceptor;
import com.zenvilor.common.network.interceptors.LocaleInterceptor;
import com.zenvilor.common.network.interceptors.StaticHostInterceptor;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.common.network.interceptors.UserAgentInterceptor;
import com.zenvilor.network.di.qualifier.HttpData;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

import okhttp3.Interceptor;

/**
 * The HTTP clients add these interceptors in ascending key order, so on every request 2 runs
 * before 3, 3 before 4, and 4 before 5.
 */
@dagger.Module
public class InterceptorModule {

    @IntKey(2)
    @Provides
    @Singleton
    @IntoMap
    static Interceptor provideApiHostInterceptor(Environment environment) {
        return new ApiHostInterceptor(environment);
    }

    @IntKey(3)
    @Provides
    @Singleton
    @IntoMap
    static Interceptor provideLocaleInterceptor() {
        return new LocaleInterceptor();
    }

    @IntKey(4)
    @Provides
    @Singleton
    @IntoMap
    static Interceptor provideUserAgentInterceptor() {
        // Builds a string of the form "Zenvilor/1850100/Android/<release>/<manufacturer>-<model>/".
        // It is built only once, because the interceptor is a singleton.
        return new UserAgentInterceptor(String.format("Zenvilor/%s/Android/%s/%s-%s/", Integer.valueOf(1850100), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL));
    }

    @IntKey(5)
    @Provides
    @Singleton
    @IntoMap
    static Interceptor provideForbiddenInterceptor(Context context) {
        return new ForbiddenInterceptor(context);
    }

    /** The data client's relative files (images under the API host) come from the current environment too. */
    @IntKey(2)
    @Provides
    @Singleton
    @IntoMap
    @HttpData
    static Interceptor provideDataApiHostInterceptor(Environment environment) {
        return new ApiHostInterceptor(environment);
    }

    @IntKey(99)
    @Provides
    @Singleton
    @IntoMap
    @HttpData
    static Interceptor provideStaticInterceptor(Environment environment) {
        return new StaticHostInterceptor(environment);
    }
}
