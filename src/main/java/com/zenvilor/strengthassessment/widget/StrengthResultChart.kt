/*
 * Lays out a five-row result chart and passes each StrengthItem to the row view at the same index.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.BindViews
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R

class StrengthResultChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @BindViews(
            R.id.strength_assessment_result_chart_item1,
            R.id.strength_assessment_result_chart_item2,
            R.id.strength_assessment_result_chart_item3,
            R.id.strength_assessment_result_chart_item4,
            R.id.strength_assessment_result_chart_item5)
    /**
     * The five rows are bound in order from item1 to item5, and that order gives the index each
     * StrengthItem is mapped to.
     */
    lateinit var itemViews: List<@JvmSuppressWildcards StrengthResultChartItemView>

    init {
        inflate(context, R.layout.strength_assessment_result_chart, this)
        ButterKnife.bind(this)
    }

    /**
     * Only as many rows as there are items are filled, and the rest keep their earlier state; more
     * than five items make itemViews[i] throw IndexOutOfBoundsException.
     */
    fun setItems(items: List<StrengthItem>) {
        for (i in items.indices) {
            itemViews[i].setItem(items[i])
        }
    }

}
