/*
 * Gives UserAvatarViewImpl its dependencies while the FrameLayout is being constructed; unlike the
 * MVP view groups, it has no view or presenter type. inject takes the component from a lazily
 * created ViewComponentManager, casts it to UserAvatarViewImpl_GeneratedInjector and passes this
 * view as a UserAvatarViewImpl.
 */
package com.zenvilor.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for UserAvatarViewImpl, written by hand in the shape Hilt generates. */
public abstract class Hilt_UserAvatarViewImpl extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_UserAvatarViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a second inject() call does nothing and dependencies
    // are never injected twice.
    if (!injected) {
      injected = true;
      ((UserAvatarViewImpl_GeneratedInjector) this.generatedComponent()).injectUserAvatarViewImpl(UnsafeCasts.<UserAvatarViewImpl>unsafeCast(this));
    }
  }
}
