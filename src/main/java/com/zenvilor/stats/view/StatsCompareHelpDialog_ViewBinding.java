/*
 * Binds the help dialog's title field and routes taps on its close button to onButtonClick. unbind
 * clears the field and the listener, and throws if called twice.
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

public class StatsCompareHelpDialog_ViewBinding implements Unbinder {
  private StatsCompareHelpDialog target;

  /**
   * Holds the close button only for unbind; it is not a field of the dialog.
   */
  private View view2131364234;

  @UiThread
  public StatsCompareHelpDialog_ViewBinding(final StatsCompareHelpDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.stats_compare_help_dialog_title, "field 'textView'", TextView.class);
    // Only the click is bound here, so the error description names just the method.
    view = Utils.findRequiredView(source, R.id.stats_compare_help_dialog_close_button, "method 'onButtonClick'");
    view2131364234 = view;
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
    StatsCompareHelpDialog target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    view2131364234.setOnClickListener(null);
    view2131364234 = null;
  }
}
