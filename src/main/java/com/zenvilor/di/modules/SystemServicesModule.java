package com.zenvilor.di.modules;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.Provides;

/** The application as the plain Context that app-wide classes take, and the system services they use. */
@dagger.Module
public class SystemServicesModule {

    @Provides
    static Context provideContext(Application application) {
        return application;
    }

    /** The keyboard service: forms hide the keyboard when they send or move on. */
    @Provides
    static InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Notifications: pushes and the media player's playback notification. */
    @Provides
    static NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The clipboard: links copied to share them. */
    @Provides
    static ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
