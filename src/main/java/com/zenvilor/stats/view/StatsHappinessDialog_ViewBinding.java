/*
 * Binds the happiness dialog's score, title and message text views and routes taps on its button
 * to onButtonClick. unbind nulls those fields and removes the listener, throwing if it has already
 * run.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class StatsHappinessDialog_ViewBinding implements Unbinder {
  private StatsHappinessDialog target;

  /**
   * Holds the dismiss button only so unbind can detach its listener.
   */
  private View view2131364252;

  @UiThread
  public StatsHappinessDialog_ViewBinding(final StatsHappinessDialog target, View source) {
    this.target = target;

    View view;
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_dialog_score, "field 'scoreTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_dialog_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_dialog_message, "field 'messageTextView'", TextView.class);
    // The button has no field on the dialog; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.stats_happiness_dialog_button, "method 'onButtonClick'");
    view2131364252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsHappinessDialog target = this.target;
    // Clearing target first makes a second unbind fail instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTextView = null;
    target.titleTextView = null;
    target.messageTextView = null;

    view2131364252.setOnClickListener(null);
    view2131364252 = null;
  }
}
