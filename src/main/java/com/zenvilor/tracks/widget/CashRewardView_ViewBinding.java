/*
 * Binds a CashRewardView's help icon, header text and four CashRewardItemView rows into its
 * fields. Each lookup fails if its id is missing or has another type. unbind nulls all six fields
 * and throws on a repeated call.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CashRewardView_ViewBinding implements Unbinder {
  private CashRewardView target;

  /**
   * The single-argument form searches the view's own children, so it is for use once the view's
   * layout has been inflated into it.
   */
  public CashRewardView_ViewBinding(CashRewardView target) {
    this(target, target);
  }

  public CashRewardView_ViewBinding(CashRewardView target, View source) {
    this.target = target;

    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_help_icon, "field 'helpIcon'", ImageView.class);
    // The four rows are themselves CashRewardItemView instances. This binding only stores them;
    // their icon and message come from their own binding.
    target.activityItemView = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_activity, "field 'activityItemView'", CashRewardItemView.class);
    target.medalItemView = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_medal, "field 'medalItemView'", CashRewardItemView.class);
    target.assessmentItemView = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_assessment, "field 'assessmentItemView'", CashRewardItemView.class);
    target.trackItemView = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_track, "field 'trackItemView'", CashRewardItemView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.track_detail_cash_reward_header, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CashRewardView target = this.target;
    // The check runs before anything is nulled, so a repeated call leaves the fields as the first
    // unbind left them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpIcon = null;
    target.activityItemView = null;
    target.medalItemView = null;
    target.assessmentItemView = null;
    target.trackItemView = null;
    target.headerTextView = null;
  }
}
