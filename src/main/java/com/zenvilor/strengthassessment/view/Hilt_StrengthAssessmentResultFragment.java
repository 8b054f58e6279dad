/*
 * Supplies StrengthAssessmentResultFragment's dependencies when it attaches, and routes its
 * context and layout inflater through the fragment's component. onAttach wraps the host context
 * first and then calls inject(), which takes the component from componentManager() and passes the
 * fragment to its injector interface. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so code and views that use them can reach that component.
 */
package com.zenvilor.strengthassessment.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.mvp.view.MvpFragment;
import com.zenvilor.mvp.view.MvpView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base class for StrengthAssessmentResultFragment, written by hand in the shape Hilt generates. */
public abstract class Hilt_StrengthAssessmentResultFragment<V extends MvpView, P extends Presenter<V>> extends MvpFragment<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context; it is created once, on the first attach, and kept for the fragment's
   * lifetime.
   */
  private ContextWrapper componentContext;
  /**
   * When this is true, getContext() keeps returning the wrapper even after the host context is
   * gone.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_StrengthAssessmentResultFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before inject() runs, so during injection getContext() already returns
    // it.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context, as a plain Fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to the fragment, so entry-point
    // views inside it can be injected from the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation on the volatile field yields a single manager per fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes repeated onAttach calls, such as after the fragment is attached again, inject
    // only once.
    if (!injected) {
      injected = true;
      ((StrengthAssessmentResultFragment_GeneratedInjector) this.generatedComponent()).injectStrengthAssessmentResultFragment(UnsafeCasts.<StrengthAssessmentResultFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
