package com.zenvilor.fcm;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.Map;

/** Builds the notification a push message's data asks for, or null when it asks for none. */
public interface NotificationFactory {
  Notification create(NotificationCompat.Builder builder, Map<String, String> data);
}
