// Part of the stand-in for AndEngine (not served): an activity that hosts a game: it makes the
// engine from the game's options, shows the render surface, and when the surface is first created
// runs the game's resource, scene and population steps, then starts the engine. Pausing the
// activity stops the engine; regaining the surface or the window focus starts it again.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

import java.io.IOException;

public abstract class BaseGameActivity extends Activity implements IGameInterface, IRendererListener {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;

    private PowerManager.WakeLock mWakeLock;
    private boolean mGamePaused;
    private boolean mGameCreated;
    private boolean mCreateGameCalled;
    private boolean mOnReloadResourcesScheduled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGamePaused = true;
        mEngine = onCreateEngine(onCreateEngineOptions());
        mEngine.startUpdateThread();
        applyEngineOptions();
        onSetContentView();
    }

    @Override
    public Engine onCreateEngine(EngineOptions engineOptions) {
        return new Engine(engineOptions);
    }

    /** Shows the render surface as the whole content. */
    protected void onSetContentView() {
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        // Plain match-parent params are used here. AndEngine's activity passes FrameLayout params
        // with centre gravity, so a view that the resolution policy measures smaller than the
        // window is centred there but sits at the top-left here.
        setContentView(mRenderSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public synchronized void onSurfaceCreated(GLState glState) {
        if (mGameCreated) {
            onReloadResources();
            if (mGamePaused && !isFinishing()) {
                onResumeGame();
            }
        } else if (!mCreateGameCalled) {
            mCreateGameCalled = true;
            onCreateGame();
        } else {
            // The game is still being created; it reloads once created.
            mOnReloadResourcesScheduled = true;
        }
    }

    @Override
    public synchronized void onSurfaceChanged(GLState glState, int width, int height) {
    }

    /**
     * Resources, then scene (set on the engine), then population, then onGameCreated and the
     * resume of the game. A step that throws is logged and ends the chain.
     */
    protected synchronized void onCreateGame() {
        final OnPopulateSceneCallback onPopulateSceneCallback = () -> {
            try {
                onGameCreated();
            } catch (Throwable t) {
                Debug.e(getClass().getSimpleName() + ".onGameCreated failed.", t);
            }
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    onResumeGame();
                }
            });
        };
        final OnCreateSceneCallback onCreateSceneCallback = scene -> {
            mEngine.setScene(scene);
            try {
                onPopulateScene(scene, onPopulateSceneCallback);
            } catch (Throwable t) {
                Debug.e(getClass().getSimpleName() + ".onPopulateScene failed.", t);
            }
        };
        final OnCreateResourcesCallback onCreateResourcesCallback = () -> {
            try {
                onCreateScene(onCreateSceneCallback);
            } catch (Throwable t) {
                Debug.e(getClass().getSimpleName() + ".onCreateScene failed.", t);
            }
        };
        try {
            onCreateResources(onCreateResourcesCallback);
        } catch (Throwable t) {
            Debug.e(getClass().getSimpleName() + ".onCreateResources failed.", t);
        }
    }

    @Override
    public synchronized void onGameCreated() {
        mGameCreated = true;
        if (mOnReloadResourcesScheduled) {
            mOnReloadResourcesScheduled = false;
            try {
                onReloadResources();
            } catch (Throwable t) {
                Debug.e(getClass().getSimpleName() + ".onReloadResources failed.", t);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        acquireWakeLock();
        mRenderSurfaceView.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && mGamePaused && mGameCreated) {
            onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRenderSurfaceView.onPause();
        releaseWakeLock();
        if (!mGamePaused) {
            onPauseGame();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEngine.onDestroy();
        try {
            onDestroyResources();
        } catch (Throwable t) {
            Debug.e(getClass().getSimpleName() + ".onDestroyResources failed.", t);
        }
        onGameDestroyed();
        mEngine = null;
    }

    @Override
    public void onReloadResources() {
        mEngine.onReloadResources();
    }

    @Override
    public void onDestroyResources() throws IOException {
        if (mEngine.getEngineOptions().getAudioOptions().needsMusic()) {
            getMusicManager().releaseAll();
        }
        if (mEngine.getEngineOptions().getAudioOptions().needsSound()) {
            getSoundManager().releaseAll();
        }
    }

    @Override
    public synchronized void onResumeGame() {
        mEngine.start();
        mGamePaused = false;
    }

    @Override
    public synchronized void onPauseGame() {
        mGamePaused = true;
        mEngine.stop();
    }

    @Override
    public void onGameDestroyed() {
        mGameCreated = false;
    }

    public Engine getEngine() {
        return mEngine;
    }

    public boolean isGamePaused() {
        return mGamePaused;
    }

    public boolean isGameRunning() {
        return !mGamePaused;
    }

    public boolean isGameLoaded() {
        return mGameCreated;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public MusicManager getMusicManager() {
        return mEngine.getMusicManager();
    }

    public void runOnUpdateThread(Runnable runnable) {
        mEngine.runOnUpdateThread(runnable);
    }

    private void applyEngineOptions() {
        EngineOptions options = mEngine.getEngineOptions();
        if (options.isFullscreen()) {
            // Only the fullscreen flag is added here. AndEngine's activity also requests no title
            // bar and clears FLAG_FORCE_NOT_FULLSCREEN.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (options.getAudioOptions().needsMusic() || options.getAudioOptions().needsSound()) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        setRequestedOrientation(options.getScreenOrientation().getActivityOrientation());
    }

    @SuppressWarnings("deprecation")
    private void acquireWakeLock() {
        WakeLockOptions wakeLockOptions = mEngine.getEngineOptions().getWakeLockOptions();
        if (wakeLockOptions == WakeLockOptions.SCREEN_ON) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(wakeLockOptions.getFlag() | PowerManager.ON_AFTER_RELEASE,
                    getPackageName() + ":" + getClass().getSimpleName());
            try {
                mWakeLock.acquire();
            } catch (SecurityException e) {
                Debug.e("Wake lock needs the WAKE_LOCK permission.", e);
            }
        }
    }

    private void releaseWakeLock() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
}
