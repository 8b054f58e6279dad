/*
 * Bottom sheet with a DatePicker that cannot go past today, or past the same day sixteen years ago
 * when limitDate is set. It starts on the ISO date passed to newInstance, or on the date sixteen
 * years before today when that string is null or empty. When Done is tapped, it hands the chosen
 * day, month and year to setOnDoneClickListener.
 */
package com.zenvilor.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvilor.happifyinc.R
import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DatePickerBottomSheet : BottomSheetDialogFragment() {
	
	companion object {
		private const val SELECTED_DATE = "selected_date"
		private const val LIMIT_DATE = "limit_date"
		
		fun newInstance(selectedDate: String, limitDate: Boolean = false): DatePickerBottomSheet =
			DatePickerBottomSheet().apply {
				arguments = Bundle().apply {
					putString(SELECTED_DATE, selectedDate)
					putBoolean(LIMIT_DATE, limitDate)
				}
			}
	}
	
	var setOnDoneClickListener: OnDoneClickListener? = null
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.date_picker_bottom_sheet_fragment, container, false)
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		val datePicker = view.findViewById<DatePicker>(R.id.date_picker)
		datePicker.maxDate = Date().time
		
		val selectedDate = arguments?.getString(SELECTED_DATE)
		// A non-empty string that is not an ISO date throws here. "2000-03-15" gives
		// updateDate(2000, 2, 15), since DatePicker months count from 0.
		val date = if (selectedDate.isNullOrEmpty()) LocalDate.now().minusYears(16) else LocalDate.parse(selectedDate, DateTimeFormatter.ISO_DATE)
		datePicker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
		
		if (arguments?.getBoolean(LIMIT_DATE, false) == true) {
			// Replaces the today limit set above with local midnight of that day, in the system
			// time zone.
			datePicker.maxDate = ZonedDateTime.of(LocalDateTime.now().minusYears(16).toLocalDate(), LocalTime.MIDNIGHT, ZoneId.systemDefault())
				.toInstant().toEpochMilli()
		}
		
		view.findViewById<View>(R.id.date_picker_cancel).setOnClickListener {
			dismiss()
		}
		
		view.findViewById<View>(R.id.date_picker_done).setOnClickListener {
			// The month is 0-based here too, so March arrives as 2.
			setOnDoneClickListener?.onDone(datePicker.dayOfMonth, datePicker.month, datePicker.year)
			dismiss()
		}
	}
	
	interface OnDoneClickListener {
		fun onDone(day: Int, month: Int, year: Int)
	}
}
