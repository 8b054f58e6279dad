/*
 * Binds a RateActivity. The toolbar and description fields are looked up and type-checked under
 * source. The rate button has no field; it is kept only in view7f0a079b so that its debounced
 * listener can call openGooglePlayPage and unbind can later remove it. unbind clears the two
 * fields and the listener and throws IllegalStateException on a second call.
 */
package com.zenvilor.rateus;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class RateActivity_ViewBinding implements Unbinder {
  private RateActivity target;

  private View view7f0a079b;

  public RateActivity_ViewBinding(RateActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RateActivity_ViewBinding(final RateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.rate_us_description, "field 'descriptionTextView'", TextView.class);
    View view;
    // Only a click method is bound to this ID, so the view is neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rate_us_button, "method 'openGooglePlayPage'");
    view7f0a079b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGooglePlayPage();
      }
    });
  }

  @Override
  public void unbind() {
    RateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.descriptionTextView = null;

    // Clearing the listener drops the button's reference to the activity, which the anonymous
    // listener captures.
    view7f0a079b.setOnClickListener(null);
    view7f0a079b = null;
  }
}
