/*
 * Base class that injects VideoItemView's fields through Hilt as the view is constructed. The
 * constructor calls inject(). inject() gets the component from a lazily built
 * ViewComponentManager, casts it to VideoItemView_GeneratedInjector and has it fill this view. The
 * injected flag limits this to one run, even if a subclass calls inject() again.
 */
package com.zenvilor.posts.activities.compass.adapter.video;

import android.content.Context;
import android.util.AttributeSet;
import com.zenvilor.posts.activities.compass.adapter.CompassListView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for VideoItemView, written by hand in the shape Hilt generates. */
public abstract class Hilt_VideoItemView extends CompassListView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_VideoItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first use. That first call comes from inject() inside the constructor, so the
    // manager exists before any subclass code runs.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // Setting the flag before injecting means a repeated or re-entrant call is a no-op.
    if (!injected) {
      injected = true;
      ((VideoItemView_GeneratedInjector) this.generatedComponent()).injectVideoItemView(UnsafeCasts.<VideoItemView>unsafeCast(this));
    }
  }
}
