/*
 * Shows a generic two-button message dialog. Callers set its title, message and button labels on
 * the fields before the view is created. onViewCreated copies those values into the bound views,
 * hides the title and each button when its text is null or empty, and marks the title as a heading
 * for accessibility. Clicks reach onPositiveButtonClick or onNegativeButtonClick through the view
 * binding. Each handler dismisses the dialog and then calls the optional listener given to the
 * setters.
 */
package com.zenvilor.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.base.BaseDialogFragment;
import com.zenvilor.happifyinc.R;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TextViewUtil;

public class MessageDialogFragment extends BaseDialogFragment {
    @BindView(R.id.message_dialog_title)
    TextView titleTextView;
    @BindView(R.id.message_dialog_message)
    TextView messageTextView;
    @BindView(R.id.message_dialog_positive_button)
    Button positiveButton;
    @BindView(R.id.message_dialog_negative_button)
    Button negativeButton;

    /**
     * These fields are package-visible so callers can assign them before display. They are read
     * only in onViewCreated, so changes made afterwards do not reach views already shown.
     */
    CharSequence title;
    CharSequence message;
    CharSequence positiveText;
    CharSequence negativeText;
    /**
     * When a listener is null, a click only dismisses the dialog.
     */
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.all_message_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (title != null && title.length() != 0) {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        // This runs even when the title is hidden because its text is empty.
        A11YUtil.markAsHeading(titleTextView);

        // Unlike the title and buttons, the message view is never hidden here; TextViewUtil
        // decides how a null or empty message is shown.
        TextViewUtil.setText(messageTextView, message);

        if(negativeText != null && negativeText.length()!=0) {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
        }
        else{
            negativeButton.setVisibility(View.GONE);
        }

        if(positiveText != null && positiveText.length()!=0) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
        }
        else{
            positiveButton.setVisibility(View.GONE);
        }

    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        this.negativeClickListener = listener;
    }

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        this.positiveClickListener = listener;
    }

    @OnClick(R.id.message_dialog_negative_button)
    void onNegativeButtonClick(View v) {
        // dismiss is requested before the listener runs, so the listener acts after the dialog has
        // begun closing.
        dismiss();
        if (negativeClickListener != null) {
            negativeClickListener.onClick(v);
        }
    }

    @OnClick(R.id.message_dialog_positive_button)
    void onPositiveButtonClick(View v) {
        dismiss();
        if (positiveClickListener != null) {
            positiveClickListener.onClick(v);
        }
    }

}
