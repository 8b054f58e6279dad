// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar), which no Maven repository serves.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A cookie jar whose cookies can all be dropped, in memory and in storage. */
public interface ClearableCookieJar extends CookieJar {
    void clear();
}
