/*
 * Gives TestDialogsActivity a Hilt activity component and runs member injection when the
 * activity's context becomes available during creation. The component manager is created lazily
 * under a lock. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.zenvilor.posts.activities.compass.view;

import com.zenvilor.mvp.view.MvpActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for TestDialogsActivity, written by hand in the shape Hilt generates. */
public abstract class Hilt_TestDialogsActivity<V extends com.zenvilor.mvp.view.MvpView, P extends com.zenvilor.mvp.presenter.Presenter<V>> extends MvpActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_TestDialogsActivity() {
    super();
    // Registered in the constructor, before the activity has a context; the listener calls inject
    // once one is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once the manager is set. The recheck inside the lock keeps
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a second context callback doesn't inject again.
    if (!injected) {
      injected = true;
      ((TestDialogsActivity_GeneratedInjector) this.generatedComponent()).injectTestDialogsActivity(UnsafeCasts.<TestDialogsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
