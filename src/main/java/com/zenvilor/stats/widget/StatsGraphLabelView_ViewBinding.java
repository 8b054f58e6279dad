/*
 * Connects a StatsGraphLabelView to four child views: the constructor looks each one up by ID in
 * source, checks its type and stores it in a target field, and unbind clears those fields. The
 * one-argument constructor searches the target view itself.
 */
package com.zenvilor.stats.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabel;
import com.zenvilor.happinessassessment.widget.TemperatureGraphLabelInfo;

public final class StatsGraphLabelView_ViewBinding implements Unbinder {
  private StatsGraphLabelView target;

  public StatsGraphLabelView_ViewBinding(StatsGraphLabelView target) {
    this(target, target);
  }

  public StatsGraphLabelView_ViewBinding(StatsGraphLabelView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the ID is absent
    // or the view has another type.
    target.depressionLabel = Utils.findRequiredViewAsType(source, R.id.stats_happiness_depression_label, "field 'depressionLabel'", TemperatureGraphLabel.class);
    target.depressionInfo = Utils.findRequiredViewAsType(source, R.id.stats_happiness_depression_info, "field 'depressionInfo'", TemperatureGraphLabelInfo.class);
    target.anxietyLabel = Utils.findRequiredViewAsType(source, R.id.stats_happiness_anxiety_label, "field 'anxietyLabel'", TemperatureGraphLabel.class);
    target.anxietyInfo = Utils.findRequiredViewAsType(source, R.id.stats_happiness_anxiety_info, "field 'anxietyInfo'", TemperatureGraphLabelInfo.class);
  }

  @Override
  public void unbind() {
    StatsGraphLabelView target = this.target;
    // The target reference is nulled first, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depressionLabel = null;
    target.depressionInfo = null;
    target.anxietyLabel = null;
    target.anxietyInfo = null;
  }
}
