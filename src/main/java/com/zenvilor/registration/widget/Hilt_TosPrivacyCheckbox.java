/*
 * Injects TosPrivacyCheckbox from its view's Hilt component once construction reaches this base
 * class. generatedComponent goes through a ViewComponentManager created on first use. The injected
 * flag makes the injector run at most once per instance.
 */
package com.zenvilor.registration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for TosPrivacyCheckbox, written by hand in the shape Hilt generates. */
public abstract class Hilt_TosPrivacyCheckbox extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  /**
   * inject runs inside the constructor, so fields are injected before the TosPrivacyCheckbox
   * constructor body runs.
   */
  Hilt_TosPrivacyCheckbox(Context context, AttributeSet attrs) {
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
    if (!injected) {
      injected = true;
      ((TosPrivacyCheckbox_GeneratedInjector) this.generatedComponent()).injectTosPrivacyCheckbox(UnsafeCasts.<TosPrivacyCheckbox>unsafeCast(this));
    }
  }
}
