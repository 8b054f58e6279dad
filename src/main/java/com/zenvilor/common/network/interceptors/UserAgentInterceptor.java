package com.zenvilor.common.network.interceptors;

import com.google.common.escape.CharEscaper;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        // The escaping is done once here, so each request reuses the finished string.
        this.userAgent = new NonAsciiUnicodeEscaper().escape(userAgent);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("User-Agent", userAgent);

        // Because the builder is always a Request.Builder, the request is built through
        // OkHttp3Instrumentation.build.
        Request request = !(builder instanceof Request.Builder) ? builder.build() : OkHttp3Instrumentation.build(builder);

        return chain.proceed(request);
    }

    /**
     * Escapes non-ASCII and control characters to unicode escape sequences.
     */
    public static class NonAsciiUnicodeEscaper extends CharEscaper {
        @Override
        protected char[] escape(final char c) {
            if (c < 0x20 || c >= 0x7f)
                return String.format("\\u%04x", Integer.valueOf(c)).toCharArray();
            return new char[]{c};
        }
    }
}
