/*
 * Base view class for NkRoundItemView that fills its @Inject fields in the constructor. inject
 * asks the lazily made ViewComponentManager for the view component, casts it to the generated
 * injector and injects this view, only on the first call.
 */
package com.zenvilor.games.nk.widgets;

import android.widget.LinearLayout;
import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for NkRoundItemView, written by hand in the shape Hilt generates. */
public abstract class Hilt_NkRoundItemView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_NkRoundItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Called before the subclass constructor body, so expansionManager is set before that view
    // builds its grid.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // false: no fragment bindings are asked for, so the component comes from the activity the
      // view's context belongs to.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // Guarded so the field injection runs at most once per view.
    if (!injected) {
      injected = true;
      ((NkRoundItemView_GeneratedInjector) this.generatedComponent()).injectNkRoundItemView(UnsafeCasts.<NkRoundItemView>unsafeCast(this));
    }
  }
}
