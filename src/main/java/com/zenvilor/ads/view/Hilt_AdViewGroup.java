/*
 * Injects an AdViewGroup's fields from its Hilt view component during construction. The
 * constructor calls inject, which builds the ViewComponentManager on first use and casts the
 * component to AdViewGroup_GeneratedInjector to run the injection.
 */
package com.zenvilor.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import com.zenvilor.ads.presenter.AdPresenter;
import com.zenvilor.mvp.view.MvpLinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for AdViewGroup, written by hand in the shape Hilt generates. */
public abstract class Hilt_AdViewGroup extends MvpLinearLayout<AdView, AdPresenter> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_AdViewGroup(Context context, AttributeSet attrs) {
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
      // The false argument tells Hilt this view gets no fragment bindings, so its component is
      // built from the activity's.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes injection run at most once, even if a subclass calls inject again.
    if (!injected) {
      injected = true;
      ((AdViewGroup_GeneratedInjector) this.generatedComponent()).injectAdViewGroup(UnsafeCasts.<AdViewGroup>unsafeCast(this));
    }
  }
}
