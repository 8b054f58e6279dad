// Part of the stand-in for AndEngine (not served): the game loop. While started it runs a frame
// about every 16 ms on the main thread through a Handler: the runnables queued for the update
// thread, then the update handlers and the scene (with the seconds since the last frame), then the
// scene's draw pass (in which nothing is drawn). It also turns touches on the surface into scene
// touches and holds the managers of textures, fonts and audio.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Engine {
    private static final long FRAME_MILLIS = 16;

    private final EngineOptions mEngineOptions;
    private final Camera mCamera;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<>();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final ShaderProgramManager mShaderProgramManager = new ShaderProgramManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final GLState mGLState = new GLState();

    private Scene mScene;
    private boolean mUpdateThreadStarted;
    private boolean mRunning;
    private long mLastTick;
    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            float seconds = (now - mLastTick) / 1000f;
            mLastTick = now;
            onUpdate(seconds);
            if (mScene != null && mSurfaceWidth > 0 && mSurfaceHeight > 0) {
                mScene.onDraw(mGLState, mCamera);
            }
            if (mRunning) {
                mHandler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public Engine(EngineOptions engineOptions) {
        this.mEngineOptions = engineOptions;
        this.mCamera = engineOptions.getCamera();
    }

    public synchronized void startUpdateThread() {
        if (mUpdateThreadStarted) {
            throw new IllegalThreadStateException("The update thread has already been started.");
        }
        mUpdateThreadStarted = true;
        scheduleFrames();
    }

    public synchronized void start() {
        if (!mRunning) {
            mRunning = true;
            scheduleFrames();
        }
    }

    public synchronized void stop() {
        if (mRunning) {
            mRunning = false;
            mHandler.removeCallbacks(mFrame);
        }
    }

    public boolean isRunning() {
        return mRunning;
    }

    private void scheduleFrames() {
        if (mRunning && mUpdateThreadStarted) {
            mLastTick = SystemClock.uptimeMillis();
            mHandler.removeCallbacks(mFrame);
            mHandler.postDelayed(mFrame, FRAME_MILLIS);
        }
    }

    /** One frame's update: queued runnables, then update handlers, then the scene. */
    protected void onUpdate(float secondsElapsed) {
        List<Runnable> runnables;
        synchronized (mUpdateThreadRunnables) {
            runnables = new ArrayList<>(mUpdateThreadRunnables);
            mUpdateThreadRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
        for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
    }

    /** Runs the runnable at the start of the next frame's update. */
    public void runOnUpdateThread(Runnable runnable) {
        synchronized (mUpdateThreadRunnables) {
            mUpdateThreadRunnables.add(runnable);
        }
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        mUpdateHandlers.add(handler);
    }

    public void unregisterUpdateHandler(IUpdateHandler handler) {
        mUpdateHandlers.remove(handler);
    }

    /**
     * Hands a touch on the surface view to the scene, in scene coordinates (the camera's area,
     * y growing upwards). Touches while the engine is stopped are dropped.
     */
    public boolean onTouch(View surfaceView, MotionEvent event) {
        if (!mRunning || mScene == null || surfaceView.getWidth() == 0 || surfaceView.getHeight() == 0) {
            return false;
        }
        int action;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                action = TouchEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                action = TouchEvent.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_UP:
                action = TouchEvent.ACTION_UP;
                break;
            case MotionEvent.ACTION_CANCEL:
                action = TouchEvent.ACTION_CANCEL;
                break;
            default:
                return true;
        }
        float x = mCamera.getXMin() + event.getX() * mCamera.getWidth() / surfaceView.getWidth();
        float y = mCamera.getYMin() + (surfaceView.getHeight() - event.getY()) * mCamera.getHeight() / surfaceView.getHeight();
        mScene.onSceneTouchEvent(new TouchEvent(x, y, action, event));
        return true;
    }

    public void setSurfaceSize(int surfaceWidth, int surfaceHeight) {
        mSurfaceWidth = surfaceWidth;
        mSurfaceHeight = surfaceHeight;
    }

    public int getSurfaceWidth() {
        return mSurfaceWidth;
    }

    public int getSurfaceHeight() {
        return mSurfaceHeight;
    }

    /** After the surface was lost: textures and fonts live on no GPU here, so none need loading again. */
    public void onReloadResources() {
    }

    public void onDestroy() {
        stop();
        mUpdateHandlers.clear();
        synchronized (mUpdateThreadRunnables) {
            mUpdateThreadRunnables.clear();
        }
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene scene) {
        mScene = scene;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public EngineOptions getEngineOptions() {
        return mEngineOptions;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public ShaderProgramManager getShaderProgramManager() {
        return mShaderProgramManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public MusicManager getMusicManager() {
        return mMusicManager;
    }
}
