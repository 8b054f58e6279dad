/*
 * Requests runtime permissions for an activity through Dexter and passes the outcome to the
 * caller's multi-permission listener. The single-permission form wraps its permission in a
 * one-item list, so both forms make the same request.
 */
package com.zenvilor.util;

import android.app.Activity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.Collection;
import java.util.Collections;

/**
 * Asks for runtime permissions through Dexter.
 */
public final class PermissionsUtil {
    private PermissionsUtil() {
    }

    public static void checkPermissions(Activity activity, String permission, MultiplePermissionsListener listener) {
        checkPermissions(activity, Collections.singletonList(permission), listener);
    }

    public static void checkPermissions(Activity activity, Collection<String> permissions, MultiplePermissionsListener listener) {
        // check() starts the request. Results reach the listener later, not before this call
        // returns.
        Dexter.withContext(activity)
                .withPermissions(permissions)
                .withListener(listener)
                .check();
    }
}
