/*
 * Base view class that injects NkLevelItemView's fields while the view is being built. The
 * constructor calls inject, which gets the component from a lazily made ViewComponentManager,
 * casts it to the view's generated injector and passes in this view. The injected flag limits
 * injection to a single run.
 */
package com.zenvilor.games.nk.widgets;

import android.widget.LinearLayout;
import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for NkLevelItemView, written by hand in the shape Hilt generates. */
public abstract class Hilt_NkLevelItemView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  /**
   * Set before the injector runs, so a repeat call to inject does nothing even if the first call
   * throws.
   */
  private boolean injected;

  Hilt_NkLevelItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before the subclass constructor body, so its @Inject fields are already set when it
    // inflates and binds its layout.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is made on first use, from generatedComponent or componentManager, and is then
    // kept for the view's life.
    if (componentManager == null) {
      // The false flag means the view does not ask for fragment bindings, so its component is
      // built from the hosting activity's component.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NkLevelItemView_GeneratedInjector) this.generatedComponent()).injectNkLevelItemView(UnsafeCasts.<NkLevelItemView>unsafeCast(this));
    }
  }
}
