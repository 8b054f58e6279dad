/*
 * Injects a home panel's dependencies through Hilt as it is constructed, after the superclass
 * constructor. inject takes the component from a ViewComponentManager made on first use and casts
 * it to HomePostsViewImpl_GeneratedInjector. The injected flag keeps repeat calls from injecting
 * again.
 */
package com.zenvilor.home.view;

import android.content.Context;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HomePostsViewImpl, written by hand in the shape Hilt generates. */
public abstract class Hilt_HomePostsViewImpl<V extends MvpView, P extends Presenter<V>> extends BaseLinearLayout<V, P> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HomePostsViewImpl(Context context) {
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
      ((HomePostsViewImpl_GeneratedInjector) this.generatedComponent()).injectHomePostsViewImpl(UnsafeCasts.<HomePostsViewImpl>unsafeCast(this));
    }
  }
}
