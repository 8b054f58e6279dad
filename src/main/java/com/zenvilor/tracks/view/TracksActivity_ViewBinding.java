/*
 * Binds four views of a TracksActivity with Butterknife: the main toolbar, the search app bar, the
 * search toolbar and the progress indicator. The constructor looks each up by id under a root view
 * and writes it into the activity's fields; unbind sets them back to null and fails if run twice.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class TracksActivity_ViewBinding implements Unbinder {
  private TracksActivity target;

  /**
   * Uses the window's decor view as the root, so the views must already be in the window, or the
   * required lookups throw.
   */
  public TracksActivity_ViewBinding(TracksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TracksActivity_ViewBinding(TracksActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchAppBar = Utils.findRequiredViewAsType(source, R.id.tracks_search_appbar, "field 'searchAppBar'", ViewGroup.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.tracks_search_toolbar, "field 'searchToolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.tracks_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    TracksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchAppBar = null;
    target.searchToolbar = null;
    target.progressIndicator = null;
  }
}
