/*
 * A FrameLayout base that runs Hilt field injection for DiscussionItemCell from its constructor
 * and keeps the view's component manager.
 */
package com.zenvilor.communityForums.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for DiscussionItemCell, written by hand in the shape Hilt generates. */
public abstract class Hilt_DiscussionItemCell extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_DiscussionItemCell(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs inside the superclass constructor, so DiscussionItemCell's @Inject fields are set
    // before its own constructor body inflates and wires its views.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Created lazily on first use; the false argument asks for no fragment bindings, and the
      // component is looked up from the view's context.
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager;
  }

  protected void inject() {
    // The flag stops a second inject() call from injecting again.
    if (!injected) {
      injected = true;
      ((DiscussionItemCell_GeneratedInjector) this.generatedComponent()).injectDiscussionItemCell(UnsafeCasts.<DiscussionItemCell>unsafeCast(this));
    }
  }
}
