/*
 * Binds the fragment's chart, header and recommendation views and its three colour fields from the
 * inflated layout, and clears the view references again on unbind. Each lookup is required, so a
 * layout missing one of these ids fails at bind time rather than later.
 */
package com.zenvilor.stats.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zenvilor.happifyinc.R;

public class StatsActionsFragment_ViewBinding implements Unbinder {
    private StatsActionsFragment target;

    public StatsActionsFragment_ViewBinding(StatsActionsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // string names the field in that error.
        target.chart = Utils.findRequiredViewAsType(source, R.id.stats_actions_chart, "field 'chart'", BarChart.class);
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.stats_actions_header, "field 'headerTextView'", TextView.class);
        target.recommendationMessage = Utils.findRequiredViewAsType(source, R.id.stats_actions_recommendation_message, "field 'recommendationMessage'", TextView.class);
        target.recommendationHeader = Utils.findRequiredViewAsType(source, R.id.stats_actions_recommendation_header, "field 'recommendationHeader'", TextView.class);
        target.recommendationContainer = Utils.findRequiredViewAsType(source, R.id.stats_actions_recommendation_container, "field 'recommendationContainer'", LinearLayout.class);
        // Colours are resolved against the view's context, so theme-dependent resources match the
        // inflated layout.
        Context context = source.getContext();
        target.yellowColor = ContextCompat.getColor(context, R.color.yellow);
        target.moreColor = ContextCompat.getColor(context, R.color.stats_actions_more_then_required);
        target.lessColor = ContextCompat.getColor(context, R.color.stats_actions_less_then_required);
    }

    @Override
    public void unbind() {
        StatsActionsFragment target = this.target;
        // A second unbind throws; clearing target first makes the binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the int colours stay on the fragment.
        target.chart = null;
        target.headerTextView = null;
        target.recommendationMessage = null;
        target.recommendationHeader = null;
        target.recommendationContainer = null;
    }
}
