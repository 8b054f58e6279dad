/*
 * Hooks ShareDialogFragment's four click handlers to the share_copy, share_email, share_message
 * and share_cancel views found in the given root view. Each view found is kept in a field so that
 * unbind can later remove its listener. Each listener is a DebouncingOnClickListener, which drops
 * further taps until the main thread has handled the current one. The dialog's handlers receive no
 * view argument.
 */
package com.zenvilor.dailynews.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
    private ShareDialogFragment target;

    /**
     * These references exist only so that unbind can detach the listeners. They are nulled
     * afterwards, so that neither the views nor the fragment stay held.
     */
    private View copyView;
    private View emailView;
    private View messageView;
    private View cancelView;

    @UiThread
    public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View view) {
        this.target = target;

        // findRequiredView throws if the id is absent, so the dialog's layout must contain all
        // four views.
        View copyView = Utils.findRequiredView(view, R.id.share_copy, "method 'onCopyClick'");
        this.copyView = copyView;
        // The listener calls back into the captured target. It can still reach the fragment after
        // unbind only if the view keeps the listener, which is why unbind clears it.
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClick();
            }
        });
        View emailView = Utils.findRequiredView(view, R.id.share_email, "method 'onEmailClick'");
        this.emailView = emailView;
        emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailClick();
            }
        });
        View messageView = Utils.findRequiredView(view, R.id.share_message, "method 'onMessageClick'");
        this.messageView = messageView;
        messageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClick();
            }
        });
        View cancelView = Utils.findRequiredView(view, R.id.share_cancel, "method 'onCancelClick'");
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialogFragment target = this.target;
        // Calling unbind twice throws, because target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its field is cleared, so later taps on these views do
        // nothing.
        this.copyView.setOnClickListener(null);
        this.copyView = null;
        this.emailView.setOnClickListener(null);
        this.emailView = null;
        this.messageView.setOnClickListener(null);
        this.messageView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
