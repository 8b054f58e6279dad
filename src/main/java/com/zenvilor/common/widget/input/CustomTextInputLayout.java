/*
 * Extends the Material TextInputLayout with accessibility handling: an isRequired flag read from
 * XML, error text whose accessibility importance and clickability follow its spans, and a delegate
 * on the EditText that reports the hint plus a tooltip holding the error or a required-field
 * notice. The delegate is first installed through post after construction and then installed again
 * on every setError call, each time replacing the previous one.
 */
package com.zenvilor.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TextViewUtil;

public class CustomTextInputLayout extends TextInputLayout {

    private boolean isRequired;

    public CustomTextInputLayout(Context context) {
        this(context, null);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout, 0, 0);
        try {
            // Defaults to false when the attribute is absent; the TypedArray is recycled in
            // finally so it is released even if reading throws.
            isRequired = a.getBoolean(R.styleable.CustomTextInputLayout_isRequired, false);
        } finally {
            a.recycle();
        }

        // Posted so it runs after the constructor returns, giving an inflated EditText child the
        // chance to be added first; if getEditText() is still null then, no delegate is set until
        // setError is called.
        post(this::updateContentDescription);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);

        if (error != null) {
            TextView errorTextView = getErrorTextView();

            // Only Spannable errors are exposed to accessibility, since only they can carry
            // URLSpan or ClickableSpan links; plain text errors are hidden from it here.
            if (error instanceof Spannable) {
                getErrorTextView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                Spannable spannable = (Spannable) error;
                URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
                ClickableSpan[] clickableSpans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);

                if (urls.length > 0 || clickableSpans.length > 0 ) {
                    TextViewUtil.markAsClickable(errorTextView);
                }
            } else {
                getErrorTextView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }


            // With touch exploration on, A11YUtil.requestAccessibilityFocus is called on the
            // EditText and the live region is switched off on the error view.
            if (A11YUtil.isTouchExplorationEnabled(getContext())) {
                A11YUtil.requestAccessibilityFocus(getEditText(), false);
                ViewCompat.setAccessibilityLiveRegion(errorTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_NONE);
            }
        }
        // update content description whether there's an error or not
        updateContentDescription();
    }

    private void updateContentDescription() {
        if (getEditText() != null) {
            // The delegate reads getHint() and getError() each time node info is built, so it
            // reflects the state at that moment rather than when it was installed.
            ViewCompat.setAccessibilityDelegate(getEditText(), new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setHintText(getHint());
                    // A null or empty error falls back to the required notice when isRequired is
                    // true; otherwise the tooltip gets that same null or empty error.
                    if (getError() == null || getError().toString().isEmpty()) {
                        if (isRequired) {
                            info.setTooltipText(getContext().getString(R.string.registration_field_required));
                        } else {
                            info.setTooltipText(getError());
                        }
                    } else {
                        info.setTooltipText(getError());
                    }
                }
            });
        }
    }

    public void setErrorOnClickListener(OnClickListener listener) {
        TextView errorTextView = getErrorTextView();
        if (errorTextView != null) {
            errorTextView.setOnClickListener(listener);
        }
    }

    protected TextView getErrorTextView() {
        // Looked up by id from the com.zenvilor.app R class, not the happifyinc one used for the
        // styleable; returns null if no such view is found.
        return findViewById(com.zenvilor.app.R.id.textinput_error);
    }
}
