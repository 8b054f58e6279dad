package com.zenvilor.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HomeDisclaimerViewImpl_ViewBinding implements Unbinder {
  private HomeDisclaimerViewImpl target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewSource;

  @UiThread
  public HomeDisclaimerViewImpl_ViewBinding(HomeDisclaimerViewImpl target) {
    this(target, target);
  }

  @UiThread
  public HomeDisclaimerViewImpl_ViewBinding(final HomeDisclaimerViewImpl target, View source) {
    this.target = target;

    target.copyrightTextView = Utils.findRequiredViewAsType(source, R.id.home_footer_copyright, "field 'copyrightTextView'", TextView.class);
    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.home_footer_disclaimer, "field 'disclaimerTextView'", TextView.class);
    viewSource = source;
    // A debouncing listener, so several quick taps do not each start the disclaimer activity.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisclaimerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDisclaimerViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyrightTextView = null;
    target.disclaimerTextView = null;

    // The listener is removed after the target reference is cleared. This drops the listener's
    // hold on the target view.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
