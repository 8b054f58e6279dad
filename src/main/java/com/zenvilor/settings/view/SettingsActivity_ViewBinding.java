/*
 * Fills SettingsActivity's toolbar and progressIndicator fields from its views, and unbind clears
 * them again. findRequiredViewAsType fails when a view is missing or has another type, so the
 * layout must contain both ids.
 */
package com.zenvilor.settings.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for SettingsActivity, written by hand in the shape its processor generates. */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view covers the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.settings_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
  }
}
