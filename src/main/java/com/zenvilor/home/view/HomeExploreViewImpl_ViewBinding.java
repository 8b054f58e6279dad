/*
 * Connects HomeExploreViewImpl's root container to its click handler. It finds that view by id and
 * sets a debouncing listener that calls onSeeTracksClick. unbind removes the listener and can run
 * only once. No fields on the target are set, so unbind clears only its own references.
 */
package com.zenvilor.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HomeExploreViewImpl_ViewBinding implements Unbinder {
  private HomeExploreViewImpl target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rootContainerView;

  @UiThread
  public HomeExploreViewImpl_ViewBinding(HomeExploreViewImpl target) {
    this(target, target);
  }

  @UiThread
  public HomeExploreViewImpl_ViewBinding(final HomeExploreViewImpl target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method, so a missing id produces an error that
    // points to onSeeTracksClick.
    view = Utils.findRequiredView(source, R.id.home_explore_root_container, "method 'onSeeTracksClick'");
    rootContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeTracksClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against a second unbind; target is then cleared so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
  }
}
