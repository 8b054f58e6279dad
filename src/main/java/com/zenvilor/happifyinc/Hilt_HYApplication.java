/*
 * Builds the app's singleton Dagger component on demand and injects HYApplication's fields before
 * the rest of its startup. The component manager holds a supplier that builds the component with a
 * module wrapping this application. generatedComponent() and hiltInternalInject() both read the
 * component from that manager.
 */
package com.zenvilor.happifyinc;

import androidx.annotation.CallSuper;

import com.zenvilor.ZenvilorApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for HYApplication, written by hand in the shape Hilt generates. */
public abstract class Hilt_HYApplication extends ZenvilorApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs when the manager first needs the component, not when this field is
   * initialized.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHYApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HYApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are set before ZenvilorApplication's
    // startup runs and before HYApplication.onCreate continues past its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((HYApplication_GeneratedInjector) generatedComponent()).injectHYApplication(UnsafeCasts.<HYApplication>unsafeCast(this));
    }
  }
}
