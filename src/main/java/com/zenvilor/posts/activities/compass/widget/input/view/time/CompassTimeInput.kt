/*
 * Shows a time picker with send and cancel controls styled by skill, and reports the answer
 * through answerAction. withData must run before any click or hour change, because it stores the
 * data that checkForMinMax and both listeners read, wires those listeners and clamps the starting
 * hour. Send reports the picker's hour and minute as zero-padded "HH:mm" text, and cancel reports
 * a fixed string resource. The owner must assign answerAction and sizeChanged before a click or
 * layout pass, since reading a lateinit property before it is set throws.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.widget.TimePickerWithInterval
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.widget.SendButton
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.util.SkillUtil
import java.util.Locale

class CompassTimeInput(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), CompassInput {

    @BindView(R.id.poster_compass_time_picker)
    lateinit var timePicker: TimePickerWithInterval

    @BindView(R.id.poster_compass_time_input_send)
    lateinit var sendButton: SendButton

    @BindView(R.id.poster_compass_time_input_cancel)
    lateinit var cancelButton: TextView

    private lateinit var data: CompassTimeData

    override lateinit var answerAction: OnAnswerAction

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_time_input, this)
        // Binding has to follow the inflate call, because the annotated views exist only once the
        // layout has been inflated into this view.
        ButterKnife.bind(this)
    }

    /**
     * Returns this view so the caller can add the configured input straight into a container.
     */
    fun withData(data: CompassTimeData): View {
        this.data = data
        cancelButton.setTextColor(SkillUtil.textColorIntBySkillId(context, data.skillId))
        cancelButton.setOnClickListener(cancelClickListener)
        sendButton.setSkill(data.skillId)
        sendButton.setEnabled(true)
        sendButton.setOnClickListener(sendClickListener)

        // Every hour change is checked against the stored bounds, so scrolling outside the range
        // snaps back.
        timePicker.setOnTimeChangedListener { _, hour, minute -> checkForMinMax() }
        timePicker.setMinuteInterval(data.minuteInterval)
        if (data.isDuration)
            timePicker.setIs24HourView(true)

        val defaultTime = data.defaultTime
        // With no default time, the picker keeps its current time, and the clamp below still
        // applies to it.
        if (defaultTime != null) {
            timePicker.setTime(defaultTime)
        }
        checkForMinMax()
        return this
    }

    private val cancelClickListener = View.OnClickListener {
        answerAction.onAnswerAction(
            AnswerAction.Time(
                this@CompassTimeInput,
                context.getString(R.string.compass_time_none)
            )
        )
    }

    /**
     * Only the hour is bounded, and minutes are left as picked. For example, with hoursMin 1 and
     * hoursMax 8, hour 10 becomes 8, hour 0 becomes 1 and hour 5 is unchanged. An hour equal to
     * hoursMax is set again to the same value.
     */
    private fun checkForMinMax() {
        if (timePicker.getHourSafely() >= data.hoursMax)
            timePicker.setHourSafely(data.hoursMax)
        else if (timePicker.getHourSafely() < data.hoursMin)
            timePicker.setHourSafely(data.hoursMin)
    }

    private val sendClickListener = View.OnClickListener {
        // Clearing the listener lets a repeated tap send only one answer. The button stays enabled
        // but does nothing until withData attaches the listener again.
        sendButton.setOnClickListener(null)
        val hours = timePicker.getHourSafely()
        val minutes = timePicker.getMinuteSafely()
        // Hour 7 and minute 5 give "07:05". Locale.US keeps the digits ASCII whatever the device
        // locale is.
        answerAction.onAnswerAction(
            AnswerAction.Time(
                this@CompassTimeInput,
                String.format(Locale.US, "%02d:%02d", hours, minutes),
                data.isDuration
            )
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Passes measuredHeight rather than h to the listener.
        sizeChanged.onInputSizeChanged(measuredHeight)
    }
}
