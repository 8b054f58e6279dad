/*
 * Hosts an AndEngine game inside an Android view that is its own render surface, and drives the
 * engine lifecycle that a game activity would normally run. createEngine builds the engine from
 * the options, starts its update thread and installs it as the renderer. The GL thread then calls
 * onSurfaceCreated: on the first surface it runs the resources, scene and populate callback chain,
 * and on later surfaces it reloads resources and resumes the game. The four boolean flags are
 * shared state that keep creation to a single run and defer reloads that arrive mid-creation.
 * Callers forward their host's resume, pause and destroy to the matching methods here.
 */
package com.zenvilor.games.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.widget.Toast;

import com.zenvilor.logging.LogUtil;

import java.io.IOException;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.shader.ShaderProgramManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.util.ActivityUtils;
import org.andengine.util.DialogUtils;
import org.andengine.util.call.AsyncCallable;
import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;
import org.andengine.util.debug.Debug;
import org.andengine.util.progress.ProgressCallable;

public abstract class AndEngineView extends RenderSurfaceView implements IGameInterface, IRendererListener {
    /**
     * The constructors cast the given Context to Activity, so building this view from a
     * non-Activity context throws ClassCastException; it is used for UI-thread posting, wake
     * locks, the volume stream and toasts.
     */
    final Activity context;
    /**
     * Always set to this view, so calls made through it act on this view's own surface.
     */
    protected RenderSurfaceView mRenderSurfaceView;
    protected Engine mEngine;

    private Camera camera;
    /**
     * Set by onGameCreated and cleared by onGameDestroyed; it decides whether a new surface means
     * first creation or a reload.
     */
    private boolean mGameCreated;
    /**
     * True from createEngine until onResumeGame has started the engine, and true again after
     * onPauseGame.
     */
    private boolean mGamePaused;

    /**
     * Stops onCreateGame from running twice when the surface is recreated before creation has
     * finished.
     */
    private boolean mCreateGameCalled;
    /**
     * Records a surface recreation that arrived while creation was still running, so onGameCreated
     * can do the reload then.
     */
    private boolean mOnReloadResourcesScheduled;

    /**
     * Only assigned when the wake lock option is not SCREEN_ON; it stays null otherwise, which
     * releaseWakeLock checks.
     */
    private PowerManager.WakeLock mWakeLock;

    public AndEngineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
        mRenderSurfaceView = this;
    }

    public AndEngineView(Context context) {
        super(context);
        this.context = (Activity) context;
        mRenderSurfaceView = this;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public void createEngine(Camera camera) {
        // The view starts out paused, so a pause() before the creation chain finishes skips
        // onPauseGame and never stops an engine that was not yet started.
        mGamePaused = true;
        mRenderSurfaceView = this;
        this.camera = camera;

        // The camera must already be stored here because onCreateEngineOptions reads it.
        this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
        this.mEngine.startUpdateThread();
        applyEngineOptions();

        // The renderer is installed last because the GL thread can then call onSurfaceCreated,
        // which needs mEngine and the applied options.
        this.mRenderSurfaceView.setRenderer(this.mEngine, this);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public Engine getEngine() {
        return this.mEngine;
    }

    public boolean isGamePaused() {
        return this.mGamePaused;
    }

    public boolean isGameRunning() {
        return !this.mGamePaused;
    }

    public boolean isGameLoaded() {
        return this.mGameCreated;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        // This getter and the manager getters below delegate to mEngine, so they throw
        // NullPointerException before createEngine has run or after destroy has nulled the engine.
        return this.mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return this.mEngine.getFontManager();
    }

    public ShaderProgramManager getShaderProgramManager() {
        return this.mEngine.getShaderProgramManager();
    }

    public SoundManager getSoundManager() {
        return this.mEngine.getSoundManager();
    }

    public MusicManager getMusicManager() {
        return this.mEngine.getMusicManager();
    }

    @Override
    public synchronized void onSurfaceCreated(final GLState pGLState) {
        // A later surface means the GL resources must be reloaded; the game is resumed afterwards
        // only if it was paused.
        if (this.mGameCreated) {
            this.onReloadResources();
            if (this.mGamePaused && this.mGameCreated && !this.isFinishing()) {
                this.onResumeGame();
            }
        } else {
            if (!this.mCreateGameCalled) {
                this.mCreateGameCalled = true;
                this.onCreateGame();
            } else {
                // creation is still in progress; reload once the game is created
                this.mOnReloadResourcesScheduled = true;
            }
        }
    }

    @Override
    public void onSurfaceChanged(final GLState pGLState, final int pWidth, final int pHeight) {
        Debug.d(this.getClass().getSimpleName() + ".onSurfaceChanged(Width=" + pWidth + ", Height=" + pHeight + ") @(Thread: '" + Thread.currentThread().getName() + "')");
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Fixed portrait orientation, not fullscreen, filling the surface using the camera stored
        // by createEngine; a subclass overrides this to change the setup.
        return new EngineOptions(false, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
    }

    @Override
    public Engine onCreateEngine(final EngineOptions pEngineOptions) {
        return new Engine(pEngineOptions);
    }

    @Override
    public void onReloadResources() {
        this.mEngine.onReloadResources();
    }

    @Override
    public void onDestroyResources() throws IOException {
        // Each manager is released only if the audio options enabled it.
        if(mEngine.getEngineOptions().getAudioOptions().needsMusic()) {
            this.getMusicManager().releaseAll();
        }
        if(mEngine.getEngineOptions().getAudioOptions().needsSound()) {
            this.getSoundManager().releaseAll();
        }
    }


    void callGameResumedOnUIThread() {
        this.context.runOnUiThread(() -> {
            // isFinishing returns false here unless a subclass overrides it; the check runs inside
            // the posted task, so it sees the state at the time the task runs.
            if (!AndEngineView.this.isFinishing()) {
                AndEngineView.this.onResumeGame();
            }
        });
    }

    protected synchronized void onCreateGame() {
        // The callbacks are built in reverse of the order they run: resources, then scene, then
        // populate, then onGameCreated followed by a resume on the UI thread. Each step catches
        // and logs its own Throwable instead of letting it propagate.
        final IGameInterface.OnPopulateSceneCallback onPopulateSceneCallback = () -> {
            try {
                AndEngineView.this.onGameCreated();
            } catch (final Throwable pThrowable) {
                LogUtil.e(pThrowable);
            }
            // The resume is posted even if onGameCreated threw, so the engine still starts.
            AndEngineView.this.callGameResumedOnUIThread();
        };

        final IGameInterface.OnCreateSceneCallback onCreateSceneCallback = (final Scene pScene) -> {
            // The scene is set on the engine before the subclass populates it.
            AndEngineView.this.mEngine.setScene(pScene);
            try {
                AndEngineView.this.onPopulateScene(pScene, onPopulateSceneCallback);
            } catch (final Throwable pThrowable) {
                LogUtil.e(pThrowable);
            }
        };

        final IGameInterface.OnCreateResourcesCallback onCreateResourcesCallback = () -> {
            try {
                AndEngineView.this.onCreateScene(onCreateSceneCallback);
            } catch (final Throwable pThrowable) {
                LogUtil.e(pThrowable);
            }
        };

        try {
            this.onCreateResources(onCreateResourcesCallback);
        } catch (final Throwable pThrowable) {
            LogUtil.e(pThrowable);
        }
    }

    @Override
    public synchronized void onGameCreated() {
        // If a surface came back during creation, the reload that onSurfaceCreated deferred runs
        // here, once.
        mGameCreated = true;
        if (this.mOnReloadResourcesScheduled) {
            this.mOnReloadResourcesScheduled = false;
            try {
                this.onReloadResources();
            } catch (final Throwable pThrowable) {
                LogUtil.e(pThrowable);
            }
        }
    }


    public void resume() {
        // The wake lock is taken before the surface resumes and released after it pauses, so it
        // covers the whole time rendering may run.
        this.acquireWakeLock();
        this.mRenderSurfaceView.onResume();
    }

    public void pause() {
        this.mRenderSurfaceView.onPause();
        this.releaseWakeLock();

        // Only a running game is paused, so repeated pause() calls stop the engine only once.
        if (!this.mGamePaused) {
            this.onPauseGame();
        }
    }

    public void destroy() {
        // mEngine must stay set until after onDestroyResources, which reads its options and
        // managers; it is nulled last, so any later getter or lifecycle call fails.
        this.mEngine.onDestroy();
        try {
            this.onDestroyResources();
        } catch (final Throwable pThrowable) {
            Debug.e(this.getClass().getSimpleName() + ".onDestroyResources failed. @(Thread: '" + Thread.currentThread().getName() + "')", pThrowable);
        }
        this.onGameDestroyed();
        this.mEngine = null;
    }

    @Override
    public void onResumeGame() {
        // The engine is started before the flag clears; onPauseGame does the reverse order.
        mEngine.start();
        mGamePaused = false;
    }

    @Override
    public void onPauseGame() {
        mGamePaused = true;
        mEngine.stop();
    }

    @Override
    public void onGameDestroyed() {
        mGameCreated = false;
    }

    public void toastOnUiThread(final CharSequence pText) {
        this.toastOnUiThread(pText, Toast.LENGTH_SHORT);
    }

    private void acquireWakeLock() {
        this.acquireWakeLock(this.mEngine.getEngineOptions().getWakeLockOptions());
    }

    private void acquireWakeLock(final WakeLockOptions pWakeLockOptions) {
        // SCREEN_ON uses the window keep-screen-on path and creates no WakeLock. Any other option
        // creates a PowerManager wake lock with ON_AFTER_RELEASE added to its flag. A
        // SecurityException, such as one raised without the WAKE_LOCK permission, is logged and
        // leaves the lock unheld.
        if (pWakeLockOptions == WakeLockOptions.SCREEN_ON) {
            ActivityUtils.keepScreenOn(context);
        } else {
            final PowerManager pm = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            this.mWakeLock = pm.newWakeLock(pWakeLockOptions.getFlag() | PowerManager.ON_AFTER_RELEASE, "com.zenvilor.happifyinc:" + this.getClass().getSimpleName());
            try {
                this.mWakeLock.acquire();
            } catch (SecurityException e) {
                LogUtil.e(e);
            }
        }
    }

    private void releaseWakeLock() {
        // The isHeld check skips a lock whose acquire failed or that was already released.
        if (this.mWakeLock != null && this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
    }

    public void toastOnUiThread(final CharSequence pText, final int pDuration) {
        // Shows the toast directly when already on the UI thread; otherwise it posts the same
        // toast there.
        if (ActivityUtils.isOnUiThread()) {
            Toast.makeText(AndEngineView.this.context, pText, pDuration).show();
        } else {
            this.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AndEngineView.this.context, pText, pDuration).show();
                }
            });
        }
    }

    private void applyEngineOptions() {
        final EngineOptions engineOptions = this.mEngine.getEngineOptions();

        // The hardware volume keys are routed to the music stream only when the engine uses music
        // or sound.
        if (engineOptions.getAudioOptions().needsMusic() || engineOptions.getAudioOptions().needsSound()) {
            this.context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Deprecated
    public void showDialogOnUiThread(final int pID) {
        DialogUtils.showDialogOnUiThread(this.context, pID);
    }

    @Deprecated
    public void showDialogOnUiThread(final int pID, final Bundle pArgs) {
        DialogUtils.showDialogOnUiThread(this.context, pID, pArgs);
    }

    protected <T> void doAsync(final int pTitleResID, final int pMessageResID, final Callable<T> pCallable, final Callback<T> pCallback) {
        // The overloads without an exception callback pass null through to ActivityUtils.
        this.doAsync(pTitleResID, pMessageResID, pCallable, pCallback, null);
    }

    protected <T> void doAsync(final int pTitleResID, final int pMessageResID, final Callable<T> pCallable, final Callback<T> pCallback, final Callback<Exception> pExceptionCallback) {
        ActivityUtils.doAsync(this.context, pTitleResID, pMessageResID, pCallable, pCallback, pExceptionCallback);
    }

    protected <T> void doProgressAsync(final int pTitleResID, final int pMessageResID, final ProgressCallable<T> pProgressCallable, final Callback<T> pCallback) {
        this.doProgressAsync(pTitleResID, pMessageResID, pProgressCallable, pCallback, null);
    }

    protected <T> void doProgressAsync(final int pTitleResID, final int pMessageResID, final ProgressCallable<T> pProgressCallable, final Callback<T> pCallback, final Callback<Exception> pExceptionCallback) {
        ActivityUtils.doProgressAsync(this.context, pTitleResID, pMessageResID, pProgressCallable, pCallback, pExceptionCallback);
    }

    protected <T> void doAsync(final int pTitleResID, final int pMessageResID, final AsyncCallable<T> pAsyncCallable, final Callback<T> pCallback, final Callback<Exception> pExceptionCallback) {
        ActivityUtils.doAsync(this.context, pTitleResID, pMessageResID, pAsyncCallable, pCallback, pExceptionCallback);
    }

    /**
     * Always false here, so the finishing checks in onSurfaceCreated and callGameResumedOnUIThread
     * only take effect if a subclass overrides this.
     */
    public boolean isFinishing() {
        return false;
    }


}
