package com.zenvilor.happinessassessment.widget

import com.zenvilor.happinessassessment.model.HcpResults
import org.threeten.bp.format.DateTimeFormatter

/**
 * A point on the temperature graph: the combined PHQ9 + GAD7 score (0 to [MAX]) with the result's
 * name and date for the label beside it.
 */
data class TemperatureGraphValue(
    val value: Int,
    val title: String? = null,
    val subtitle: String? = null
) {
    companion object {
        /** The highest combined score: PHQ9 (27) and GAD7 (21). */
        const val MAX = 48

        /** The point of a clinical result, or null when there is none. */
        fun create(results: HcpResults?): TemperatureGraphValue? = results?.let {
            TemperatureGraphValue(
                it.depression.score + it.anxiety.score,
                it.name,
                it.date?.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
            )
        }
    }
}
