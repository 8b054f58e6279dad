// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar), which no Maven repository serves.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** The jar's in-memory cookies; a cookie replaces one of the same name, domain and path. */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
