// Part of the stand-in for MPAndroidChart (not served): the chart's description label, which the
// app only switches off; the stand-in chart draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
