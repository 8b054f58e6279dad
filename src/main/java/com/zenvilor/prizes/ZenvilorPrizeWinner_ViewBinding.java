/*
 * Binds every @BindView field of ZenvilorPrizeWinner by id from a view tree and sets them back to
 * null on unbind. A binding keeps its target only until unbind, which can run once.
 */
package com.zenvilor.prizes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Assigns the bound view fields of ZenvilorPrizeWinner from a view tree and clears them again on
 * unbind.
 */
public class ZenvilorPrizeWinner_ViewBinding implements Unbinder {
  private ZenvilorPrizeWinner target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public ZenvilorPrizeWinner_ViewBinding(ZenvilorPrizeWinner target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZenvilorPrizeWinner_ViewBinding(ZenvilorPrizeWinner target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another type. A layout lacking any of these ids therefore cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.winner_loader, "field 'loader'", HYSpinner.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.grand_title = Utils.findRequiredViewAsType(source, R.id.grand_title, "field 'grand_title'", TextView.class);
    target.second_title = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'second_title'", TextView.class);
    target.third_title = Utils.findRequiredViewAsType(source, R.id.third_title, "field 'third_title'", TextView.class);
    target.grand_mnth = Utils.findRequiredViewAsType(source, R.id.grand_mnth_title, "field 'grand_mnth'", TextView.class);
    target.second_mnth = Utils.findRequiredViewAsType(source, R.id.second_mnth_title, "field 'second_mnth'", TextView.class);
    target.third_mnth = Utils.findRequiredViewAsType(source, R.id.third_mnth_title, "field 'third_mnth'", TextView.class);
    target.second_border = Utils.findRequiredViewAsType(source, R.id.second_border_1, "field 'second_border'", LinearLayout.class);
    target.grand_border = Utils.findRequiredViewAsType(source, R.id.grand_border_1, "field 'grand_border'", LinearLayout.class);
    target.third_border = Utils.findRequiredViewAsType(source, R.id.third_border_1, "field 'third_border'", LinearLayout.class);
    target.linearWinners = Utils.findRequiredViewAsType(source, R.id.linearWinners, "field 'linearWinners'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZenvilorPrizeWinner target = this.target;
    // A second unbind throws instead of clearing again; target is set to null before the fields
    // are cleared, so this check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views of the tree it was bound
    // to.
    target.toolbar = null;
    target.loader = null;
    target.title = null;
    target.grand_title = null;
    target.second_title = null;
    target.third_title = null;
    target.grand_mnth = null;
    target.second_mnth = null;
    target.third_mnth = null;
    target.second_border = null;
    target.grand_border = null;
    target.third_border = null;
    target.linearWinners = null;
  }
}
