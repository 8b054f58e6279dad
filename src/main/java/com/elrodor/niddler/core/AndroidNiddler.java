/*
 * Gives Niddler an Android-specific subclass that is also its own PlatformNiddler, so platform
 * shutdown goes through closePlatform. Instances come only from the nested Builder, because the
 * constructor is private. The static fromApplication and the two attachToApplication overloads
 * take the host Application, and one overload also takes a memory check interval.
 */
package com.elrodor.niddler.core;

import android.app.Application;

public final class AndroidNiddler extends Niddler implements Niddler.PlatformNiddler {

    private AndroidNiddler() {
    }

    public static NiddlerServerInfo fromApplication(Application application) {
        return new NiddlerServerInfo("", "");
    }

    @Override
    public void closePlatform() {
    }

    public void attachToApplication(Application appctx) {
    }

    public void attachToApplication(final Application application, long memoryCheckInterval) {
    }

    /**
     * Only route to an AndroidNiddler instance, because build reaches the private constructor.
     */
    public static class Builder extends Niddler.Builder<AndroidNiddler> {
        @Override
        public AndroidNiddler build() {
            return new AndroidNiddler();
        }
    }
}
