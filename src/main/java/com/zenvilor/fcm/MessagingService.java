/*
 * Receives Firebase push messages and turns their data into system notifications. A notification
 * channel is registered when the service starts and again on each configuration change. For each
 * message, a preconfigured builder and the data map go to the injected factory, and whatever it
 * returns is posted; a null result means nothing is shown.
 */
package com.zenvilor.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.DrawableUtil;

import java.util.Map;

import javax.inject.Inject;

public class MessagingService extends Hilt_MessagingService {

  private static final String CHANNEL_ID = "default";

  /**
   * The channel and the builder share this one pattern, so both use the same vibration setting.
   */
  private static final long[] VIBRATION_PATTERN = {0};

 @Inject
 NotificationFactory notificationFactory;
 @Inject
 NotificationManager notificationManager;

  @Override
  public void onCreate() {
    super.onCreate();
    createNotificationChannel();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Registering again with the same id updates the existing channel, so its name is re-read from
    // resources, for example after a locale change.
    createNotificationChannel();
  }

  @Override
  public void onMessageReceived(RemoteMessage message) {
    Map<String, String> data = message.getData();
    if (data != null) {
      NotificationCompat.Builder builder = createNotificationBuilder();
      Notification notification = notificationFactory.create(builder, data);
      if (notification != null) {
        // Every notification uses id 0, so a new one replaces the one currently shown instead of
        // stacking.
        notificationManager.notify(0, notification);
      }
    }
  }

  private void createNotificationChannel() {
    // Channels exist only from Android O; older versions rely on the builder's priority, sound and
    // vibration settings instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = getString(R.string.push_notification_channel_name);

      NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
      channel.enableLights(true);
      channel.setVibrationPattern(VIBRATION_PATTERN);

      notificationManager.createNotificationChannel(channel);
    }
  }

  private NotificationCompat.Builder createNotificationBuilder() {
    // Auto-cancel removes the notification when it is tapped. The factory adds the title, text and
    // tap intent to this builder.
    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.icon_notification_small)
        .setLargeIcon(DrawableUtil.drawableResToBitmap(this, R.drawable.icon_notification))
        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(VIBRATION_PATTERN)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
  }
}
