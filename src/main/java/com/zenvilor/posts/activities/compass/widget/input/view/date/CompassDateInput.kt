/*
 * Builds a white vertical date entry of day, month and year wheels above a send button, and
 * reports the chosen date as month/day/year text through answerAction. withData must be called
 * once after construction: it stores the data, then builds the wheels and the button. Month and
 * year changes both run updateDaysNumber, which keeps the year wheel inside the age bounds and
 * fits the day wheel to the month's length. The caller sets sizeChanged before layout and
 * answerAction before a tap, since both are read without checks.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.date

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker

import androidx.core.content.ContextCompat

import com.zenvilor.happifyinc.R
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.compass.widget.SendButton
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView

import java.lang.reflect.Field
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import org.threeten.bp.YearMonth

class CompassDateInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), CompassInput {
    override lateinit var sizeChanged: CompassInputView.OnSizeChanged
    override lateinit var answerAction: OnAnswerAction
    private lateinit var dayPicker: NumberPicker
    private lateinit var monthPicker: NumberPicker
    private lateinit var yearPicker: NumberPicker
    /**
     * Year labels shown by yearPicker; wheel value v shows years[v - 1], so the wheel runs from 1
     * to years.size.
     */
    private lateinit var years: Array<String>
    private lateinit var data: CompassDateData

    init {
        orientation = VERTICAL
        //set background color
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The pickers and data are lateinit, so this must run before the view is laid out or tapped.
     */
    fun withData(data: CompassDateData): View {
        this.data = data
        addPickers()
        addSendButton()
        return this
    }

    private fun addPickers() {
        val pickersContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
        }

        // set divider color
        val dividerColor = ContextCompat.getColor(context, R.color.all_divider)

        //Day NumberPicker
        dayPicker = NumberPicker(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            //wrap around at the ends
            wrapSelectorWheel = true
        }
        //block keyboard editing of the value
        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        //Month NumberPicker
        val months = Array(12) { position: Int -> getMonthName(position) }
        monthPicker = NumberPicker(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            wrapSelectorWheel = true
            // Values 1 to 12 are the calendar month numbers that YearMonth and the answer expect;
            // value v shows months[v - 1].
            minValue = 1
            maxValue = 12
            displayedValues = months
        }
        //block keyboard editing of the value
        monthPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDaysNumber() }

        //Year NumberPicker
        years = if (data.limitedForDateAndBirth) Array(Calendar.getInstance()[Calendar.YEAR] - MINIMUM_YEAR) { i -> "${i + MINIMUM_YEAR}" } else Array(DEFAULT_YEARS_COUNT) { i -> "$i" }
        yearPicker = NumberPicker(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            minValue = 1
            maxValue = years.size
            displayedValues = years
        }
        //block keyboard editing of the value
        yearPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDaysNumber() }
        // Both branches start on the year 16 before the current one: limited, value size - 15
        // shows years[size - 16] = 1900 + size - 16; unlimited, value current - 15 shows label
        // current - 16.
        yearPicker.value = if (data.limitedForDateAndBirth) years.size - MINIMUM_ALLOWED_AGE else Calendar.getInstance()[Calendar.YEAR] - MINIMUM_ALLOWED_AGE

        //change divider (line) color
        setDividerColor(dayPicker, dividerColor)
        setDividerColor(monthPicker, dividerColor)
        setDividerColor(yearPicker, dividerColor)
        pickersContainer.apply {
            addView(dayPicker)
            addView(monthPicker)
            addView(yearPicker)
        }
        addView(pickersContainer)
        // Needed here because setting yearPicker.value above does not fire the change listener,
        // and the day wheel has no range until this runs.
        updateDaysNumber()
    }

    private fun addSendButton() {
        val sendButton = SendButton(context)
        sendButton.setSkill(data.skillId)
        val defaultLayoutParams: ViewGroup.LayoutParams? = sendButton.layoutParams
        sendButton.isEnabled = true
        val margin = resources.getDimension(R.dimen.all_default_margin).toInt()
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END
        params.setMargins(margin, 0, margin, margin)
        sendButton.layoutParams = params

        sendButton.setOnClickListener {
            //disable sendButton clicks
            sendButton.setOnClickListener { }
            val day = dayPicker.value
            val month = monthPicker.value
            val year: String = years[yearPicker.value - 1]

            // Month comes first: month 3, day 7 and year label Y give 03/07/Y.
            answerAction.onAnswerAction(AnswerAction.Simple(this, String.format(Locale.US, "%02d/%02d/%s", month, day, year)))
        }
        addView(sendButton)
    }

    private fun updateDaysNumber() {
        //check min allowed age
        if (yearPicker.value > yearPicker.maxValue - MINIMUM_ALLOWED_AGE) yearPicker.value = yearPicker.maxValue - MINIMUM_ALLOWED_AGE
        else if (yearPicker.value < MINIMUM_ALLOWED_AGE) yearPicker.value = MINIMUM_ALLOWED_AGE

        //days
        dayPicker.minValue = 1
        // Uses the real month and year, so February of a leap year gives 29. NumberPicker pulls
        // the current day down into a shorter range.
        dayPicker.maxValue = YearMonth.of(years[yearPicker.value - 1].toInt(), monthPicker.value).lengthOfMonth()
        //format day always dd
        dayPicker.setFormatter { value ->
            return@setFormatter String.format(
                Locale.getDefault(),
                "%02d", value)
        }

    }

    private fun getMonthName(month: Int): String {
        val dfs = DateFormatSymbols(Locale.getDefault())
        // Index 0 to 11 gives January to December in the default locale.
        return dfs.months[month]
    }

    private fun setDividerColor(picker: NumberPicker, color: Int) {
        // Recolors the selection lines by writing a private NumberPicker field through reflection.
        // If no field of that name exists, nothing changes; a failed write is logged and the
        // default divider stays.
        val selectionDivider: Field? = NumberPicker::class.java.declaredFields.find { field -> field.name == "mSelectionDivider" }
        selectionDivider?.let { field ->
            field.isAccessible = true
            try {
                field.set(picker, ColorDrawable(color))
            } catch (e: IllegalArgumentException) {
                LogUtil.e(e)
            } catch (e: Resources.NotFoundException) {
                LogUtil.e(e)
            } catch (e: IllegalAccessException) {
                LogUtil.e(e)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reports the measured height to the host on every size change, so sizeChanged must
        // already be set.
        sizeChanged.onInputSizeChanged(measuredHeight)
    }

    companion object {
        const val MINIMUM_YEAR = 1900
        const val DEFAULT_YEARS_COUNT = 3000
        /**
         * Used both as the lower bound of the year wheel value and as the gap kept from its upper
         * end.
         */
        const val MINIMUM_ALLOWED_AGE = 15
    }
}
