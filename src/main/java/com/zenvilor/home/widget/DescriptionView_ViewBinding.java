/*
 * Connects DescriptionView to the views in its inflated layout: the description text and the
 * expand button are looked up by id and assigned to its fields. Clicks on the button are sent to
 * onExpandPartClick. unbind clears the fields and the button's click listener, and throws if
 * called a second time.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class DescriptionView_ViewBinding implements Unbinder {
  private DescriptionView target;

  /**
   * Keeps the button so unbind can still remove its listener after the target's fields are nulled.
   */
  private View view7f0a0442;

  @UiThread
  public DescriptionView_ViewBinding(DescriptionView target) {
    // With one argument the target's own view hierarchy is searched.
    this(target, target);
  }

  @UiThread
  public DescriptionView_ViewBinding(DescriptionView target, View source) {
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.home_track_part_description_text, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_track_part_description_expand_button, "field 'expandDescriptionButton' and method 'onExpandPartClick'");
    target.expandDescriptionButton = Utils.castView(view, R.id.home_track_part_description_expand_button, "field 'expandDescriptionButton'", ImageView.class);
    view7f0a0442 = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandPartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.expandDescriptionButton = null;

    view7f0a0442.setOnClickListener(null);
    view7f0a0442 = null;
  }
}
