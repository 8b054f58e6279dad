// Part of the stand-in for AndEngine (not served): the render surface fills all the room it gets.
package org.andengine.engine.options.resolutionpolicy;

import android.view.View;

import org.andengine.opengl.view.RenderSurfaceView;

public class FillResolutionPolicy implements IResolutionPolicy {
    @Override
    public void onMeasure(RenderSurfaceView renderSurfaceView, int widthMeasureSpec, int heightMeasureSpec) {
        renderSurfaceView.setMeasuredDimensionProxy(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
