// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar), which no Maven repository serves.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in the "CookiePersistence" shared preferences, one entry a cookie, each stored as
 * its origin and the Set-Cookie header that makes it again.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Each entry holds an origin URL and a Set-Cookie header here, where the library
            // stores the cookie as an encoded serialized object; entries without a newline, or
            // that no longer parse, are skipped.
            String stored = (String) entry.getValue();
            int newline = stored.indexOf('\n');
            HttpUrl url = newline < 0 ? null : HttpUrl.parse(stored.substring(0, newline));
            Cookie cookie = url == null ? null : Cookie.parse(url, stored.substring(newline + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            String origin = (cookie.secure() ? "https://" : "http://") + cookie.domain() + "/";
            editor.putString(key(cookie), origin + "\n" + header(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    @Override
    public void clear() {
        preferences.edit().clear().commit();
    }

    /** The cookie as a Set-Cookie header; the domain attribute only when the cookie has one. */
    private static String header(Cookie cookie) {
        StringBuilder sb = new StringBuilder(cookie.name()).append('=').append(cookie.value());
        if (cookie.persistent()) {
            // The expiry is stored as seconds left at save time, so a loaded cookie expires that
            // long after loading, whereas the library keeps the absolute expiry time.
            sb.append("; max-age=").append(Math.max(0, (cookie.expiresAt() - System.currentTimeMillis()) / 1000));
        }
        if (!cookie.hostOnly()) {
            sb.append("; domain=").append(cookie.domain());
        }
        sb.append("; path=").append(cookie.path());
        if (cookie.secure()) sb.append("; secure");
        if (cookie.httpOnly()) sb.append("; httponly");
        return sb.toString();
    }
}
