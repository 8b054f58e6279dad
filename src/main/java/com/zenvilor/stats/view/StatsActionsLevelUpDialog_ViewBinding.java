/*
 * Binds StatsActionsLevelUpDialog's views: the constructor looks up the container and the button
 * under the given root view, and a button tap calls onButtonClick; unbind clears both and can run
 * only once.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of StatsActionsLevelUpDialog, written by hand in the shape ButterKnife generates. */
public class StatsActionsLevelUpDialog_ViewBinding implements Unbinder {
  private StatsActionsLevelUpDialog target;

  private View buttonClickTarget;

  public StatsActionsLevelUpDialog_ViewBinding(final StatsActionsLevelUpDialog target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.stats_actions_level_up_dialog_container, "field 'container'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.stats_actions_level_up_dialog_button, "method 'onButtonClick'");
    buttonClickTarget = view;
    // The debouncing listener ignores taps until the main thread has handled the previous one, so
    // a quick double tap calls onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatsActionsLevelUpDialog target = this.target;
    // A second unbind throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    buttonClickTarget.setOnClickListener(null);
    buttonClickTarget = null;
  }
}
