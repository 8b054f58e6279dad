/*
 * Binds the compare fragment's view fields to their views in the inflated layout and routes taps
 * on the help icon to onHelpClick. unbind undoes all of it, nulling each field and removing the
 * click listener. Each required lookup fails with an exception naming the field if the id is
 * missing or the view has another type.
 */
package com.zenvilor.stats.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zenvilor.happifyinc.R;

public class StatsCompareFragment_ViewBinding implements Unbinder {
  private StatsCompareFragment target;

  /**
   * Keeps the help icon so unbind can detach its listener.
   */
  private View view2131364237;

  @UiThread
  public StatsCompareFragment_ViewBinding(final StatsCompareFragment target, View source) {
    this.target = target;

    View view;
    target.chart = Utils.findRequiredViewAsType(source, R.id.stats_compare_chart, "field 'chart'", BarChart.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.stats_compare_empty_message, "field 'emptyMessage'", TextView.class);
    // A single lookup serves both the helpButton field and the click method, so the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.stats_compare_legend_help, "field 'helpButton' and method 'onHelpClick'");
    target.helpButton = Utils.castView(view, R.id.stats_compare_legend_help, "field 'helpButton'", ImageView.class);
    view2131364237 = view;
    // The debouncing listener filters out rapid repeated taps before calling onHelpClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    target.suggestionHeader = Utils.findRequiredViewAsType(source, R.id.stats_compare_suggestion_header, "field 'suggestionHeader'", TextView.class);
    target.suggestionMessage = Utils.findRequiredViewAsType(source, R.id.stats_compare_suggestion_message, "field 'suggestionMessage'", TextView.class);
    target.suggestionContainer = Utils.findRequiredViewAsType(source, R.id.stats_compare_suggestion_container, "field 'suggestionContainer'", ViewGroup.class);
    target.explanationContainer = Utils.findRequiredViewAsType(source, R.id.stats_compare_explanation_container, "field 'explanationContainer'", ViewGroup.class);
    target.explanationHeader = Utils.findRequiredViewAsType(source, R.id.stats_compare_explanation_header, "field 'explanationHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsCompareFragment target = this.target;
    // Unbinding works only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.emptyMessage = null;
    target.helpButton = null;
    target.suggestionHeader = null;
    target.suggestionMessage = null;
    target.suggestionContainer = null;
    target.explanationContainer = null;
    target.explanationHeader = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    view2131364237.setOnClickListener(null);
    view2131364237 = null;
  }
}
