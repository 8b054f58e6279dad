/*
 * Binds a FollowButton to its inner button and progress indicator by resource ID; unbind clears
 * both fields and throws IllegalStateException if called a second time.
 */
package com.zenvilor.profile.widget;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class FollowButton_ViewBinding implements Unbinder {
  private FollowButton target;

  /**
   * The single-argument form searches the FollowButton's own view tree, so both inner views must
   * lie within it.
   */
  public FollowButton_ViewBinding(FollowButton target) {
    this(target, target);
  }

  public FollowButton_ViewBinding(FollowButton target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.profile_follow_button, "field 'button'", Button.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.profile_follow_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    FollowButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.progressIndicator = null;
  }
}
