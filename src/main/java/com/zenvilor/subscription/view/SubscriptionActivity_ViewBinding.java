/*
 * Finds SubscriptionActivity's toolbar and progress indicator and stores them on the activity;
 * unbind nulls both, and only once.
 */
package com.zenvilor.subscription.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for SubscriptionActivity, written by hand in the shape its processor generates. */
public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    // Searches the window's decor view, so it must run after the content view is set, or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws unless the view with this id is a ProgressIndicator.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.subscription_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  /**
   * Subclasses that override unbind must call this, which is also where a second unbind throws.
   */
  @CallSuper
  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
  }
}
