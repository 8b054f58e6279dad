/*
 * Connects a StatsUnlockFragment to its layout: it fills the unlock button and heading fields, and
 * it forwards debounced clicks on the button to onUnlockButtonClick. unbind clears both fields and
 * removes the listener, and a second call throws.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class StatsUnlockFragment_ViewBinding implements Unbinder {
  private StatsUnlockFragment target;

  private View unlockButtonClickTarget;

  public StatsUnlockFragment_ViewBinding(final StatsUnlockFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.stats_unlock_button, "field 'unlockButton' and method 'onUnlockButtonClick'");
    // castView checks that the found view is a Button before it is stored in the field. The uncast
    // view is kept to hold and later clear the listener.
    target.unlockButton = Utils.castView(view, R.id.stats_unlock_button, "field 'unlockButton'", Button.class);
    unlockButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlockButtonClick();
      }
    });
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.stats_unlock_heading0, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsUnlockFragment target = this.target;
    // A null target means unbind already ran, so repeating it fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unlockButton = null;
    target.headerTextView = null;

    unlockButtonClickTarget.setOnClickListener(null);
    unlockButtonClickTarget = null;
  }
}
