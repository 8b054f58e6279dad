/*
 * Injects HYMeditationPlayer from its constructor through a view component manager made on first
 * use. Because inject runs in this superclass constructor, injected fields are set before
 * HYMeditationPlayer's field initializers and constructor body run.
 */
package com.zenvilor.games.meditation.widgets;

import android.widget.FrameLayout;
import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HYMeditationPlayer, written by hand in the shape Hilt generates. */
public abstract class Hilt_HYMeditationPlayer extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HYMeditationPlayer(Context context, AttributeSet attrs) {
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
      // false asks for a component not bound to a fragment, so the view is injected from its
      // activity's component.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HYMeditationPlayer_GeneratedInjector) this.generatedComponent()).injectHYMeditationPlayer(UnsafeCasts.<HYMeditationPlayer>unsafeCast(this));
    }
  }
}
