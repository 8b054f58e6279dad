/*
 * Binds a CashRewardDescriptionCard's title, its four reward panes, the container holding those
 * panes and an expand/collapse button, all searched under the card itself. unbind() nulls all
 * seven fields.
 */
package com.zenvilor.cash.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ExpandCollapseButton;
import com.zenvilor.happifyinc.R;

public final class CashRewardDescriptionCard_ViewBinding implements Unbinder {
  private CashRewardDescriptionCard target;

  public CashRewardDescriptionCard_ViewBinding(CashRewardDescriptionCard target) {
    // The card serves as its own search root, so all seven ids must be found inside it.
    this(target, target);
  }

  public CashRewardDescriptionCard_ViewBinding(CashRewardDescriptionCard target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_pane_title, "field 'title'", TextView.class);
    // The four panes all have the same CashRewardPane type and differ only by id, so swapping two
    // ids would compile and bind without error but show the wrong content.
    target.medalPane = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_medal_pane, "field 'medalPane'", CashRewardPane.class);
    target.trackPane = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_track_pane, "field 'trackPane'", CashRewardPane.class);
    target.activityPane = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_activity_pane, "field 'activityPane'", CashRewardPane.class);
    target.assessmentPane = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_assessment_pane, "field 'assessmentPane'", CashRewardPane.class);
    target.paneContainer = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_pane_container, "field 'paneContainer'", ViewGroup.class);
    // The button must be the ExpandCollapseButton widget. A plain Button under this id would fail
    // the type check at bind time.
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.cash_reward_info_expand_collapse_button, "field 'expandButton'", ExpandCollapseButton.class);
  }

  @Override
  public void unbind() {
    CashRewardDescriptionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call throw.
    this.target = null;

    target.title = null;
    target.medalPane = null;
    target.trackPane = null;
    target.activityPane = null;
    target.assessmentPane = null;
    target.paneContainer = null;
    target.expandButton = null;
  }
}
