/*
 * A custom view that shows a time of day next to a tinted down arrow. The value is held as seconds
 * after midnight, and each assignment re-renders the label in the device's 12- or 24-hour format.
 * On creation it inflates its layout, binds views, then sets a default of the current time rounded
 * to the nearest hour.
 */
package com.zenvilor.notification.widget

import android.content.Context
import android.text.format.DateFormat.getTimeFormat
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.util.resolveColorAttribute
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class NotificationReminderDropdown @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.reminder_dropdown_text) lateinit var timeView: TextView

    init {
        FrameLayout.inflate(context, R.layout.notification_reminder_dropdown, this)
        ButterKnife.bind(this)

        val downArrow = ResourcesCompat.getDrawable(
                resources,
                R.drawable.icon_down_arrow_vector,
                null
        )!!.mutate().also {
            DrawableCompat.setTint(
                    it,
                    context.resolveColorAttribute(android.R.attr.textColorTertiary)
            )
        }
        timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null)

        // Must come after ButterKnife.bind, because updateTime writes to timeView.
        setDefaultTime()
    }

    private fun updateTime() {
        timeView.text = getTimeFormat(context).apply {
            // The seconds are treated as an instant on the UTC epoch day and formatted in UTC, so
            // no local offset shifts the clock time: 32400 becomes 09:00 or 9:00 AM.
            this.timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(TimeUnit.SECONDS.toMillis(time!!.toLong())))
    }

    private fun setDefaultTime() {
        var hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Rounds to the nearest hour: 14:29 gives 14, and 14:30 gives 15 (54000 s). From 23:30 the
        // hour becomes 24, which is 86400 s and formats as midnight.
        if (Calendar.getInstance()[Calendar.MINUTE] >= 30) {
            hour++
        }
        time = TimeUnit.HOURS.toSeconds(hour.toLong()).toInt()
    }

    var time: Int? = null
        set(value) {
            // A null assignment is stored as 0, which displays as midnight.
            field = value ?: 0
            updateTime()
        }
}
