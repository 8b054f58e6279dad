/*
 * Supplies StrengthAssessmentInfoViewGroup's dependencies as soon as the view is constructed. The
 * constructor calls inject(), which gets the view component from componentManager() and passes the
 * view to its injector interface.
 */
package com.zenvilor.strengthassessment.view;

import android.content.Context;
import android.util.AttributeSet;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpLinearLayout;
import com.zenvilor.mvp.view.MvpView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for StrengthAssessmentInfoViewGroup, written by hand in the shape Hilt generates. */
public abstract class Hilt_StrengthAssessmentInfoViewGroup<V extends MvpView, P extends Presenter<V>> extends MvpLinearLayout<V, P> implements GeneratedComponentManagerHolder {
  /**
   * A plain field with no lock, created the first time componentManager() is called.
   */
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_StrengthAssessmentInfoViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs before the subclass's property initializers and init block, which execute only
    // after this constructor returns.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // The false argument builds the component without the bindings of an enclosing fragment.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((StrengthAssessmentInfoViewGroup_GeneratedInjector) this.generatedComponent()).injectStrengthAssessmentInfoViewGroup(UnsafeCasts.<StrengthAssessmentInfoViewGroup>unsafeCast(this));
    }
  }
}
