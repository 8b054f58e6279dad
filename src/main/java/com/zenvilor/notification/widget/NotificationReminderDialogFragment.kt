/*
 * Shows a non-cancelable dialog where the user picks a reminder time. Tapping the dropdown area
 * opens a time-picker bottom sheet, and the picked value is written back into the dropdown. The
 * positive button hands the dropdown's current seconds value to onTimeChangedListener and
 * dismisses. The listener is told only on confirmation, not on each pick.
 */
package com.zenvilor.notification.widget

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.base.BaseDialogFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.view.SettingsTimePickerBottomSheet
import com.zenvilor.util.A11YUtil

class NotificationReminderDialogFragment : BaseDialogFragment() {

    @BindView(R.id.textViewHeader) lateinit var textViewHeader: TextView

    init {
        // Blocks dismissal by back press and outside touches, leaving the positive button's
        // dismiss as the dialog's own close path.
        isCancelable = false
    }

    override fun getLayoutRes() = R.layout.notification_reminder_dialog

    override fun show(manager: FragmentManager, tag: String?) {
        // commitNowAllowingStateLoss runs the transaction synchronously, so the header is marked
        // as an accessibility heading after the add has executed rather than before a queued
        // commit.
        manager.beginTransaction()
                .add(this, tag)
                .commitNowAllowingStateLoss()
        A11YUtil.markAsHeading(textViewHeader)
    }

    @BindView(R.id.reminder_dialog_dropdown) lateinit var dropdown: NotificationReminderDropdown

    @OnClick(R.id.reminder_dropdown_dropdown_area)
    fun onDropdownClick() {
        SettingsTimePickerBottomSheet.newInstance(dropdown.time!!).apply {
            setOnDoneClickListener = object : SettingsTimePickerBottomSheet.OnDoneClickListener {
                override fun onDone(timeSeconds: Int) {
                    dropdown.time = timeSeconds
                }
            }
        }.show(requireFragmentManager(), null)
    }

    @OnClick(R.id.view_button_header_start)
    fun onPositiveButtonClick() {
        onTimeChangedListener?.onTimeChanged(dropdown.time!!)
        dismiss()
    }

    var onTimeChangedListener: OnTimeChangedListener? = null

    interface OnTimeChangedListener {

        fun onTimeChanged(timeSeconds: Int)
    }
}
