/*
 * A reminder row with an on/off switch and a header that expands or collapses a settings panel
 * holding a time dropdown. Setting `time` formats it into the time label and passes it on to the
 * dropdown. Setting `isChecked` shows or hides that label and keeps the switch in step. Views are
 * bound in `init`, so both properties are only used after construction.
 */
package com.zenvilor.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvilor.happifyinc.R
import com.zenvilor.notification.widget.NotificationReminderDropdown
import com.zenvilor.util.AnimUtil

import java.util.Date
import java.util.TimeZone

class SettingsReminderSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    @BindView(R.id.reminder_switch_header)
    lateinit var header: View

    @BindView(R.id.reminder_switch_toggle)
    lateinit var toggle: Switch

    @BindView(R.id.reminder_switch_arrow_icon)
    lateinit var arrowIcon: View

    @BindView(R.id.reminder_switch_settings)
    lateinit var settings: View

    @BindView(R.id.reminder_switch_dropdown)
    lateinit var dropdown: NotificationReminderDropdown

    @BindView(R.id.reminder_switch_time)
    lateinit var timeView: TextView

    var time: Int? = null
        set(value) {
            // A null time is stored as 0, so `updateTime` always reads a non-null value.
            field = value ?: 0
            updateTime()
        }

    var isChecked = false
        set(value) {
            field = value
            timeView.visibility = if (value) View.VISIBLE else View.GONE
            // The switch listener writes back to `isChecked`, and this check stops that round trip
            // from setting the switch again.
            if (value != toggle.isChecked) {
                toggle.isChecked = value
            }
        }

    // Only forwards the listener to the dropdown; nothing is kept here.
    fun setOpenTimePickerListener(listener: OpenTimePickerListener?) {
        dropdown.setOnClickListener(listener)
    }

    /** Told when the time of the reminder is tapped, to open a time picker. */
    fun interface OpenTimePickerListener : OnClickListener

    init {
        inflate(context, R.layout.settings_reminder_switch, this)
        ButterKnife.bind(this)
        // The user flipping the switch goes through the `isChecked` setter, which also updates the
        // time label's visibility.
        toggle.setOnCheckedChangeListener { _, checked -> isChecked = checked }
        isSelected = false
    }

    private fun updateTime() {
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        // `time` is read as seconds and formatted in UTC, so the result is a wall-clock time with
        // no zone shift. For example, 3600 shows as 1:00 AM or 01:00, depending on the device's
        // 12- or 24-hour setting.
        timeView.text = timeFormat.format(Date(time!! * 1000L))
        dropdown.time = time
    }

    @OnClick(R.id.reminder_switch_header)
    fun onHeaderClick() {
        // Selection marks the expanded state: the switch fades out while the panel is open and
        // comes back when it closes.
        isSelected = !isSelected
        AnimUtil.animShowHideView(toggle, !isSelected, 300)
        if (isSelected) {
            // Expanding and collapsing are posted so they run after the current layout pass.
            post { AnimUtil.expandView(settings, 500) }
            arrowIcon.animate().rotation(180f).setDuration(200).start()
        } else {
            post { AnimUtil.collapseView(settings, 500) }
            arrowIcon.animate().rotation(0f).setDuration(200).start()
        }
    }

}
