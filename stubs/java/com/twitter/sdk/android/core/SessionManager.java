// Stands in for the Twitter Kit SDK's SessionManager (the SDK is not served): holds the active
// session in memory. Sign-in never succeeds here, so nothing ever becomes active.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
