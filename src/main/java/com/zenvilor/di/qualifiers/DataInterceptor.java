/*
 * Dagger qualifier, kept at runtime, that marks which interceptor binding is injected for data
 * traffic.
 */
package com.zenvilor.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DataInterceptor {
}
