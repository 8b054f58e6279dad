/*
 * Fills a Phrase template from resources with one typed score's name, score and description, and
 * shows the formatted result as the view's text.
 */
package com.zenvilor.workassessment.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.phrase.Phrase
import com.zenvilor.happifyinc.R
import com.zenvilor.workassessment.model.TypedScore

/** One score of the work assessment explained: its name and score, then what it means. */
class WorkAssessmentExplanationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setupExplanationView(score: TypedScore) {
        // format() throws if a template key is left unput, and put throws for a key the template
        // lacks.
        text = Phrase.from(context, R.string.work_assessment_explanation)
            .put("name", score.name)
            .put("score", score.score)
            .put("description", score.description)
            .format()
    }
}
