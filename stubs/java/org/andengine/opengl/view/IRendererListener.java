// Part of the stand-in for AndEngine (not served): told when the render surface is created (or
// created again after it was lost) and when its size changes.
package org.andengine.opengl.view;

import org.andengine.opengl.util.GLState;

public interface IRendererListener {
    void onSurfaceCreated(GLState glState);

    void onSurfaceChanged(GLState glState, int width, int height);
}
