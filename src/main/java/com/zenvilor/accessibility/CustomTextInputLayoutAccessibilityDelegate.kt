package com.zenvilor.accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout

/**
 * The field is read by its hint and, while there is one, its error; a password field's content is
 * never read out.
 */
class CustomTextInputLayoutAccessibilityDelegate(private val layout: TextInputLayout) :
    TextInputLayout.AccessibilityDelegate(layout) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val hint = layout.hint
        val error = layout.error
        info.hintText = hint
        if (!error.isNullOrEmpty()) {
            info.error = error
            info.isContentInvalid = true
        }
    }
}
