/*
 * Shows a text-entry dialog and reports the typed text through OnChooseListener. The title,
 * secondary text, button labels and listener are set through setters before the dialog is shown.
 * onCreateDialog inflates the layout and builds an AlertDialog in which this fragment handles both
 * buttons, and onStart passes the field to HYUtils.showKeyboard once the dialog has started. The
 * positive button reports only non-blank text, while the negative button always reports whatever
 * was typed.
 */
package com.zenvilor.communityForums.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.util.A11YUtil;

public class DialogEditText extends DialogFragment implements DialogInterface.OnClickListener {

    private EditText editText;
    private TextView textView;

    private String title;
    private String secondTitle;
    private String positiveText;
    private String negativeText;
    /**
     * Optional inflation context. When it is null, onCreateDialog fills it from the activity, and
     * onStart reuses it for the keyboard call.
     */
    private Context context;

    /**
     * Must be set before a button is pressed, because onClick calls it without a null check.
     */
    private OnChooseListener chooseListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflates with the context from setContext, or with the activity when none was set.
        if (context == null) {
            context = getActivity();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_discussion, null);
        editText = (EditText) view.findViewById(R.id.dialog_discussion_edit_text);
        textView = (TextView) view.findViewById(R.id.dialog_discussion_text);
        textView.setText(secondTitle);

        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(view)
                .setPositiveButton(positiveText, this)
                .setNegativeButton(negativeText, this)
                .create();
        // Keeps the soft keyboard hidden when the window first opens. onStart then calls
        // HYUtils.showKeyboard on the field.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // With touch exploration on, the field becomes one line with a Done key. setInputType
        // replaces any input type from the layout with plain text and the cap-sentences flag.
        if (A11YUtil.isTouchExplorationEnabled(context)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setMaxLines(1);
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                // Text made only of spaces counts as empty after trim, so the listener is not
                // called and the dialog closes with no result. When text is reported, it is the
                // untrimmed text.
                if(editText.getText().toString().trim().length()>0) {

                    chooseListener.choose(true, editText.getText().toString());
                }
                break;
            case Dialog.BUTTON_NEGATIVE:
                // The negative choice still passes the current text, which may be empty.
                chooseListener.choose(false,editText.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        HYUtils.showKeyboard(editText,context);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Receives the outcome: positive is true only for the positive button, and text is the field's
     * raw content.
     */
    public interface OnChooseListener {
        void choose(boolean positive,String text);
    }
}
