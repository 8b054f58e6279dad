// Stand-in for the LinkedIn Mobile SDK's LISessionManager (the SDK is not served): signing in with
// LinkedIn needs the LinkedIn app and LinkedIn's servers, neither of which is here, so every sign-in
// ends as the user cancelling it (the listener hears it on the main thread, as from the SDK).
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {
    private static LISessionManager instance;

    private LISessionManager() {
    }

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    public void init(Activity activity, Scope scope, AuthListener listener, boolean showGoToAppStoreDialog) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthError(new LIAuthError("USER_CANCELLED", "user canceled")));
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
