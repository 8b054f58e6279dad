package com.zenvilor.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Put first among the converter factories: it hands every body to the factories after it, but
 * looks their converter up only when the first body of a type is converted. So reading a
 * service method (on whatever thread calls it first) does not build the JSON readers; the first
 * request or response of the type does, on the thread that runs the call.
 */
public final class DeferredConverterFactory extends Converter.Factory {

    public static DeferredConverterFactory create() {
        return new DeferredConverterFactory();
    }

    private DeferredConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        final DeferredConverterFactory skipPast = this;
        return new Converter<ResponseBody, Object>() {
            private volatile Converter<ResponseBody, ?> delegate;

            @Override
            public Object convert(ResponseBody value) throws IOException {
                if (delegate == null) {
                    delegate = retrofit.nextResponseBodyConverter(skipPast, type, annotations);
                }
                return delegate.convert(value);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            final Type type, final Annotation[] parameterAnnotations,
            final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final DeferredConverterFactory skipPast = this;
        return new Converter<Object, RequestBody>() {
            private volatile Converter<Object, RequestBody> delegate;

            @Override
            @SuppressWarnings("unchecked")
            public RequestBody convert(Object value) throws IOException {
                if (delegate == null) {
                    delegate = retrofit.nextRequestBodyConverter(
                            skipPast, type, parameterAnnotations, methodAnnotations);
                }
                return delegate.convert(value);
            }
        };
    }
}
