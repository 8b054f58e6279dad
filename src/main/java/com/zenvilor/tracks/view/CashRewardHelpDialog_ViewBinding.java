/*
 * Binds a CashRewardHelpDialog to its layout with Butterknife: the constructor finds the title
 * TextView and the button under source, keeps the button in view7f0a0a9b and routes its clicks to
 * onButtonClick. unbind reverses all of this and can run only once.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardHelpDialog_ViewBinding implements Unbinder {
  private CashRewardHelpDialog target;

  /**
   * Held so unbind can detach the click listener from the same view it was attached to.
   */
  private View view7f0a0a9b;

  public CashRewardHelpDialog_ViewBinding(final CashRewardHelpDialog target, View source) {
    this.target = target;

    View view;
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.tracks_detail_cash_reward_dialog_title, "field 'headerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tracks_detail_cash_reward_dialog_button, "method 'onButtonClick'");
    view7f0a0a9b = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap does not call
    // onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CashRewardHelpDialog target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;

    view7f0a0a9b.setOnClickListener(null);
    view7f0a0a9b = null;
  }
}
