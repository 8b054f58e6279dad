package com.zenvilor.accessibility;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Lets a screen reader announce a text field of a TextInputLayout by its hint and, when set, its
 * error, one after the other ("Password, Please enter your password."), so the error is read
 * together with the field it belongs to.
 */
public class CustomTextInputLayoutAccessibilityDelegate extends TextInputLayout.AccessibilityDelegate {
    private final TextInputLayout layout;

    public CustomTextInputLayoutAccessibilityDelegate(@NonNull TextInputLayout layout) {
        super(layout);
        this.layout = layout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        if (!TextUtils.isEmpty(error)) {
            info.setContentDescription(TextUtils.isEmpty(hint) ? error : hint + ", " + error);
        }
    }
}
