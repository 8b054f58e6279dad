/*
 * Collects the five chart item views of a StrengthResultChart into its itemViews list, looking
 * each up by id under a source view, and drops that list again on unbind(). The one-argument
 * constructor searches the chart itself. Each lookup is required, so a layout lacking any of the
 * five ids fails at bind time.
 */
package com.zenvilor.strengthassessment.widget;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class StrengthResultChart_ViewBinding implements Unbinder {
    private StrengthResultChart target;

    public StrengthResultChart_ViewBinding(@NonNull StrengthResultChart target) {
        this(target, target);
    }

    public StrengthResultChart_ViewBinding(@NonNull StrengthResultChart target,
            @NonNull View source) {
        this.target = target;
        // listFilteringNull skips null entries, but required lookups throw before they could
        // return null, so the list holds all five items in id order from item1 to item5.
        target.itemViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_item1, "field 'itemViews'", StrengthResultChartItemView.class),
                Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_item2, "field 'itemViews'", StrengthResultChartItemView.class),
                Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_item3, "field 'itemViews'", StrengthResultChartItemView.class),
                Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_item4, "field 'itemViews'", StrengthResultChartItemView.class),
                Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_item5, "field 'itemViews'", StrengthResultChartItemView.class)
        );
    }

    @Override
    public void unbind() {
        StrengthResultChart target = this.target;
        // A second unbind() call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemViews = null;
    }
}
