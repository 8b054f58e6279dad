/*
 * Looks up VideoPlayer's texture view and aspect-ratio frame by id on bind, throwing if either is
 * missing or of the wrong type, and clears both fields on unbind.
 */
package com.zenvilor.common.media.widget;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.zenvilor.happifyinc.R;

public class VideoPlayer_ViewBinding implements Unbinder {
    private VideoPlayer target;

    /**
     * VideoPlayer inflates into itself, so it doubles as the root view.
     */
    public VideoPlayer_ViewBinding(VideoPlayer target) {
        this(target, target);
    }

    public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
        this.target = target;


        target.textureView = Utils.findRequiredViewAsType(source, R.id.video_player_texture_view, "field 'textureView'", TextureView.class);

        target.layout = Utils.findRequiredViewAsType(source, R.id.video_player_aspect_ratio, "field 'layout'", AspectRatioFrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoPlayer target = this.target;
        // Unbinding twice throws because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureView = null;

        target.layout = null;
    }
}
