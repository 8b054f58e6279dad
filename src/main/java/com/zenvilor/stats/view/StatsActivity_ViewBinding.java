/*
 * Binds StatsActivity's fragment container, toolbar and progress indicator by id, each lookup
 * failing if its view is absent, and unbind sets the three fields back to null once.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of StatsActivity, written by hand in the shape ButterKnife generates. */
public class StatsActivity_ViewBinding implements Unbinder {
  private StatsActivity target;

  public StatsActivity_ViewBinding(StatsActivity target) {
    // Without a root view, the lookups search the activity window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public StatsActivity_ViewBinding(StatsActivity target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.stats_fragment_container, "field 'fragmentContainer'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.stats_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    StatsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.toolbar = null;
    target.progressIndicator = null;
  }
}
