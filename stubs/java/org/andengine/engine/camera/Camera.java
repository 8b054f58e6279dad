// Part of the stand-in for AndEngine (not served): the part of the scene the surface shows, in
// scene units.
package org.andengine.engine.camera;

public class Camera {
    private final float mXMin;
    private final float mYMin;
    private final float mWidth;
    private final float mHeight;

    public Camera(float x, float y, float width, float height) {
        this.mXMin = x;
        this.mYMin = y;
        this.mWidth = width;
        this.mHeight = height;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
