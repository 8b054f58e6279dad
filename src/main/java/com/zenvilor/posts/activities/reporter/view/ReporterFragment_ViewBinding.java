/*
 * Binds the toolbar, progress indicator, floater and congrats modal of ReporterFragment by id
 * within a root view, and unbind releases them again. Each binding covers one bind followed by one
 * unbind.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of ReporterFragment, in the shape ButterKnife generates.
 */
public class ReporterFragment_ViewBinding implements Unbinder {
  private ReporterFragment target;

  @UiThread
  public ReporterFragment_ViewBinding(final ReporterFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent from the layout or the view is of a
    // different class, so a layout that lacks any of these four views cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.poster_reporter_progress, "field 'progressIndicator'", ProgressIndicator.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.poster_reporter_floater, "field 'floater'", HYFloater.class);
    target.congratsModal = Utils.findRequiredViewAsType(source, R.id.poster_reporter_congrats_modal, "field 'congratsModal'", HYCongratsModalBig.class);
  }

  @Override
  public void unbind() {
    ReporterFragment target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
    target.floater = null;
    target.congratsModal = null;
  }
}
