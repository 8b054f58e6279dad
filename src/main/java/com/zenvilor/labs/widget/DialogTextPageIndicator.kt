/*
 * A centered text view showing a dialog page counter, hidden until updateProgress sees a non-zero
 * overall total. The counter starts at 1 and moves only while the view is visible. The text is
 * rebuilt from the counter only in updateProgress, so callers change the counter first and then
 * call updateProgress.
 */
package com.zenvilor.labs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogData
import com.squareup.phrase.Phrase

class DialogTextPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {

    private var currentPageNumber = 1

    init {
        visibility = View.GONE
        gravity = Gravity.CENTER
    }

    fun updateProgress(progress: DialogData.Progress) {
        visibility = if (progress.overall.total == 0) View.GONE else View.VISIBLE
        text = Phrase.from(context, R.string.a11y_dynamic_assessment_page_indicator_description)
                .put("current", currentPageNumber)
                .format()
    }

    fun increasePageNumber() {
        if (visibility == View.VISIBLE) {
            currentPageNumber++
        }
    }

    fun decreasePageNumber() {
        if (visibility == View.VISIBLE) {
            // Keeps the counter at 1 or above; a decrease at page 1 does nothing.
            if (currentPageNumber > 1) currentPageNumber--
        }
    }

    fun restart() {
        currentPageNumber = 1
    }
}
