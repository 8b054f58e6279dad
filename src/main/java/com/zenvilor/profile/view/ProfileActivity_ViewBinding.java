/*
 * Binds ProfileActivity's progress indicator and toolbar from its layout into the activity's
 * fields when constructed. The one-argument constructor searches the window's decor view. unbind
 * drops the binding's reference to the activity and may be called once.
 */
package com.zenvilor.profile.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another type; the quoted name
    // appears in the error.
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.profile_progress_indicator, "field 'progressIndicator'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
