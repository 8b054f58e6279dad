/*
 * Looks up DisclaimerActivity's views by id into its fields and clears them again: the
 * constructors find and cast each view under the source, and unbind nulls every field. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 */
package com.zenvilor.disclaimer.view;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

/** ButterKnife's view binding for DisclaimerActivity, written by hand in the shape its processor generates. */
public class DisclaimerActivity_ViewBinding implements Unbinder {
  private DisclaimerActivity target;

  @UiThread
  public DisclaimerActivity_ViewBinding(DisclaimerActivity target) {
    // The decor view covers the whole window, so toolbar and content ids are found alike.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisclaimerActivity_ViewBinding(DisclaimerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name goes into that message.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.disclaimer_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shortHeading = Utils.findRequiredViewAsType(source, R.id.disclaimer_short_heading, "field 'shortHeading'", TextView.class);
    target.shortText = Utils.findRequiredViewAsType(source, R.id.disclaimer_short_text, "field 'shortText'", TextView.class);
    target.longHeading = Utils.findRequiredViewAsType(source, R.id.disclaimer_long_heading, "field 'longHeading'", TextView.class);
    target.additionalText = Utils.findRequiredViewAsType(source, R.id.disclaimer_long_text, "field 'additionalText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DisclaimerActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so that this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressIndicator = null;
    target.toolbar = null;
    target.shortHeading = null;
    target.shortText = null;
    target.longHeading = null;
    target.additionalText = null;
  }
}
