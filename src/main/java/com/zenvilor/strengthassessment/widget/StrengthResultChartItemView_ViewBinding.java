/*
 * Wires a StrengthResultChartItemView's fields to views found under a source view and reads two
 * colors from that view's context; unbind() later clears only the view fields. The one-argument
 * constructor uses the item view itself as the source, so its layout must contain all four ids, or
 * the required lookups throw.
 */
package com.zenvilor.strengthassessment.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class StrengthResultChartItemView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private StrengthResultChartItemView target;

    public StrengthResultChartItemView_ViewBinding(@NonNull StrengthResultChartItemView target) {
        this(target, target);
    }

    public StrengthResultChartItemView_ViewBinding(@NonNull StrengthResultChartItemView target,
            @NonNull View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_name, "field 'name'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.strength_assessment_result_chart_icon, "field 'icon'", ImageView.class);
        target.chartBar = Utils.findRequiredView(source, R.id.strength_assessment_result_chart_bar, "field 'chartBar'");
        target.container = Utils.findRequiredView(source, R.id.strength_assessment_result_chart_bar_container, "field 'container'");
        Context context = source.getContext();
        // The colors are stored as resolved ints, so unbind() leaves them in place; only view
        // references are cleared.
        target.blueColor = ContextCompat.getColor(context, R.color.blue);
        target.grayColor = ContextCompat.getColor(context, R.color.gray);
    }

    @Override
    public void unbind() {
        StrengthResultChartItemView target = this.target;
        // Unbinding twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.icon = null;
        target.chartBar = null;
        target.container = null;
    }
}
