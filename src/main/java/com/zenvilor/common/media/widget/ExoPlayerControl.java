package com.zenvilor.common.media.widget;

import android.widget.MediaController;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Lets the app's player widgets (AudioPlayer, VideoPlayerControlView, the track sample player ...)
 * drive an ExoPlayer through the MediaPlayerControl calls they make: play and pause set whether
 * the player plays when ready, times are in milliseconds.
 */
public class ExoPlayerControl implements MediaController.MediaPlayerControl {
    private final ExoPlayer player;

    public ExoPlayerControl(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void start() {
        // A player that played to the end starts again from the beginning.
        if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    /** 0 while the duration is not known yet. */
    @Override
    public int getDuration() {
        long duration = player.getDuration();
        return duration == C.TIME_UNSET ? 0 : (int) duration;
    }

    @Override
    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        player.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        return player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
    }

    @Override
    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return player instanceof SimpleExoPlayer ? ((SimpleExoPlayer) player).getAudioSessionId() : 0;
    }
}
