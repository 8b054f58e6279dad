// Part of the stand-in for MPAndroidChart (not served): what renderers and highlighters ask of a
// chart with x and y axes.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    ChartData<? extends IDataSet<? extends Entry>> getData();

    /** In pixels: a touch farther than this from every point selects nothing. */
    float getMaxHighlightDistance();
}
