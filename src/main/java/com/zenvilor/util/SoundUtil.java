/*
 * Plays short ToneGenerator tones on the music stream for a completed activity and for a level up.
 * Both public methods pass a tone and a duration to play. That method creates a new generator per
 * call, starts the tone and schedules the generator's release on the main looper.
 */
package com.zenvilor.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * The short sounds of a completed activity and of a level up; limitVolume plays them quietly.
 */
public final class SoundUtil {
    /**
     * Volumes are on ToneGenerator's 0 to 100 scale, and limitVolume selects LIMITED_VOLUME
     * instead of this one.
     */
    private static final int FULL_VOLUME = 80;
    private static final int LIMITED_VOLUME = 30;

    private SoundUtil() {
    }

    public static void playStandardSound(Context context, boolean limitVolume) {
        play(limitVolume, ToneGenerator.TONE_PROP_ACK, 300);
    }

    public static void playLevelUpSound(Context context, boolean limitVolume) {
        play(limitVolume, ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 600);
    }

    private static void play(boolean limitVolume, int tone, int durationMs) {
        try {
            // The ToneGenerator constructor throws a RuntimeException when it cannot get audio
            // output, which the catch below logs.
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_MUSIC,
                    limitVolume ? LIMITED_VOLUME : FULL_VOLUME);
            generator.startTone(tone, durationMs);
            // Each call owns its generator and frees it 100 ms after the tone's duration. For
            // example, a standard sound is released 400 ms after it starts.
            new Handler(Looper.getMainLooper()).postDelayed(generator::release, durationMs + 100L);
        } catch (RuntimeException e) {
            // no audio output to play on
            com.zenvilor.logging.LogUtil.e(e);
        }
    }
}
