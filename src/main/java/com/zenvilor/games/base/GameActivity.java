/*
 * AndEngine game activity that adds AppCompat support through an AppCompatDelegate and letterboxes
 * the render surface to an aspect ratio a subclass chooses. Lifecycle callbacks go to the
 * delegate; resume and pause also go to the current scene when it is a GameScene. Content and
 * resource calls go through the delegate and a VectorEnabledTintResources wrapper. screenshot()
 * attaches a one-shot CaptureEntity to the scene, and on its next draw that entity reads the GL
 * framebuffer and passes the Bitmap to a CaptureListener.
 */
package com.zenvilor.games.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLES11;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.VectorEnabledTintResources;

import java.io.IOException;
import java.nio.IntBuffer;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity implements AppCompatCallback {

	/**
	 * Means no aspect constraint. Any value of zero or below makes the container fill the window.
	 */
	public static final float ASPECT_NONE = 0;

	static {
		// Runs once, when the class loads, and sets a process-wide flag so AppCompat can load
		// vector drawables from resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	private AppCompatDelegate appCompatDelegate;
	private Resources appCompatResources;
	OnConfigChanged onConfigListener;

	/**
	 * The delegate is created lazily. onCreate calls this first, so the field is set before
	 * findViewById and setTitle read it directly.
	 */
	public AppCompatDelegate getDelegate() {
		if (appCompatDelegate == null) {
			appCompatDelegate = AppCompatDelegate.create(this, this);
		}
		return appCompatDelegate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// AppCompat needs installViewFactory and the delegate's onCreate before the superclass
		// onCreate, because an inflater factory can be set only before views are inflated.
		getDelegate().installViewFactory();
		getDelegate().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSetContentView() {
		// The black outer layout fills the window. The centred container inside it is resized to
		// the ratio, which leaves black bars on the spare sides.
		final RelativeLayout contentView = new RelativeLayout(this);
		contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		contentView.setBackgroundColor(Color.BLACK);

		final RelativeLayout container = new RelativeLayout(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.setLayoutParams(layoutParams);
		contentView.addView(container);

		// Sizing waits for the first layout pass, when contentView has measured sizes. The
		// listener then removes itself, so it runs only once.
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				float aspectRatio = onSetAspectRatio(displayMetrics);

				ViewGroup.LayoutParams lp = container.getLayoutParams();
				if (aspectRatio <= 0) {
					lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
					lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				} else {
					int width = contentView.getMeasuredWidth();
					int height = contentView.getMeasuredHeight();
					float aspectWidth = width, aspectHeight = height;

					// With ratio 1.5, a 1920×1080 view has 1.778 > 1.5, so the width becomes 1.5 ×
					// 1080 = 1620 with 150-pixel bars on each side. A 1080×1920 view keeps its
					// full width and gets a height of 1080 / 1.5 = 720.
					if (aspectWidth / aspectHeight > aspectRatio) {
						// Too wide
						lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
						lp.width = (int) (aspectRatio * aspectHeight);
					} else {
						// Too tall
						lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
						lp.height = (int) (aspectWidth / aspectRatio);
					}
				}
				container.setLayoutParams(lp);
				container.requestLayout();
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		// The surface sits inside the container, so it takes the letterboxed size and not the full
		// window.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this.mRenderSurfaceView);

		// Calls the one-argument Activity version directly, which skips the delegate routing of
		// the two-argument override below.
		super.setContentView(contentView);

		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
	}

	/**
	 * Subclasses return width divided by height, and the default keeps the full window. It is read
	 * once, during the first layout pass.
	 */
	protected float onSetAspectRatio(DisplayMetrics displayMetrics) {
		return ASPECT_NONE;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getDelegate().onPostCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		getDelegate().onStart();
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		Scene scene = mEngine.getScene();
		// The scene may not be set yet on the first resume
		if (scene instanceof GameScene) {
			((GameScene) scene).onResume();
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		getDelegate().onPostResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A GameScene is paused only when it is the current scene. Other scene types are left
		// alone.
		Scene scene = mEngine.getScene();
		if (scene instanceof GameScene) {
			((GameScene) scene).onPause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		getDelegate().onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		getDelegate().onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getDelegate().onDestroy();
	}

	@Override
	public void onSupportActionModeStarted(ActionMode mode) {

	}

	@Override
	public void onSupportActionModeFinished(ActionMode mode) {
	}

	@Nullable
	@Override
	public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
		return null;
	}

	/**
	 * With no scene, the listener receives null at once. Otherwise the capture waits until the
	 * entity's next draw pass, so the callback arrives later, from drawing.
	 */
	public void screenshot(CaptureListener listener) {
		Scene scene = mEngine.getScene();
		if (scene != null) {
			CaptureEntity captureEntity = new CaptureEntity(mEngine);
			scene.attachChild(captureEntity);
			captureEntity.grab(listener);
		} else {
			if (listener != null) {
				listener.onCapture(null);
			}
		}
	}

	static class CaptureEntity extends Entity {

		/**
		 * grab sets this flag and the capture clears it, so each entity captures one frame.
		 */
		private boolean mScreenGrabPending = false;
		private CaptureListener mScreenGrabCallback;
		private Engine mEngine;

		CaptureEntity(Engine engine) {
			mScreenGrabPending = false;
			mEngine = engine;
		}

		@Override
		protected void onManagedUpdate(float pSecondsElapsed) {
		}

		@Override
		protected void onManagedDraw(GLState pGLState, Camera pCamera) {
			if (mScreenGrabPending) {
				// The pixels are read during draw, while GL is rendering, at the engine's surface
				// size and not the display size.
				Bitmap bitmap = grabScreen(mEngine.getSurfaceWidth(), mEngine.getSurfaceHeight());
				if (mScreenGrabCallback != null) {
					mScreenGrabCallback.onCapture(bitmap);
				}
				mScreenGrabPending = false;
				// The entity removes itself after capturing, so repeated screenshots do not pile
				// up entities in the scene.
				detachSelf();
			}
		}

		public void grab(CaptureListener callback) {
			mScreenGrabCallback = callback;
			mScreenGrabPending = true;
		}

		private Bitmap grabScreen(int width, int height) {
			// b receives the raw pixels from GL, and bt holds the reordered output that becomes
			// the Bitmap.
			int b[] = new int[width * height];
			int bt[] = new int[width * height];
			IntBuffer ib = IntBuffer.wrap(b);
			ib.position(0);
			GLES11.glReadPixels(0, 0, width, height, GLES11.GL_RGBA, GLES11.GL_UNSIGNED_BYTE, ib);

			// Flip the rows vertically and swap the red and blue channels
			for (int i = 0, k = height - 1; i < height; i++, k--) {
				for (int j = 0; j < width; j++) {
					int pix = b[i * width + j];
					// For pix 0xAABBCCDD, pb is 0xBB and pr is 0x00DD0000, so pix1 = 0xAA00CC00 |
					// 0x00DD0000 | 0xBB = 0xAADDCCBB. The top and bottom bytes are unchanged.
					int pb = (pix >> 16) & 0xff;
					int pr = (pix << 16) & 0x00ff0000;
					int pix1 = (pix & 0xff00ff00) | pr | pb;
					// k counts down from the last row. Source row i, column j goes to output row k,
					// column j, which undoes the bottom-up order of the rows.
					bt[k * width + j] = pix1;
				}
			}

			// The bitmap keeps the surface size: an 800 × 480 surface gives a bitmap 800 wide and
			// 480 tall.
			return Bitmap.createBitmap(bt, width, height, Bitmap.Config.ARGB_8888);
		}

		@Override
		public void reset() {

		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getDelegate().onConfigurationChanged(newConfig);
		// The listener runs after the delegate has applied the new configuration.
		if (onConfigListener != null) {
			onConfigListener.onConfigChanged(newConfig);
		}

		// The wrapped resources exist only if getResources created them. Updating them with the
		// base metrics keeps later lookups on the new configuration.
		if (appCompatResources != null) {
			//noinspection deprecation
			DisplayMetrics displayMetrics = super.getResources().getDisplayMetrics();
			appCompatResources.updateConfiguration(newConfig, displayMetrics);
		}
	}

	@Override
	public void addContentView(View v, ViewGroup.LayoutParams params) {
		getDelegate().addContentView(v, params);
	}

	/**
	 * Routed through the delegate so that AppCompat handles the content view.
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().setContentView(view, params);
	}

	@Override
	public View findViewById(int id) {
		return appCompatDelegate.findViewById(id);
	}

	@Override
	public Resources getResources() {
		// The wrapper is created at most once, on the first call where AppCompat reports it is
		// needed. Otherwise the base resources are returned on every call.
		if (appCompatResources == null && VectorEnabledTintResources.shouldBeUsed()) {
			appCompatResources = new VectorEnabledTintResources(this, super.getResources());
		}
		return appCompatResources == null ? super.getResources() : appCompatResources;
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		appCompatDelegate.setTitle(title);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback onCreateResourcesCallback) throws IOException {
		// Reports resource creation as finished at once, with nothing loaded.
		onCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback onCreateSceneCallback) throws IOException {

	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback onPopulateSceneCallback) throws IOException {

	}

	@FunctionalInterface
	public interface CaptureListener {
		/**
		 * Receives null when there was no scene to capture.
		 */
		void onCapture(Bitmap bitmap);
	}

	public interface OnConfigChanged {
		void onConfigChanged(Configuration newConfig);
	}
}
