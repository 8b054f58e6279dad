/*
 * Either constructor finds the toolbar, winner list and spinner under a root view and assigns them
 * to the target's fields; unbind nulls all three and can run only once.
 */
package com.zenvilor.prizes;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/** ButterKnife's binding of PrizingWinnerListActivity, written by hand in the shape ButterKnife generates. */
public class PrizingWinnerListActivity_ViewBinding implements Unbinder {
  private PrizingWinnerListActivity target;

  public PrizingWinnerListActivity_ViewBinding(PrizingWinnerListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PrizingWinnerListActivity_ViewBinding(PrizingWinnerListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // list_details is bound to the winner_list id; a missing id or a view that is not a ListView
    // throws here.
    target.list_details = Utils.findRequiredViewAsType(source, R.id.winner_list, "field 'list_details'", ListView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.winner_list_loader, "field 'loader'", HYSpinner.class);
  }

  @Override
  public void unbind() {
    PrizingWinnerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list_details = null;
    target.loader = null;
  }
}
