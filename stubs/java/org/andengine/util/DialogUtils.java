// Part of the stand-in for AndEngine (not served): shows an activity's managed dialog from any
// thread.
package org.andengine.util;

import android.app.Activity;
import android.os.Bundle;

public final class DialogUtils {
    private DialogUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void showDialogOnUiThread(final Activity activity, final int dialogId) {
        activity.runOnUiThread(() -> activity.showDialog(dialogId));
    }

    @SuppressWarnings("deprecation")
    public static void showDialogOnUiThread(final Activity activity, final int dialogId, final Bundle args) {
        activity.runOnUiThread(() -> activity.showDialog(dialogId, args));
    }
}
