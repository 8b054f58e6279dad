/*
 * Offers copy, email, message and cancel choices for sharing. Each choice dismisses the dialog
 * first. Every choice except cancel then notifies the optional listener, so a dialog without a
 * listener simply closes.
 */
package com.zenvilor.dailynews.view;

import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;

public class ShareDialogFragment extends BaseDialogFragment {

    OnShareMethodSelectedListener shareMethodSelectedListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.message_share_dialog;
    }

    public void setShareMethodSelectedListener(OnShareMethodSelectedListener shareMethodSelectedListener) {
        this.shareMethodSelectedListener = shareMethodSelectedListener;
    }

    @OnClick(R.id.share_copy)
    void onCopyClick() {
        dismiss();
        // The listener may be unset, and a null listener makes each choice a plain dismiss.
        if (shareMethodSelectedListener != null) {
            shareMethodSelectedListener.onCopySelected();
        }
    }

    @OnClick(R.id.share_email)
    void onEmailClick() {
        dismiss();
        if (shareMethodSelectedListener != null) {
            shareMethodSelectedListener.onEmailSelected();
        }
    }

    @OnClick(R.id.share_message)
    void onMessageClick() {
        dismiss();
        if (shareMethodSelectedListener != null) {
            shareMethodSelectedListener.onSmsSelected();
        }
    }

    @OnClick(R.id.share_cancel)
    void onCancelClick() {
        dismiss();
    }

    /**
     * Exactly one of these methods fires for a choice, after the dialog has been dismissed.
     */
    public interface OnShareMethodSelectedListener {
        void onCopySelected();

        void onEmailSelected();

        void onSmsSelected();
    }

}
