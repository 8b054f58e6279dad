/*
 * Asks a date question. The fragment arguments describe the header and an optional prefilled
 * answer, the user picks a date in a bottom-sheet picker, and the result goes to the host activity
 * as a DialogAnswer. The choice is kept as an ISO string in selectedDate, which setSelectedDate
 * writes from both the prefilled input and the picker; nextListener reads it back and reformats
 * it. The host activity must implement OnDialogAnswer, since both the undo and submit paths cast
 * to it.
 */
package com.zenvilor.labs.view.fragments.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.zenvilor.common.widget.DatePickerBottomSheet
import com.zenvilor.happifyinc.databinding.DialogDateFragmentBinding
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.util.lifecycleLazy
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class DialogDateFragment : Fragment() {

    @Arg
    lateinit var data: DialogDate
    private val binding by lifecycleLazy { DialogDateFragmentBinding.inflate(layoutInflater) }
    /**
     * Holds the ISO yyyy-MM-dd text of the current choice, e.g. 2020-03-15. It is empty until
     * setSelectedDate runs, and the submit button stays disabled until then.
     */
    private var selectedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills data from the arguments. It has to run here, before onViewCreated reads data.
        FragmentArgs.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogDateHeader.setTitle(data.title, data.subtitle)
        binding.dialogDateHeader.makeTitleScrollable(data.accessibilityMode)
        // The header button only shows when a prefilled answer exists, which is also the only case
        // where a date is set before the user picks one.
        binding.dialogDateHeader.buttonVisible(!data.input.isNullOrBlank())
        binding.dialogDateHeader.setOnButtonClickListener(nextListener)
        binding.dialogDateHeader.setUndoButton(data.undoAvailable) {
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo())
        }

        binding.dialogDateButton.setOnClickListener(nextListener)
        binding.dialogDateButton.isEnabled = false

        data.input?.let {
            // The input is read as month/day/year: 03/15/2020 splits into [03, 15, 2020] and
            // becomes day 15, month 3, year 2020.
            val inputDate = it.split("/")

            setSelectedDate(inputDate[1].toInt(), inputDate[0].toInt(), inputDate[2].toInt())
        }

        binding.dialogDateDayText.setOnClickListener(showDatePickerListener)
        binding.dialogDateMonthText.setOnClickListener(showDatePickerListener)
        binding.dialogDateYearText.setOnClickListener(showDatePickerListener)
    }

    fun setSelectedDate(day: Int, month: Int, year: Int) {
        binding.dialogDateButton.isEnabled = true

        selectedDate = DateTimeFormatter.ISO_DATE.format(LocalDate.of(year, month, day))
        // Pads to two digits using the ROOT locale, so day 5 shows as 05 with ASCII digits
        // whatever the device language.
        binding.dialogDateDayText.setText(String.format(Locale.ROOT, "%02d", day))
        binding.dialogDateMonthText.setText(String.format(Locale.ROOT, "%02d", month))
        binding.dialogDateYearText.setText(year.toString())
    }

    override fun onStart() {
        super.onStart()

        binding.dialogDateHeader.accessibilityFocus()
    }

    private val showDatePickerListener = View.OnClickListener {
        val datePicker = DatePickerBottomSheet.newInstance(selectedDate, true);

        // The picker reports a 0-based month.
        datePicker.setOnDoneClickListener = object : DatePickerBottomSheet.OnDoneClickListener {
            override fun onDone(day: Int, month: Int, year: Int) = setSelectedDate(day, month + 1, year)
        }

        datePicker.show(childFragmentManager, null)
    }

    private val nextListener = View.OnClickListener {
        val date = LocalDate.parse(selectedDate, DateTimeFormatter.ISO_DATE)

        // The answer is sent in MM/dd/yyyy format
        val formattedDate = DateTimeFormatter.ofPattern("MM/dd/yyyy").format(date)

        (activity as OnDialogAnswer).onAnswerAction(
            DialogAnswer.Simple(formattedDate)
        )
    }
}
