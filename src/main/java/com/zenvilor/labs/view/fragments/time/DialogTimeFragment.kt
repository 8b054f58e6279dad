/*
 * Shows a time picker under a dialog header and reports the chosen time to the hosting activity as
 * a zero-padded "HH:mm" answer. `data` must be assigned before the view is created, because
 * `onViewCreated` reads it to set the header, minute step, 24-hour mode and start time. Every time
 * change passes through `checkForMinMax`, which pulls the hour back within
 * `data.hoursMin`..`data.hoursMax`.
 */
package com.zenvilor.labs.view.fragments.time

import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.common.widget.TimePickerWithInterval
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.widget.DialogHeaderText
import java.util.Locale

class DialogTimeFragment : BaseFragment() {

  @BindView(R.id.dialog_time_picker)
  lateinit var timePicker: TimePickerWithInterval

  @BindView(R.id.dialog_time_button)
  lateinit var button: Button

  @BindView(R.id.dialog_time_header)
  lateinit var header: DialogHeaderText

  lateinit var data: DialogTime

  override fun getLayoutRes() = R.layout.dialog_time_fragment

  /**
   * Both the main button and the header button use this listener; hour 7 and minute 5 give
   * "07:05", and `Locale.US` keeps the digits ASCII.
   */
  private val nextListener = View.OnClickListener {
    val hour = timePicker.hourSafely
    val minutes = timePicker.minuteSafely
    (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple(String.format(Locale.US, "%02d", hour) + ":" +
      String.format(Locale.US, "%02d", minutes)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    button.setOnClickListener(nextListener)
    header.setTitle(data.title, data.subtitle)
    header.makeTitleScrollable(data.accessibilityMode)
    // The header button only appears when `data.input` has non-blank text.
    header.buttonVisible(!data.input.isNullOrBlank())
    header.setOnButtonClickListener(nextListener)
    header.setUndoButton(data.undoAvailable) {
      (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo())
    }
    // The listener is registered before `setTime`, so a default time outside the bounds is also
    // clamped.
    timePicker.setOnTimeChangedListener { _, _, _ -> checkForMinMax() }
    timePicker.setMinuteInterval(data.minuteInterval)
    if (data.isDuration) {
      timePicker.setIs24HourView(true)
    }
    data.defaultTime?.let {
      timePicker.setTime(it)
    }
    // Clamps once more in case no change event fired, such as when `defaultTime` is null.
    checkForMinMax()
  }

  // Keeps the selected hour within the configured bounds
  private fun checkForMinMax() {
    // With `hoursMax` 20, hour 22 becomes 20; with `hoursMin` 6, hour 3 becomes 6; the minutes are
    // left unchanged.
    if (timePicker.hourSafely >= data.hoursMax) {
      timePicker.hourSafely = (data.hoursMax)
    } else if (timePicker.hourSafely < data.hoursMin) {
      timePicker.hourSafely = (data.hoursMin)
    }
  }

  override fun onStart() {
    super.onStart()
    header.accessibilityFocus()
  }
}
