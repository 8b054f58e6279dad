/*
 * Binding finds the progress indicator and toolbar in the source view and stores them in the
 * target; unbind nulls both and throws if it is called a second time.
 */
package com.zenvilor.posts.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of PosterLauncherActivity, in the shape ButterKnife generates.
 */
public class PosterLauncherActivity_ViewBinding implements Unbinder {
  private PosterLauncherActivity target;

  @UiThread
  public PosterLauncherActivity_ViewBinding(final PosterLauncherActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so the layout must contain both views.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.poster_launcher_progress, "field 'progressIndicator'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PosterLauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.toolbar = null;
  }
}
