/*
 * Inflates a layout holding a text input and a separate error label. The chosen date is kept as an
 * ISO string, while the edit text shows it in the device's medium date format. The field cannot
 * take focus, so a tap goes to showPicker, which does nothing until setBottomSheetFragmentManager
 * has been called. The sheet starts at the current date; when it is done, it writes the new date
 * through setDate and clears any error.
 */
package com.zenvilor.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.DatePickerBottomSheet;
import com.zenvilor.happifyinc.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

/**
 * A date field: tapping it opens the date picker sheet; the date is kept as an ISO date
 * ("2001-03-15", empty until one is picked) and shown in the device's format.
 */
public class DateInputLayout extends FrameLayout {
    @BindView(R.id.all_date_input)
    TextInputLayout dateInput;
    @BindView(R.id.all_date_input_edittext)
    EditText dateEditText;
    @BindView(R.id.all_date_input_error)
    TextView errorMessage;

    /**
     * Never null: setDate turns null into an empty string, which means no date.
     */
    private String date = "";
    private FragmentManager fragmentManager;

    public DateInputLayout(Context context) {
        this(context, null);
    }

    public DateInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.all_date_input_layout, this);
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        dateInput.setHint(a.getText(0));
        a.recycle();
        // Without focus no keyboard opens, so the date can change only through the picker or
        // setDate.
        dateEditText.setFocusable(false);
        dateEditText.setOnClickListener(v -> showPicker());
    }

    /**
     * The fragment manager the picker sheet is shown with.
     */
    public void setBottomSheetFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String isoDate) {
        date = isoDate == null ? "" : isoDate;
        // A non-empty string that is not an ISO date makes LocalDate.parse throw; 2001-03-15 shows
        // as Mar 15, 2001 in an English locale.
        dateEditText.setText(date.isEmpty() ? "" :
                LocalDate.parse(date).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
    }

    public CharSequence getError() {
        // Returns null while the label is hidden, which setError does for null or empty text.
        return errorMessage.getVisibility() == VISIBLE ? errorMessage.getText() : null;
    }

    public void setError(CharSequence error) {
        errorMessage.setText(error);
        errorMessage.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    private void showPicker() {
        // Taps before a fragment manager has been set are ignored.
        if (fragmentManager == null) {
            return;
        }
        DatePickerBottomSheet sheet = DatePickerBottomSheet.Companion.newInstance(date, true);
        sheet.setSetOnDoneClickListener((day, month, year) -> {
            // The sheet gives a zero-based month, hence the +1: day 15, month 2, year 2001 becomes
            // 2001-03-15.
            setDate(LocalDate.of(year, month + 1, day).toString());
            setError(null);
        });
        sheet.show(fragmentManager, null);
    }
}
