// Part of the stand-in for AndEngine (not served): decides the size of the render surface.
package org.andengine.engine.options.resolutionpolicy;

import org.andengine.opengl.view.RenderSurfaceView;

public interface IResolutionPolicy {
    void onMeasure(RenderSurfaceView renderSurfaceView, int widthMeasureSpec, int heightMeasureSpec);
}
