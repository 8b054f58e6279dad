/*
 * Runtime-retained qualifier that keeps one HTTP client binding apart from others of the same
 * type.
 */
package com.zenvilor.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiHttpClient {
}
