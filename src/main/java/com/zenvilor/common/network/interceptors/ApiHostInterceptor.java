/*
 * Redirects outgoing OkHttp requests aimed at the API domain to the host, scheme and optional port
 * of the environment's current config. Requests to other hosts pass through unchanged. The config
 * is read again on each intercept call, so a change of environment applies to the next request
 * without rebuilding the client.
 */
package com.zenvilor.common.network.interceptors;

import com.zenvilor.environment.model.Environment;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHostInterceptor implements Interceptor {
    private static final String API_HOST = "app.example";
    private static final String DATA_HOST_PREFIX = "data-host";
    private static final String STATIC_HOST_PREFIX = "static";

    private final Environment environment;

    /**
     * Changes HOST, SCHEME and PORT of API calls to those of the current environment.
     *
     * @param environment environment providing the current config
     */
    public ApiHostInterceptor(Environment environment) {
        this.environment = environment;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String apiHost = environment.getCurrentConfig().host();
        String apiScheme = environment.getCurrentConfig().scheme();
        Integer apiPort = environment.getCurrentConfig().port();
        // Only hosts that end in the API domain and start with neither excluded prefix are
        // rewritten. For example, "api.app.example" is redirected, while "static.app.example",
        // "data-host.app.example" and "example.org" keep their URL. This is a plain suffix test,
        // so "myapp.example" also matches.
        if (request.url().host().endsWith(API_HOST)
                && !request.url().host().startsWith(DATA_HOST_PREFIX)
                && !request.url().host().startsWith(STATIC_HOST_PREFIX)) {
            HttpUrl.Builder builder = request.url().newBuilder()
                    .host(apiHost)
                    .scheme(apiScheme);
            // When the config has no port, none is set here, and the new URL keeps the port
            // carried over from the original URL or the new scheme's default.
            if (apiPort != null) {
                builder = builder.port(apiPort);
            }
            Request.Builder requestBuilder = request.newBuilder().url(builder.build());
            // The builder is always a Request.Builder, so the rewritten request is built through
            // OkHttp3Instrumentation.build.
            request = !(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder);
        }

        return chain.proceed(request);
    }
}
