package com.zenvilor.congrats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HYCongratsModalBig, written by hand in the shape Hilt generates. */
public abstract class Hilt_HYCongratsModalBig extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HYCongratsModalBig(Context context, AttributeSet attrs) {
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

  /**
   * Injects only inside a Hilt activity or fragment, as Hilt's optionally injected views do: the
   * modal also sits in the games' AndEngine activities, where HYCongratsModalBig takes its members
   * from the application instead.
   */
  protected void inject() {
    if (!injected && componentManager().maybeGetParentComponentManager() != null) {
      injected = true;
      ((HYCongratsModalBig_GeneratedInjector) this.generatedComponent()).injectHYCongratsModalBig(UnsafeCasts.<HYCongratsModalBig>unsafeCast(this));
    }
  }
}
