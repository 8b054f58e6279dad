/*
 * Binds the bar's inner graph view by id and clears it on unbind, with the bar itself serving as
 * the search root when no other source is given.
 */
package com.zenvilor.happinessassessment.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class TemperatureGraphBar_ViewBinding implements Unbinder {
  private TemperatureGraphBar target;

  public TemperatureGraphBar_ViewBinding(TemperatureGraphBar target) {
    // The bar is its own source here, so the graph id must belong to a view within the bar's own
    // hierarchy.
    this(target, target);
  }

  public TemperatureGraphBar_ViewBinding(TemperatureGraphBar target, View source) {
    this.target = target;

    target.graph = Utils.findRequiredViewAsType(source, R.id.temperature_graph_bar, "field 'graph'", TemperatureGraph.class);
  }

  @Override
  public void unbind() {
    TemperatureGraphBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graph = null;
  }
}
