/*
 * Tracks one dialog at a time, replacing any shown earlier.
 */
package com.zenvilor.happifyinc.utils

import android.app.Dialog

object DialogManager {
    private var dialog: Dialog? = null

    fun show(dialog: Dialog) {
        dismiss()
        DialogManager.dialog = dialog
        dialog.show()
    }

    fun dismiss() {
        // Dismisses only if still showing; the reference is cleared either way.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
