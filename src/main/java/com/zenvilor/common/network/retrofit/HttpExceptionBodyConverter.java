package com.zenvilor.common.network.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Reads the error body of a failed call as one of the API's JSON types, with the converters of
 * the app's Retrofit. One instance is made by the network module; code without injection reaches
 * it through {@link #getInstance()}.
 */
public class HttpExceptionBodyConverter {
    private static volatile HttpExceptionBodyConverter singleton;

    private final Retrofit retrofit;

    public HttpExceptionBodyConverter(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Throws IllegalStateException when an instance was set already. */
    public static void setSingletonInstance(HttpExceptionBodyConverter converter) {
        synchronized (HttpExceptionBodyConverter.class) {
            if (singleton != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            singleton = converter;
        }
    }

    public static HttpExceptionBodyConverter getInstance() {
        if (singleton == null) {
            throw new IllegalStateException("HttpExceptionBodyConverter is not set up yet.");
        }
        return singleton;
    }

    /**
     * The error body of the exception's response as {@code type}. Throws IOException when there
     * is no body or it does not parse as that type.
     */
    public <T> T getBodyAs(HttpException exception, Class<T> type) throws IOException {
        Response<?> response = exception.response();
        ResponseBody body = response == null ? null : response.errorBody();
        if (body == null) {
            throw new IOException("No error body in " + exception.getMessage());
        }
        try {
            T value = retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(body);
            if (value == null) {
                throw new IOException("Empty error body in " + exception.getMessage());
            }
            return value;
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
