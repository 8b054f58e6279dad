/*
 * Binds the four HomePostsViewImpl fields and routes taps on the card's root container to
 * onSeeAllClick through a debouncing listener. unbind clears the fields and removes that listener.
 */
package com.zenvilor.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HomePostsViewImpl_ViewBinding implements Unbinder {
  private HomePostsViewImpl target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View rootContainer;

  @UiThread
  public HomePostsViewImpl_ViewBinding(HomePostsViewImpl target) {
    this(target, target);
  }

  @UiThread
  public HomePostsViewImpl_ViewBinding(final HomePostsViewImpl target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_posts_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.home_posts_image, "field 'image'", ImageView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.home_posts_header, "field 'heading'", TextView.class);
    target.seePosts = Utils.findRequiredViewAsType(source, R.id.home_posts_see_all, "field 'seePosts'", TextView.class);
    rootContainer = Utils.findRequiredView(source, R.id.home_posts_root_container, "method 'onSeeAllClick'");
    // The debouncing listener filters rapid repeat taps, which keeps a double tap from queuing two
    // delayed navigations.
    rootContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePostsViewImpl target = this.target;
    // Marks the binding cleared; a later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.heading = null;
    target.seePosts = null;

    // Removing the listener drops its reference to the view.
    rootContainer.setOnClickListener(null);
    rootContainer = null;
  }
}
