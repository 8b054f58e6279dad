/*
 * Builds and shows AlertDialogs with a title, a message and up to two buttons, either through the
 * showMessage/showError helpers or through a Builder whose fields the handler reads when show() is
 * called. Every path ends in the static show, which creates the dialog and, once it is on screen,
 * replaces the buttons' click handling so that each one dismisses the dialog before running its
 * listener. A message that is Spanned and has ClickableSpans gets a LinkMovementMethod so its
 * links respond to taps.
 */
package com.zenvilor.happifyinc.utils;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.zenvilor.happifyinc.R;

/**
 * The app's message dialogs: a title, a message with clickable links, and up to two buttons. A
 * button closes the dialog and then runs its listener.
 */
public class HYMessageHandler {
    /**
     * Set only by Builder.create(); handlers from the public constructor have none, so only
     * Builder-made handlers can use show().
     */
    private final Builder builder;

    public HYMessageHandler() {
        this.builder = null;
    }

    private HYMessageHandler(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows the dialog made by a Builder.
     */
    public void show() {
        // The builder's fields are read now, so changes made to the Builder after create() still
        // appear.
        show(builder.context, builder.title, builder.message, builder.positiveText, builder.negativeText,
                builder.positiveListener, builder.negativeListener, builder.cancelable);
    }

    public void showMessage(Context context, CharSequence title, CharSequence message) {
        showMessage(context, title, message, null, null);
    }

    public void showMessage(Context context, CharSequence title, CharSequence message,
                            View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        // Only an OK button is created, since the negative text is null.
        show(context, title, message, context.getString(R.string.all_ok), null, positiveListener, negativeListener, true);
    }

    public void showMessage(Context context, CharSequence title, CharSequence message, CharSequence positiveText,
                            CharSequence negativeText, View.OnClickListener positiveListener) {
        showMessage(context, title, message, positiveText, negativeText, positiveListener, null);
    }

    public void showMessage(Context context, CharSequence title, CharSequence message, CharSequence positiveText,
                            CharSequence negativeText, View.OnClickListener positiveListener,
                            View.OnClickListener negativeListener) {
        show(context, title, message, positiveText, negativeText, positiveListener, negativeListener, true);
    }

    public void showErrorSomethingWentWrong(Context context) {
        showErrorSomethingWentWrong(context, null);
    }

    public void showErrorSomethingWentWrong(Context context, View.OnClickListener listener) {
        // The dialog can be cancelled only when there is no listener; with one, back and outside
        // taps are blocked so the listener always runs through the button.
        show(context, context.getString(R.string.all_common_error_title), context.getString(R.string.all_common_error_message),
                context.getString(R.string.all_ok), null, listener, null, listener == null);
    }

    public void showErrorLostInternet(Context context) {
        showMessage(context, context.getString(R.string.all_connection_error_title),
                context.getString(R.string.all_connection_error_message));
    }

    private static void show(Context context, CharSequence title, CharSequence message, CharSequence positiveText,
                             CharSequence negativeText, View.OnClickListener positiveListener,
                             View.OnClickListener negativeListener, boolean cancelable) {
        // Buttons are given null listeners here; their real handlers are set once the dialog
        // shows.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        // A null text means no button, so wire finds none and skips it.
        if (positiveText != null) {
            dialogBuilder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, null);
        }
        AlertDialog dialog = dialogBuilder.create();
        // Buttons and the message view exist only after the dialog is shown, hence this listener
        // instead of wiring before show().
        dialog.setOnShowListener(d -> {
            wire(dialog, AlertDialog.BUTTON_POSITIVE, positiveListener);
            wire(dialog, AlertDialog.BUTTON_NEGATIVE, negativeListener);
            TextView messageView = dialog.findViewById(android.R.id.message);
            // A plain String, or a Spanned with no ClickableSpan, leaves the default movement
            // method, so the text is not made link-clickable.
            if (messageView != null && message instanceof Spanned
                    && ((Spanned) message).getSpans(0, message.length(), ClickableSpan.class).length > 0) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        dialog.show();
    }

    private static void wire(AlertDialog dialog, int which, View.OnClickListener listener) {
        // Null when that button was never given text.
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        // Replacing the button's own click listener takes over AlertDialog's default handling;
        // dismissing first means the listener runs with the dialog already closing.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Builds a message dialog: create() gives the handler, show() shows it.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * Cancellable unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            // The resource is turned into text at once with the builder's context.
            return setTitle(context.getString(title));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(@StringRes int message) {
            return setMessage(context.getString(message));
        }

        public Builder setPositiveButtonText(@StringRes int text) {
            this.positiveText = context.getString(text);
            return this;
        }

        public Builder setNegativeButtonText(@StringRes int text) {
            this.negativeText = context.getString(text);
            return this;
        }

        public Builder setPositiveButtonClickListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButtonClickListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text, View.OnClickListener listener) {
            return setPositiveButtonText(text).setPositiveButtonClickListener(listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public HYMessageHandler create() {
            return new HYMessageHandler(this);
        }

        public void show() {
            // A shortcut: a new handler is made and shown each time.
            create().show();
        }
    }
}
