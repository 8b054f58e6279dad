/*
 * Binds the video player activity's container view by looking it up from the activity's window.
 * unbind clears that single field, and a second call throws.
 */
package com.zenvilor.posts.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ReporterVideoPlayerActivity_ViewBinding implements Unbinder {
    private ReporterVideoPlayerActivity target;

    public ReporterVideoPlayerActivity_ViewBinding(ReporterVideoPlayerActivity target) {
        // Using the decor view lets the lookup search the whole window content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    public ReporterVideoPlayerActivity_ViewBinding(ReporterVideoPlayerActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout has no FrameLayout with this id.
        target.playerContainer = Utils.findRequiredViewAsType(source,R.id.video_player_container,"field 'playerContainer'",FrameLayout.class);
    }

    public void unbind() {
        ReporterVideoPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerContainer = null;
    }
}
