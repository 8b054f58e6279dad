/*
 * Base Android application that requires each concrete subclass to provide its own strict-mode
 * setup.
 */
package com.zenvilor;

import android.app.Application;

public abstract class ZenvilorApplication extends Application {

	protected abstract void setupStrictMode();
}
