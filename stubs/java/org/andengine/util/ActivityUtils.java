// Part of the stand-in for AndEngine (not served): screen-on, the UI thread check, and work run on
// a background thread behind a progress dialog, its result (or failure) handed back on the UI
// thread.
package org.andengine.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import org.andengine.util.call.AsyncCallable;
import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;
import org.andengine.util.debug.Debug;
import org.andengine.util.progress.ProgressCallable;

@SuppressWarnings("deprecation")
public final class ActivityUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ActivityUtils() {
    }

    public static void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static <T> void doAsync(Context context, int titleResId, int messageResId, final Callable<T> callable,
            final Callback<T> callback, final Callback<Exception> exceptionCallback) {
        final ProgressDialog dialog = ProgressDialog.show(context, context.getString(titleResId),
                context.getString(messageResId), true, false);
        runInBackground(dialog, () -> callable.call(), callback, exceptionCallback);
    }

    public static <T> void doProgressAsync(Context context, int titleResId, int messageResId,
            final ProgressCallable<T> callable, final Callback<T> callback, final Callback<Exception> exceptionCallback) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(titleResId);
        dialog.setMessage(context.getString(messageResId));
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        runInBackground(dialog, () -> callable.call(progress -> MAIN.post(() -> dialog.setProgress(progress))),
                callback, exceptionCallback);
    }

    public static <T> void doAsync(Context context, int titleResId, int messageResId, final AsyncCallable<T> asyncCallable,
            final Callback<T> callback, final Callback<Exception> exceptionCallback) {
        final ProgressDialog dialog = ProgressDialog.show(context, context.getString(titleResId),
                context.getString(messageResId), true, false);
        asyncCallable.call(result -> {
            dialog.dismiss();
            callback.onCallback(result);
        }, exception -> {
            dialog.dismiss();
            failed(exception, exceptionCallback);
        });
    }

    private static <T> void runInBackground(final ProgressDialog dialog, final Callable<T> work,
            final Callback<T> callback, final Callback<Exception> exceptionCallback) {
        // A plain thread takes the place of AndEngine's AsyncTask here.
        new Thread(() -> {
            try {
                final T result = work.call();
                MAIN.post(() -> {
                    // The dismiss is not guarded here. AndEngine catches and logs an exception
                    // from dismissing the dialog, which can occur once the activity is gone.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCallback(result);
                    }
                });
            } catch (final Exception e) {
                MAIN.post(() -> {
                    dialog.dismiss();
                    failed(e, exceptionCallback);
                });
            }
        }, "AndEngine-async").start();
    }

    private static void failed(Exception e, Callback<Exception> exceptionCallback) {
        if (exceptionCallback != null) {
            exceptionCallback.onCallback(e);
        } else {
            Debug.e("Error", e);
        }
    }
}
