/*
 * Base class that injects an AudioItemView's fields as soon as the view is built. The constructor
 * calls inject, which casts the view component to AudioItemView_GeneratedInjector and passes it
 * this view. componentManager is created on first use and backs generatedComponent.
 */
package com.zenvilor.posts.activities.compass.adapter.audio;

import android.content.Context;
import android.util.AttributeSet;
import com.zenvilor.posts.activities.compass.adapter.CompassListView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for AudioItemView, written by hand in the shape Hilt generates. */
public abstract class Hilt_AudioItemView extends CompassListView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_AudioItemView(Context context, AttributeSet attrs) {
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
    // The injected flag makes any later inject call, such as one from a subclass, do nothing.
    if (!injected) {
      injected = true;
      ((AudioItemView_GeneratedInjector) this.generatedComponent()).injectAudioItemView(UnsafeCasts.<AudioItemView>unsafeCast(this));
    }
  }
}
