/*
 * Builds the HTTP stack as singletons. The API client uses cookies, a shared dispatcher, 30-second
 * timeouts and the plain interceptor map. The data client uses HTTP/1.1, an optional cache and the
 * @HttpData map. Retrofit instances reach these clients through lazy call factories, share the
 * converter and call adapter sets contributed here, and create the service interfaces. The default
 * Retrofit also feeds the auth copy and the error body converter.
 */
package com.zenvilor.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenvilor.common.network.DownloadService;
import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.common.network.downloader.DownloadApiService;
import com.zenvilor.common.network.downloader.Downloader;
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.network.DeferredConverterFactory;
import com.zenvilor.network.di.qualifier.HttpApi;
import com.zenvilor.network.di.qualifier.HttpAuth;
import com.zenvilor.network.di.qualifier.HttpData;

import dagger.Lazy;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public abstract class NetworkInternalModule {
    private static final String PRODUCTION_BASE_URL = "https://api.app.example/";
    private static final String QA_BASE_URL = "https://qa02.app.example/";

    @Provides
    @IntoSet
    @Singleton
    static CallAdapter.Factory provideRxJavaCallAdapter() {
        // Lets service methods return RxJava 3 types; it reaches each Retrofit through the adapter
        // set.
        return RxJava3CallAdapterFactory.create();
    }

    @Provides
    @IntoSet
    @Singleton
    static Converter.Factory provideDeferredConverterFactory() {
        return DeferredConverterFactory.create();
    }

    @Provides
    @IntoSet
    @Singleton
    static Converter.Factory provideJacksonConverterFactory(ObjectMapper mapper) {
        return JacksonConverterFactory.create(mapper);
    }

    @Provides
    @Singleton
    static Dispatcher provideDispatcher() {
        return new Dispatcher();
    }

    @Provides
    @Singleton
    @HttpApi
    static OkHttpClient provideApiHttpClient(
            CookieJar cookieJar, Dispatcher dispatcher,
            Map<Integer, Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cookieJar)
                .dispatcher(dispatcher)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // The map's own iteration order is not relied on. Sorting the keys ascending fixes the
        // order in which interceptors are added and run: keys {5, 2, 4, 3} are added as 2, 3, 4,
        // 5.
        SortedSet<Integer> keys = new TreeSet<>(interceptors.keySet());
        for (Integer key : keys) {
            builder.addInterceptor(interceptors.get(key));
        }

        return builder.build();
    }

    @Provides
    @Singleton
    @HttpData
    static OkHttpClient provideDataHttpClient(@HttpData Cache cache, @HttpData Map<Integer, Interceptor> interceptors) {

        // Limited to HTTP/1.1, so this client never negotiates HTTP/2 for data requests.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1));

        // Response caching is turned on only when a cache is supplied; with a null cache the
        // client does not cache.
        if (cache != null) {
            builder.cache(cache);
        }

        // Same ascending order as the API client: with InterceptorModule's data keys 2 and 99, the
        // API host interceptor runs before the static host interceptor.
        SortedSet<Integer> keys = new TreeSet<>(interceptors.keySet());
        for (Integer key : keys) {
            builder.addInterceptor(interceptors.get(key));
        }

        // Added after the mapped interceptors, so at BASIC level it logs the request line as they
        // left it, plus the response status and timing.
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));

        return builder.build();
    }

    private static Retrofit createRetrofit(
            String baseUrl,
            @HttpData Lazy<OkHttpClient> httpClientLazy,
            Set<Converter.Factory> factories,
            Set<CallAdapter.Factory> adapters) {
        // Passing a call factory instead of a client puts off building the OkHttpClient until the
        // first request, because the lambda calls Lazy.get() only then; Lazy returns that same
        // client afterwards.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(request -> httpClientLazy.get().newCall(request))
                .validateEagerly(false);

        for (Converter.Factory factory : factories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory adapter : adapters) {
            builder.addCallAdapterFactory(adapter);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(
            @HttpApi Lazy<OkHttpClient> httpClientLazy,
            Set<Converter.Factory> factories,
            Set<CallAdapter.Factory> adapters) {
        return createRetrofit(PRODUCTION_BASE_URL, httpClientLazy, factories, adapters);
    }

    @Provides
    @Singleton
    @HttpAuth
    static Retrofit provideAuthRetrofit(Retrofit retrofit) {
        // newBuilder copies the default instance's call factory, converters and adapters, so only
        // the base URL differs.
        return retrofit.newBuilder().baseUrl(QA_BASE_URL).build();
    }

    @Provides
    @Singleton
    @HttpData
    static Retrofit provideDataRetrofit(
            @HttpData Lazy<OkHttpClient> httpClientLazy,
            Set<Converter.Factory> factories,
            Set<CallAdapter.Factory> adapters) {
        // Same base URL as the default instance, but calls go through the data client, so its
        // cache, protocol limit and interceptors apply.
        return createRetrofit(PRODUCTION_BASE_URL, httpClientLazy, factories, adapters);
    }

    @Provides
    @Singleton
    static ZenvilorService provideZenvilorService(Retrofit retrofit) {
        return retrofit.create(ZenvilorService.class);
    }

    @Provides
    @Singleton
    static DownloadApiService provideDownloadApiService(@HttpData Retrofit retrofit) {
        return retrofit.create(DownloadApiService.class);
    }

    @Provides
    @Singleton
    static DownloadService provideDownloadService(DownloadApiService downloadApiService) {
        return new Downloader(downloadApiService);
    }

    @Provides
    @Singleton
    static HttpExceptionBodyConverter provideHttpExceptionBodyConverter(Retrofit retrofit) {
        HttpExceptionBodyConverter converter = new HttpExceptionBodyConverter(retrofit);

        try {
            // If registering the shared instance throws IllegalStateException, the error is only
            // logged and the new converter is still returned.
            HttpExceptionBodyConverter.setSingletonInstance(converter);
        } catch (IllegalStateException e) {
            LogUtil.e("provideErrorConverter", e);
        }
        return converter;
    }
}
