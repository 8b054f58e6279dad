// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a message as FCM
// delivers it, a bundle whose string entries (other than FCM's own keys) are the message's data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> found = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    found.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(found);
        }
        return data;
    }
}
