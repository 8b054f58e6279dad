/*
 * Shows a bottom sheet for picking a time of day in 15-minute steps. newInstance stores the
 * starting time in seconds as an argument. onViewCreated splits that value into hours and minutes
 * for the picker. On Done, the picked values are turned back into seconds of the day and given to
 * the listener, and then the sheet closes. The caller sets setOnDoneClickListener after
 * newInstance and before showing the sheet.
 */
package com.zenvilor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvilor.common.widget.TimePickerWithInterval
import com.zenvilor.happifyinc.R

class SettingsTimePickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Optional callback; when it is null, Done just closes the sheet.
     */
    var setOnDoneClickListener: OnDoneClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.settings_time_picker_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give 0, which shows as 0:00. For example, 34200 gives 34200 / 3600 = 9
        // hours and 34200 % 3600 / 60 = 1800 / 60 = 30 minutes.
        val timeInSeconds = arguments?.getInt(TIME_ARGUMENT, 0) ?: 0
        val hours = timeInSeconds / 3600
        val minutes = timeInSeconds % 3600 / 60

        val timePicker = view.findViewById<TimePickerWithInterval>(R.id.settings_time_picker)
        timePicker.setHourSafely(hours)
        timePicker.setMinuteSafely(minutes)
        timePicker.minuteInterval = MINUTE_INTERVAL

        view.findViewById<View>(R.id.settings_time_picker_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.settings_time_picker_done).setOnClickListener {
            val selectedHours = timePicker.hourSafely
            val selectedMinutes = timePicker.minuteSafely
            // Reverses the split above: 9 hours and 30 minutes give 9 * 3600 + 30 * 60 = 34200.
            setOnDoneClickListener?.onDone(selectedHours * 3600 + selectedMinutes * 60)
            dismiss()
        }
    }

    fun interface OnDoneClickListener {
        fun onDone(timeSeconds: Int)
    }

    companion object {
        private const val MINUTE_INTERVAL = 15
        private const val TIME_ARGUMENT = "time"

        /**
         * The starting time goes into the arguments Bundle, which the framework restores when the
         * fragment is recreated, so onViewCreated can read it back under TIME_ARGUMENT.
         */
        fun newInstance(timeSeconds: Int): SettingsTimePickerBottomSheet {
            return SettingsTimePickerBottomSheet()
                .apply {
                    val bundle = Bundle()
                    bundle.putInt(TIME_ARGUMENT, timeSeconds)
                    arguments = bundle
                }
        }
    }
}
