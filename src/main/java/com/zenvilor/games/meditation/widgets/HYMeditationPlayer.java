/*
 * Drives three MediaPlayers (looping scene video, looping ambient sound, one-shot guide) plus a
 * one-second countdown posted on this view. play starts the scene and can be called again to swap
 * it; playGuide runs the guide and then its callback. startMeditation arms the countdown from
 * setTime's length, and the tick runnable ends it by releasing the guide and running the
 * completion callback. The paused flag is shared by all three players and the countdown: pause and
 * resume act on each, and a player finishing preparation starts only when not paused. release lets
 * go of all players.
 */
package com.zenvilor.games.meditation.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;

import java.util.Locale;

/**
 * Plays a Serenity Scene: the scene's looping video and ambient sound (as a preview, and behind
 * the session), the goal's spoken guide, then the session itself, which counts down the chosen
 * time and reports completion. While unlocked, a tap on the scene shows the controls: the time
 * left, pause/resume and stop.
 */
public class HYMeditationPlayer extends Hilt_HYMeditationPlayer {
    /**
     * One tick per second, so remaining counts seconds.
     */
    private static final long TICK_MILLIS = 1000;

    private final TextureView screen;
    private final View controls;
    private final TextView timeText;
    private final Button pauseButton;

    private MediaPlayer video;
    private MediaPlayer sound;
    private MediaPlayer guide;
    /**
     * The TextureView's surface; it may arrive before or after the video is prepared, and
     * whichever side comes second attaches it.
     */
    private Surface surface;

    private Runnable stopListener;
    private Runnable readyListener;
    private Runnable bufferListener;
    private Runnable onMeditationComplete;

    /** The session's length and what is left of it, in seconds. */
    private int time;
    private int remaining;
    /**
     * True from startMeditation until the countdown ends or stop or release runs; the tick and the
     * control toggle both check it.
     */
    private boolean meditationStarted = false;
    private boolean paused = false;
    private boolean lockControls = true;
    private boolean accessibilityMode = false;
    private boolean ambientMuted = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Ends the chain when the session is off or paused; resume or startMeditation post a
            // new tick.
            if (!meditationStarted || paused) {
                return;
            }
            remaining--;
            showTime();
            // For a time of 120, the 120th tick shows 00:00 and lands here; the guide is released,
            // the scene keeps playing, and no tick is posted again.
            if (remaining <= 0) {
                meditationStarted = false;
                stopGuide();
                if (onMeditationComplete != null) {
                    onMeditationComplete.run();
                }
            } else {
                postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public HYMeditationPlayer(Context context) {
        this(context, null);
    }

    public HYMeditationPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.meditation_player, this, true);
        screen = findViewById(R.id.meditation_player_screen);
        controls = findViewById(R.id.meditation_player_controls);
        timeText = findViewById(R.id.meditation_player_time);
        pauseButton = findViewById(R.id.meditation_player_pause);
        Button stopButton = findViewById(R.id.meditation_player_stop);

        screen.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (video != null) {
                    video.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (video != null) {
                    video.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                // Returning true lets the TextureView release the SurfaceTexture; the video is
                // detached first so it doesn't draw to a released Surface.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        screen.setOnClickListener(v -> {
            if (!lockControls && meditationStarted) {
                // In accessibility mode the condition never yields GONE, so a tap can show the
                // controls but not hide them.
                controls.setVisibility(controls.getVisibility() == VISIBLE && !accessibilityMode ? GONE : VISIBLE);
            }
        });
        pauseButton.setOnClickListener(v -> {
            if (paused) {
                resume();
            } else {
                pause();
            }
        });
        stopButton.setOnClickListener(v -> {
            // The player stops itself before telling the listener, so the listener sees
            // meditationStarted as false.
            stop();
            if (stopListener != null) {
                stopListener.run();
            }
        });
        controls.setVisibility(GONE);
    }

    public void setStopListener(Runnable stopListener) {
        this.stopListener = stopListener;
    }

    public void setReadyListener(Runnable readyListener) {
        this.readyListener = readyListener;
    }

    public void setBufferListener(Runnable bufferListener) {
        this.bufferListener = bufferListener;
    }

    public void setOnMeditationComplete(Runnable onMeditationComplete) {
        this.onMeditationComplete = onMeditationComplete;
    }

    public void setLockControls(boolean lockControls) {
        this.lockControls = lockControls;
        // Locking hides the controls; unlocking leaves them hidden until a tap or startMeditation
        // shows them.
        if (lockControls) {
            controls.setVisibility(GONE);
        }
    }

    /** In accessibility mode the controls stay up for the whole session. */
    public void setAccessibilityMode(boolean accessibilityMode) {
        this.accessibilityMode = accessibilityMode;
    }

    /** The session's length in seconds. */
    public void setTime(int seconds) {
        time = seconds;
        // Called mid-session, this also resets the countdown to the new length.
        remaining = seconds;
        showTime();
    }

    /**
     * Plays the scene: its video and its ambient sound, both looping. The buffer listener is told
     * at once, the ready listener once the video can play.
     */
    public void play(String videoUrl, String soundUrl) {
        // The previous scene's players are released first, so a second call replaces them rather
        // than overlapping them.
        releaseAmbient();
        if (bufferListener != null) {
            bufferListener.run();
        }
        video = prepare(videoUrl, true, player -> {
            if (surface != null) {
                player.setSurface(surface);
            }
            // A pause made while preparing is honored: the player stays stopped until resume
            // starts it.
            if (!paused) {
                player.start();
            }
            if (readyListener != null) {
                readyListener.run();
            }
        }, null);
        sound = prepare(soundUrl, true, player -> {
            // The mute flag is reapplied here, so a muteAmbient call made before preparation is
            // kept.
            setVolume(player, ambientMuted ? 0f : 1f);
            if (!paused) {
                player.start();
            }
        }, null);
    }

    /**
     * Plays the goal's guide, then runs onEnd (also when the guide can't be played, so the session
     * still starts).
     */
    public void playGuide(String url, Runnable onEnd) {
        // Any earlier guide is released so only one plays.
        stopGuide();
        guide = prepare(url, false, player -> {
            if (!paused) {
                player.start();
            }
        }, () -> {
            // Reached on completion or on a playback error, which prepare routes here; the guide
            // is released before onEnd runs.
            stopGuide();
            if (onEnd != null) {
                onEnd.run();
            }
        });
        // When the url can't be opened, onEnd runs right away, inside this call.
        if (guide == null && onEnd != null) {
            onEnd.run();
        }
    }

    /** Starts the session: the time runs down from the chosen length. */
    public void startMeditation() {
        // paused is cleared and remaining reset, so starting again after a pause or a stop begins
        // a full session.
        meditationStarted = true;
        paused = false;
        remaining = time;
        showTime();
        pauseButton.setText(R.string.serenity_pause);
        if (!lockControls) {
            controls.setVisibility(VISIBLE);
        }
        // Removing first keeps a restart from leaving two ticks running.
        removeCallbacks(tick);
        postDelayed(tick, TICK_MILLIS);
    }

    public boolean isMeditationStarted() {
        return meditationStarted;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        pauseButton.setText(R.string.serenity_resume);
        removeCallbacks(tick);
        // isPlaying or pause may throw IllegalStateException in some player states; it is logged
        // and the loop goes on to the next player.
        for (MediaPlayer player : new MediaPlayer[]{video, sound, guide}) {
            try {
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
            } catch (IllegalStateException e) {
                LogUtil.e(e);
            }
        }
    }

    public void resume() {
        paused = false;
        pauseButton.setText(R.string.serenity_pause);
        for (MediaPlayer player : new MediaPlayer[]{video, sound, guide}) {
            try {
                if (player != null && !player.isPlaying()) {
                    player.start();
                }
            } catch (IllegalStateException e) {
                // not prepared yet: it starts once prepared
            }
        }
        // Outside a session, resume only restarts the media; no countdown is posted.
        if (meditationStarted) {
            removeCallbacks(tick);
            postDelayed(tick, TICK_MILLIS);
        }
    }

    /** Ends the session without completing it; the scene plays on. */
    public void stop() {
        meditationStarted = false;
        removeCallbacks(tick);
        stopGuide();
        // remaining returns to the full length, so the display shows the whole session again.
        remaining = time;
        showTime();
    }

    public void stopGuide() {
        if (guide != null) {
            guide.release();
            // Nulling the field makes pause, resume and a later stopGuide skip it.
            guide = null;
        }
    }

    public void hideControl() {
        controls.setVisibility(GONE);
    }

    public void muteAmbient(boolean mute) {
        // Stored so a sound player prepared later gets the same volume.
        ambientMuted = mute;
        if (sound != null) {
            setVolume(sound, mute ? 0f : 1f);
        }
    }

    /** Lets go of every player; nothing plays until play() is called again. */
    public void release() {
        meditationStarted = false;
        // Clearing the session and tick here means no completion callback can fire after release.
        removeCallbacks(tick);
        stopGuide();
        releaseAmbient();
    }

    private void releaseAmbient() {
        if (video != null) {
            video.release();
            video = null;
        }
        if (sound != null) {
            sound.release();
            sound = null;
        }
    }

    private void showTime() {
        // Negative values clamp to zero; 125 seconds shows as 02:05, and minutes aren't capped at
        // 59, so 3600 shows as 60:00.
        int seconds = Math.max(remaining, 0);
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    private static void setVolume(MediaPlayer player, float volume) {
        try {
            player.setVolume(volume, volume);
        } catch (IllegalStateException e) {
            LogUtil.e(e);
        }
    }

    /**
     * A player of the url, prepared in the background; null when the url can't be opened. A player
     * that fails while playing runs onEnd (if given) and is let go.
     */
    private MediaPlayer prepare(String url, boolean looping, MediaPlayer.OnPreparedListener onPrepared, Runnable onEnd) {
        // Each call makes a new player, owned by the caller's field and released through it.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            // setDataSource can throw for a bad url; the catch below then releases the half-made
            // player and returns null.
            player.setDataSource(url);
            player.setLooping(looping);
            player.setOnPreparedListener(onPrepared);
            player.setOnCompletionListener(p -> {
                if (onEnd != null) {
                    onEnd.run();
                }
            });
            // Returning true marks the error handled, so MediaPlayer doesn't also call the
            // completion listener; scene players pass no onEnd, so for them an error is only
            // logged.
            player.setOnErrorListener((p, what, extra) -> {
                LogUtil.e("Cannot play " + url + " (" + what + ", " + extra + ")");
                if (onEnd != null) {
                    onEnd.run();
                }
                return true;
            });
            // Returns at once; the prepared listener runs later, once the stream is ready.
            player.prepareAsync();
            return player;
        } catch (Exception e) {
            LogUtil.e("Cannot open " + url, e);
            player.release();
            return null;
        }
    }
}
