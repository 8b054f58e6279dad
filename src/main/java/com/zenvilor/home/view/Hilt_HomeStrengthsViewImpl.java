/*
 * Injects a home panel's dependencies through Hilt from its constructor, once the superclass
 * constructor is done. inject takes the component from a ViewComponentManager created on first use
 * and casts it to HomeStrengthsViewImpl_GeneratedInjector. The injected flag ensures the injector
 * runs once per instance.
 */
package com.zenvilor.home.view;

import android.content.Context;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HomeStrengthsViewImpl, written by hand in the shape Hilt generates. */
public abstract class Hilt_HomeStrengthsViewImpl<V extends MvpView, P extends Presenter<V>> extends BaseLinearLayout<V, P> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HomeStrengthsViewImpl(Context context) {
    super(context);
    // Runs inside construction, so fields are injected before the subclass constructor body
    // starts.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // With false, the component is taken from the activity rather than from an enclosing Hilt
      // fragment.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeStrengthsViewImpl_GeneratedInjector) this.generatedComponent()).injectHomeStrengthsViewImpl(UnsafeCasts.<HomeStrengthsViewImpl>unsafeCast(this));
    }
  }
}
