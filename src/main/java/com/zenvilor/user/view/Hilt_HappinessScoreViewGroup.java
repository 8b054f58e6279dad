/*
 * Injects HappinessScoreViewGroup's dependencies while the MvpLinearLayout is being constructed.
 * The component manager is created on first request. inject casts its component to
 * HappinessScoreViewGroup_GeneratedInjector and passes this view, cast down to
 * HappinessScoreViewGroup. Because inject runs inside this constructor, the fields are set before
 * the subclass's own property initializers run.
 */
package com.zenvilor.user.view;

import android.content.Context;
import android.util.AttributeSet;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpLinearLayout;
import com.zenvilor.mvp.view.MvpView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HappinessScoreViewGroup, written by hand in the shape Hilt generates. */
public abstract class Hilt_HappinessScoreViewGroup<V extends MvpView, P extends Presenter<V>> extends MvpLinearLayout<V, P> implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_HappinessScoreViewGroup(Context context, AttributeSet attrs) {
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
    // The flag keeps injection to a single run if inject() is called again.
    if (!injected) {
      injected = true;
      ((HappinessScoreViewGroup_GeneratedInjector) this.generatedComponent()).injectHappinessScoreViewGroup(UnsafeCasts.<HappinessScoreViewGroup>unsafeCast(this));
    }
  }
}
