// Stand-in for the LinkedIn Mobile SDK's APIHelper (the SDK is not served): calls LinkedIn's REST API
// for a signed-in session. No session is ever signed in here (see LISessionManager), so a request
// fails as the SDK fails one without a session; nothing is sent.
package com.linkedin.platform;

import android.content.Context;

import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;

import org.json.JSONObject;

public class APIHelper {
    private static APIHelper instance;

    private APIHelper() {
    }

    public static synchronized APIHelper getInstance(Context context) {
        if (instance == null) {
            instance = new APIHelper();
        }
        return instance;
    }

    public void postRequest(Context context, String url, JSONObject body, ApiListener listener) {
        listener.onApiError(new LIApiError("access token is not set"));
    }
}
