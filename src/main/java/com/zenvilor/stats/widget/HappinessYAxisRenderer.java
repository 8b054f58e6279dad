package com.zenvilor.stats.widget;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The score axis of the HCP chart: its labels and dashed grid lines as the axis is set up, without
 * the zero line.
 */
public class HappinessYAxisRenderer extends YAxisRenderer {

    public HappinessYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
