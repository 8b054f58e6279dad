// Part of the stand-in for AndEngine (not served): the view the game shows in, a plain view here
// (no GL surface). Its "surface" exists while the view is resumed, attached and laid out: then
// (posted to the main thread) the engine gets the size and the listener hears that the surface
// was created and sized. Pausing or detaching loses it, so the next resume creates it again.
// Touches on the view go to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.opengl.util.GLState;

public class RenderSurfaceView extends View {
    private final GLState mGLState = new GLState();
    private Engine mEngine;
    private IRendererListener mRendererListener;
    private boolean mResumed;
    private boolean mSurfaceCreated;

    public RenderSurfaceView(Context context) {
        super(context);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(Engine engine, IRendererListener rendererListener) {
        mEngine = engine;
        mRendererListener = rendererListener;
        createSurfaceIfReady();
    }

    public void onResume() {
        mResumed = true;
        createSurfaceIfReady();
    }

    public void onPause() {
        mResumed = false;
        mSurfaceCreated = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createSurfaceIfReady();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSurfaceCreated = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mSurfaceCreated && w > 0 && h > 0) {
            mEngine.setSurfaceSize(w, h);
            mRendererListener.onSurfaceChanged(mGLState, w, h);
        } else {
            createSurfaceIfReady();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IResolutionPolicy policy = mEngine == null ? null : mEngine.getEngineOptions().getResolutionPolicy();
        if (policy != null) {
            policy.onMeasure(this, widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setMeasuredDimensionProxy(int measuredWidth, int measuredHeight) {
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private void createSurfaceIfReady() {
        if (mSurfaceCreated || !mResumed || mRendererListener == null || !isAttachedToWindow()
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mSurfaceCreated = true;
        post(() -> {
            if (!mSurfaceCreated) {
                return;
            }
            mEngine.setSurfaceSize(getWidth(), getHeight());
            mRendererListener.onSurfaceCreated(mGLState);
            mRendererListener.onSurfaceChanged(mGLState, getWidth(), getHeight());
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEngine != null && mEngine.onTouch(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
