/*
 * Binds the video row's container and mask views from its layout, and loads the play icon drawable
 * from resources into the row. unbind clears only the two views; the icon field keeps its
 * drawable.
 */
package com.zenvilor.posts.activities.compass.adapter.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup;

/**
 * Binds the views and clicks of VideoItemView, in the shape ButterKnife generates.
 */
public class VideoItemView_ViewBinding implements Unbinder {
  private VideoItemView target;

  @UiThread
  public VideoItemView_ViewBinding(final VideoItemView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.poster_compass_video_container, "field 'container'", FrameLayout.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.poster_compass_video_mask, "field 'mask'", CompassMaskViewGroup.class);

    // The icon is a resource rather than a view in source, so it is loaded through the view's
    // context; ContextCompat chooses the getDrawable call that suits the platform level.
    Context context = source.getContext();
    target.iconPlay = ContextCompat.getDrawable(context, R.drawable.icon_play_vector);
  }

  @Override
  public void unbind() {
    VideoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mask = null;
  }
}
