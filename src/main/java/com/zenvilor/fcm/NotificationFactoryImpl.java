/*
 * Builds a notification from a push message's data map, or returns null. create reads the known
 * keys into instance fields, requires a non-empty "show" value, picks a title, and builds a
 * deep-link bundle that goes into a PendingIntent opening LoginActivity2. createBundle reads those
 * fields, so they must be set before the bundle is made, and each call overwrites them. Any
 * exception is logged and turned into a null result.
 */
package com.zenvilor.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.login.view.LoginActivity2;

import java.util.Map;

import javax.inject.Inject;

public class NotificationFactoryImpl implements NotificationFactory {

  private static final String FIELD_ID = "id";
  private static final String FIELD_TITLE = "title";
  private static final String FIELD_SHOW = "show";

  private static final String FIELD_ACTIVITY_STATUS_ID = "activity_status_id";
  private static final String FIELD_ALERT_ID = "alertId";
  private static final String FIELD_ALERT_ID2 = "alert_id";
  private static final String FIELD_USER_ID = "user_id";

  private static final String FIELD_ANDROID_MESSAGE = "android_message";
  private static final String FIELD_MESSAGE = "message";

  private final Context context;

  /**
   * Per-message state shared between create and createBundle; create assigns all of these before
   * they are read.
   */
  private String notificationId;
  private String title;
  private String content;
  private String alertId;
  private String alertId2;
  private String activityId;
  private String userId;

  @Inject
  public NotificationFactoryImpl(Context context) {
        this.context = context;
    }

  @Override
    public Notification create(NotificationCompat.Builder builder, Map<String, String> data) {
    try {
        notificationId = getExtraField(data, FIELD_ID);
        title = getExtraField(data, FIELD_TITLE);

        String show = getExtraField(data, FIELD_SHOW);

        alertId = getExtraField(data, FIELD_ALERT_ID);
        alertId2 = getExtraField(data, FIELD_ALERT_ID2);
        activityId = getExtraField(data, FIELD_ACTIVITY_STATUS_ID);
        userId = getExtraField(data, FIELD_USER_ID);

        // android_message wins; message is used only when the first key is absent or maps to null.
        content = getExtraField(data, FIELD_ANDROID_MESSAGE);
        if (content == null) {
          content = getExtraField(data, FIELD_MESSAGE);
        }

        // A missing or empty show value means no notification, and the caller then posts nothing.
        if (show != null && !show.isEmpty() ) {
          if (title == null) {
            // An explicit title wins; otherwise a title is derived from the show prefix.
            title = getTitle(show);
          }

          // createBundle relies on the fields assigned above, so those assignments must stay
          // before this line.
          setContentIntent(builder, createPendingIntent(createBundle(show)));
          setContentAndTitle(builder, content, title);

          return builder.build();

        }
        else {
          return null;
        }
      }
      catch (Exception e) {
        LogUtil.e(e);
        return null;
      }
    }

  /**
   * Chooses by prefix: explore_tracks, then happiness_assessment, otherwise the app name. For
   * example, "explore_tracks/42" gives the track-choosing string.
   */
  private String getTitle(String show) {
    if (show.startsWith("explore_tracks")) {
      return context.getString(R.string.track_choose_track);
    }
    else if (show.startsWith("happiness_assessment")) {
      return context.getString(R.string.stats_get_score);
    }
    else {
      return context.getString(com.zenvilor.games.R.string.app_name);
    }
    }

  private Bundle createBundle(String show) {
      String idDeepLink = null;
      String typeDeepLink;

    // Non-URL values of the form "type/id" carry the deep link id after the first slash
    if (!show.startsWith("http") && show.contains("/")) {
          // Limit 2 keeps later slashes in the id: "explore_tracks/42" gives type "explore_tracks"
          // and id "42", while "a/b/c" gives type "a" and id "b/c".
          String[] parts = show.split("/", 2);
          idDeepLink = parts[1];
          typeDeepLink = parts[0];
      }
      else {
          typeDeepLink = show;
      }

    Bundle extras = new Bundle();
    // idNotification is null when the data had no id key.
    extras.putString("idNotification", notificationId);
    extras.putString("type_deepLink", typeDeepLink);
    // Id priority: the id from show, then activity_status_id, alertId, alert_id and user_id. If
    // all are null, the bundle has no id_deepLink key.
    if (idDeepLink != null) {
      extras.putString("id_deepLink", idDeepLink);
      }
    else if (this.activityId != null) {
      extras.putString("id_deepLink", this.activityId);
      }
    else if (this.alertId != null) {
      extras.putString("id_deepLink", this.alertId);
      }
    else if (this.alertId2 != null) {
      extras.putString("id_deepLink", this.alertId2);
      }
    else if (this.userId != null) {
      extras.putString("id_deepLink", this.userId);
      }

      return extras;
  }
  
  private PendingIntent createPendingIntent(Bundle extras) {
    Intent deepLinkIntent = new Intent(context, LoginActivity2.class);
    // The opened activity receives a flag marking this start as a deep link, and the bundle under
    // "extras".
    deepLinkIntent.putExtra("deepLink", true);
    deepLinkIntent.putExtra("extras", extras);

    // The back stack comes from the parent declared for LoginActivity2. Request code 0 with
    // FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent, whose extras the latest
    // notification overwrites. From API 31 a PendingIntent must say whether it is mutable.
    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
    taskStackBuilder.addParentStack(LoginActivity2.class);
    taskStackBuilder.addNextIntent(deepLinkIntent);

    return taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

  private NotificationCompat.Builder setContentIntent(NotificationCompat.Builder builder, PendingIntent content) {
    return builder.setContentIntent(content);
    }
  
  /**
   * The same text goes to the ticker, the content line and BigTextStyle, which lets the full text
   * show when the notification is expanded.
   */
  private NotificationCompat.Builder setContentAndTitle(NotificationCompat.Builder builder, CharSequence content, CharSequence title) {
    return builder.setTicker(content)
        .setContentText(content)
        .setContentTitle(title)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
    }

  private String getExtraField( Map<String, String> extras, String field ){
    // Returns null for an absent key without calling get; a present key mapped to null also yields
    // null.
    return extras.containsKey(field) ? extras.get(field) : null;
  }

}
