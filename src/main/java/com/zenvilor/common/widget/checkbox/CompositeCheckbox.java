/*
 * Stacks a checkbox and an error label vertically, built in code, and takes the checkbox text from
 * android:text in the layout. The error label shows only while setError holds non-empty text.
 * Checking the box clears the error, while unchecking it leaves any error in place.
 */
package com.zenvilor.common.widget.checkbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.zenvilor.util.AttrUtil;

/**
 * A checkbox with an error text under it.
 */
public class CompositeCheckbox extends LinearLayout {
    private final AppCompatCheckBox checkBox;
    private final TextView errorView;

    public CompositeCheckbox(Context context) {
        this(context, null);
    }

    public CompositeCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompositeCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        checkBox = new AppCompatCheckBox(context);
        // Reads only android:text from the attributes given to this layout and passes it on to the
        // inner checkbox.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        checkBox.setText(a.getText(0));
        a.recycle();
        addView(checkBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        // Uses the theme's colorError, so the message follows the app's theme.
        errorView.setTextColor(AttrUtil.resolveColorAttribute(context, androidx.appcompat.R.attr.colorError));
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                setError(null);
            }
        });
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setText(@StringRes int text) {
        checkBox.setText(text);
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        // Null and empty text both hide the label, so setError(null) and setError("") clear the
        // error the same way.
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }
}
