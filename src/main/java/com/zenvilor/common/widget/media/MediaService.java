package com.zenvilor.common.widget.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.zenvilor.common.media.MediaSourceFactory;
import com.zenvilor.happifyinc.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Plays the audio and video of activities and meditations with one ExoPlayer, which the players
 * that bind the service drive through {@link MediaServiceBinder}. The bind intent names what to
 * play ("media_file_path", with "media_id", "media_track_name", "replay_media" and
 * "ignore_lifecycle"); start commands pause ("play_pause_action" 10) or stop (0) it. When a media
 * plays to its end, the service broadcasts {@link #ACTION_MEDIA_END} locally with its "media_id".
 */
@AndroidEntryPoint
public class MediaService extends Hilt_MediaService {

  public static final String ACTION_MEDIA_END = "com.zenvilor.common.widget.media.end";

  static final String EXTRA_MEDIA_ID = "media_id";
  static final String EXTRA_MEDIA_FILE_PATH = "media_file_path";
  static final String EXTRA_MEDIA_TRACK_NAME = "media_track_name";
  static final String EXTRA_REPLAY_MEDIA = "replay_media";
  static final String EXTRA_IGNORE_LIFECYCLE = "ignore_lifecycle";
  static final String EXTRA_PLAY_PAUSE_ACTION = "play_pause_action";

  static final int ACTION_STOP = 0;
  static final int ACTION_PAUSE = 10;

  private static final String CHANNEL_ID = "media";
  private static final int NOTIFICATION_ID = 1;

  @Inject
  ExoPlayer exoPlayer;
  @Inject
  MediaSourceFactory mediaSourceFactory;
  @Inject
  NotificationManager notificationManager;

  private final MediaServiceBinder binder = new MediaServiceBinder();

  private String mediaPath;
  private String mediaId;
  private String trackName;
  /** Audio keeps playing when its player unbinds; a video stops with the player showing it. */
  private boolean ignoreLifecycle;

  public class MediaServiceBinder extends Binder {
    public ExoPlayer getExoPlayerInstance() {
      return exoPlayer;
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    createNotificationChannel();
    exoPlayer.addListener(new Player.Listener() {
      @Override
      public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
          Intent end = new Intent(ACTION_MEDIA_END).putExtra(EXTRA_MEDIA_ID, mediaId);
          LocalBroadcastManager.getInstance(MediaService.this).sendBroadcast(end);
        }
      }
    });
  }

  @Override
  public IBinder onBind(Intent intent) {
    load(intent);
    return binder;
  }

  @Override
  public void onRebind(Intent intent) {
    load(intent);
  }

  @Override
  public boolean onUnbind(Intent intent) {
    if (!ignoreLifecycle) {
      exoPlayer.setPlayWhenReady(false);
    }
    // So that the next player's bind intent reaches onRebind.
    return true;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Started with startForegroundService: the service must go to the foreground at once.
    startForeground(NOTIFICATION_ID, createNotification());
    int action = intent == null ? -1 : intent.getIntExtra(EXTRA_PLAY_PAUSE_ACTION, -1);
    if (action == ACTION_PAUSE || action == ACTION_STOP) {
      exoPlayer.setPlayWhenReady(false);
      stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }
    if (action == ACTION_STOP) {
      // Ends once the last player has unbound.
      stopSelf();
    }
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    exoPlayer.release();
    super.onDestroy();
  }

  /** Prepares the media the intent names; the same media again goes on where it was, or from the start when asked to replay. */
  private void load(Intent intent) {
    String path = intent.getStringExtra(EXTRA_MEDIA_FILE_PATH);
    ignoreLifecycle = intent.getBooleanExtra(EXTRA_IGNORE_LIFECYCLE, false);
    if (path == null) {
      return;
    }
    mediaId = intent.getStringExtra(EXTRA_MEDIA_ID);
    trackName = intent.getStringExtra(EXTRA_MEDIA_TRACK_NAME);
    if (!path.equals(mediaPath)) {
      mediaPath = path;
      exoPlayer.setPlayWhenReady(false);
      exoPlayer.setMediaSource(mediaSourceFactory.createMediaSource(Uri.parse(path)));
      exoPlayer.prepare();
    } else if (intent.getBooleanExtra(EXTRA_REPLAY_MEDIA, false)) {
      exoPlayer.seekTo(0);
    }
  }

  private void createNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
          getString(R.string.media_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
      notificationManager.createNotificationChannel(channel);
    }
  }

  private Notification createNotification() {
    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.icon_notification_small)
        .setContentTitle(trackName != null ? trackName : getString(R.string.app_name))
        .setContentText(getString(R.string.media_notification_playing))
        .setOnlyAlertOnce(true)
        .build();
  }
}
