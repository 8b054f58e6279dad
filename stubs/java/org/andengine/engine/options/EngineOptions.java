// Part of the stand-in for AndEngine (not served): how the engine and its activity are set up.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final boolean mFullscreen;
    private final ScreenOrientation mScreenOrientation;
    private final IResolutionPolicy mResolutionPolicy;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();
    /**
     * This stub fixes the wake lock at SCREEN_ON and offers no setter, where AndEngine's
     * EngineOptions starts from the same value but lets setWakeLockOptions change it.
     */
    private final WakeLockOptions mWakeLockOptions = WakeLockOptions.SCREEN_ON;

    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, IResolutionPolicy resolutionPolicy,
            Camera camera) {
        this.mFullscreen = fullscreen;
        this.mScreenOrientation = screenOrientation;
        this.mResolutionPolicy = resolutionPolicy;
        this.mCamera = camera;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public ScreenOrientation getScreenOrientation() {
        return mScreenOrientation;
    }

    public IResolutionPolicy getResolutionPolicy() {
        return mResolutionPolicy;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }

    public WakeLockOptions getWakeLockOptions() {
        return mWakeLockOptions;
    }
}
