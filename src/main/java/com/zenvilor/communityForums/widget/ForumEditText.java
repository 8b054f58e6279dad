/*
 * A text field that passes the back key to a listener before the keyboard sees it, and lets
 * callers change the IME action at runtime. With no listener set, the back key goes to
 * TextInputEditText as usual.
 */
package com.zenvilor.communityForums.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

/** The field a new discussion is written in: it sends with its IME action and reports the back key. */
public class ForumEditText extends TextInputEditText {
    public interface OnBackKeyEventListener {
        void onBackKey();
    }

    private OnBackKeyEventListener onBackKeyEventListener;

    public ForumEditText(Context context) {
        super(context);
    }

    public ForumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImeAction(int imeAction) {
        setImeOptions(imeAction);
        // setRawInputType sets the content type without changing the view's other state, such as
        // its line handling, which setInputType would change.
        setRawInputType(getInputType());
    }

    public void setOnBackKeyEventListener(OnBackKeyEventListener listener) {
        this.onBackKeyEventListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up is taken; the key-down still goes to super, and returning true consumes
        // the key-up so it goes no further.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackKeyEventListener != null) {
            onBackKeyEventListener.onBackKey();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
