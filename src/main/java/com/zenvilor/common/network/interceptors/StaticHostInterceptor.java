/*
 * Rewrites requests aimed at the app's static host so they reach the environment's static assets
 * host; other requests pass on unchanged.
 */
package com.zenvilor.common.network.interceptors;

import com.zenvilor.environment.model.Environment;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the data client: files on the static host of the app's domain ("static.app.example") are
 * fetched from the static assets host of the current environment instead.
 */
public final class StaticHostInterceptor implements Interceptor {
    private static final String API_HOST = "app.example";
    private static final String STATIC_HOST_PREFIX = "static";

    private final Environment environment;

    public StaticHostInterceptor(Environment environment) {
        this.environment = environment;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Parsed on each request, so the environment's current value applies; if it does not
        // parse, the rewrite is skipped.
        HttpUrl staticUrl = HttpUrl.parse(environment.getStaticUrl());
        // The host must both start with "static" and end with "app.example", as
        // "static.app.example" does.
        if (staticUrl != null && url.host().endsWith(API_HOST) && url.host().startsWith(STATIC_HOST_PREFIX)) {
            // Only scheme, host and port are swapped; path, query and headers stay as they were.
            request = request.newBuilder()
                    .url(url.newBuilder()
                            .scheme(staticUrl.scheme())
                            .host(staticUrl.host())
                            .port(staticUrl.port())
                            .build())
                    .build();
        }
        return chain.proceed(request);
    }
}
