/*
 * Video surface widget: a TextureView inside an AspectRatioFrameLayout that a SimpleExoPlayer
 * renders into once passed to setPlayer. A VideoListener on the player resizes the frame to the
 * video's aspect ratio when needAspectRatio allows, and reports the ratio to an optional
 * VideoListenerAdapter. An optional control view can be laid over the video. stop, pause and
 * release act on the current player, so setPlayer must be called first.
 */
package com.zenvilor.common.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoListener;
import com.zenvilor.happifyinc.R;

public class VideoPlayer extends FrameLayout {

    @BindView(R.id.video_player_texture_view)
    TextureView textureView;
    @BindView(R.id.video_player_aspect_ratio)
    AspectRatioFrameLayout layout;

    private View controlView;
    private SimpleExoPlayer player;
    /**
     * -1 marks a ratio not yet computed; the adapter is only called once it is positive.
     */
    private float aspectRatio = -1;
    private boolean needAspectRatio = true;

    private VideoListenerAdapter onLoadVideoListener;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_player, this);
        ButterKnife.bind(this);
    }

    public void stop() {
        pause();
        player.seekTo(0);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void release() {
        player.release();
        player.removeVideoListener(videoListener);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        // Returning early for the same player keeps the listener from being added twice.
        if (this.player == player) {
            return;
        }

        // Detaches the previous player from the texture view and listener so only the new one
        // renders and reports sizes here; the new player must not be null.
        if (this.player != null) {
            this.player.removeVideoListener(videoListener);
            this.player.clearVideoTextureView(textureView);
        }
        this.player = player;
        player.setVideoTextureView(textureView);
        player.addVideoListener(videoListener);
    }

    public void setControlView(View view) {
        this.controlView = view;
        // Added after the inflated layout, so it is drawn above the video and fills the whole
        // frame.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getControlView() {
        return controlView;
    }

    public void setAspectRatio(float aspectRatio) {
        this.layout.setAspectRatio(aspectRatio);
    }

    public void setNeedAspectRatio(boolean needAspectRatio) {
        this.needAspectRatio = needAspectRatio;
    }

    /**
     * Listener class for updating UI elements with video corresponding information
     *
     */
    public interface VideoListenerAdapter {
        void onVideoSizeChanged(float aspectRatio);
    }

    private VideoListener videoListener = new VideoListener() {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (needAspectRatio) {
                // Display ratio includes the pixel aspect: 1920 x 1080 with square pixels gives
                // 1.777..., while a height of 0 sets the layout ratio to 1 instead.
                aspectRatio = pixelWidthHeightRatio * width / height;
                setAspectRatio(height == 0 ? 1 : aspectRatio);
                ViewGroup.LayoutParams surfaceParams = textureView.getLayoutParams();
                surfaceParams.height = (int) (surfaceParams.width * pixelWidthHeightRatio);
                textureView.setLayoutParams(surfaceParams);
            }
            // Runs even when needAspectRatio is false, passing the last ratio computed, if any.
            if (onLoadVideoListener != null && aspectRatio > 0) {
                onLoadVideoListener.onVideoSizeChanged(aspectRatio);
            }
        }

    };

    public void setVideoListener(VideoListenerAdapter onLoadVideoListener) {
        this.onLoadVideoListener = onLoadVideoListener;
    }
}
