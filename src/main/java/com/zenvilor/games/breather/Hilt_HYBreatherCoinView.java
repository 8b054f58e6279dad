/*
 * Injects HYBreatherCoinView's fields through Hilt as soon as the view is built. Each of the three
 * constructors calls inject() right after the FrameLayout constructor. inject() asks the lazily
 * made component manager for the view component and passes the view to its injector. The injected
 * flag makes any later inject() call do nothing.
 */
package com.zenvilor.games.breather;

import android.widget.FrameLayout;
import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HYBreatherCoinView, written by hand in the shape Hilt generates. */
public abstract class Hilt_HYBreatherCoinView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Made on first use by componentManager(). Passing false tells Hilt that the view's component
   * comes from its activity and not from a fragment.
   */
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HYBreatherCoinView(Context context) {
    super(context);
    inject();
  }

  Hilt_HYBreatherCoinView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_HYBreatherCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // This guard makes injection happen only once per view, even if a subclass calls inject()
    // again.
    if (!injected) {
      injected = true;
      ((HYBreatherCoinView_GeneratedInjector) this.generatedComponent()).injectHYBreatherCoinView(UnsafeCasts.<HYBreatherCoinView>unsafeCast(this));
    }
  }
}
