/*
 * Binds the four HomeNewsViewImpl fields and routes taps on the card's root container to
 * onReadNowClick. unbind clears the fields and removes the click listener.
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

public class HomeNewsViewImpl_ViewBinding implements Unbinder {
  private HomeNewsViewImpl target;

  /**
   * Kept so unbind can remove the listener it installs.
   */
  private View rootContainer;

  @UiThread
  public HomeNewsViewImpl_ViewBinding(HomeNewsViewImpl target) {
    this(target, target);
  }

  @UiThread
  public HomeNewsViewImpl_ViewBinding(final HomeNewsViewImpl target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.home_news_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.home_news_image, "field 'image'", ImageView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.home_news_header, "field 'heading'", TextView.class);
    target.viewNow = Utils.findRequiredViewAsType(source, R.id.home_posts_see_all, "field 'viewNow'", TextView.class);
    rootContainer = Utils.findRequiredView(source, R.id.home_news_root_container, "method 'onReadNowClick'");
    // The debouncing listener filters rapid repeat taps, so one quick double tap starts
    // DailyNewsActivity once.
    rootContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReadNowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.heading = null;
    target.viewNow = null;

    // Removing the listener drops its reference to the unbound view.
    rootContainer.setOnClickListener(null);
    rootContainer = null;
  }
}
