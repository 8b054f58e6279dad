/*
 * Binds the four child views of a StatsHappinessScoreView into its fields, and clears them again.
 * The two-argument constructor looks each view up by id under source and throws if one is missing.
 * unbind nulls the same fields and may run only once for each binding.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;

public final class StatsHappinessScoreView_ViewBinding implements Unbinder {
  private StatsHappinessScoreView target;

  /**
   * Uses the target itself as the root to search, which fits a view that holds its own children.
   */
  public StatsHappinessScoreView_ViewBinding(StatsHappinessScoreView target) {
    this(target, target);
  }

  public StatsHappinessScoreView_ViewBinding(StatsHappinessScoreView target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_score_label, "field 'labelView'", TemperatureGraphLabel.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_score_name, "field 'nameView'", TextView.class);
    target.rangeView = Utils.findRequiredViewAsType(source, R.id.stats_happiness_score_range, "field 'rangeView'", TextView.class);
    target.helpButton = Utils.findRequiredView(source, R.id.stats_happiness_score_help, "field 'helpButton'");
  }

  @Override
  public void unbind() {
    StatsHappinessScoreView target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.nameView = null;
    target.rangeView = null;
    target.helpButton = null;
  }
}
