/*
 * Draws one bar of the result chart, with a name or lock icon, a tinted bar and a spoken label. A
 * locked item shows a gray bar and an icon that opens the subscription screen of the hosting
 * StrengthAssessmentActivity. An unlocked item shows its name and a blue bar. The bar width is set
 * after the container has been laid out.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import butterknife.BindColor
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity
import com.zenvilor.util.StrengthUtil
import com.zenvilor.util.ViewUtil
import com.squareup.phrase.Phrase
import java.util.Locale

class StrengthResultChartItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @BindColor(R.color.gray)
    @JvmField
    var grayColor: Int = 0

    @BindColor(R.color.blue)
    @JvmField
    var blueColor: Int = 0

    @BindView(R.id.strength_assessment_result_chart_bar)
    lateinit var chartBar: View

    @BindView(R.id.strength_assessment_result_chart_bar_container)
    lateinit var container: View

    @BindView(R.id.strength_assessment_result_chart_icon)
    lateinit var icon: ImageView

    @BindView(R.id.strength_assessment_result_chart_name)
    lateinit var name: TextView

    init {
        inflate(context, R.layout.strength_assessment_result_chart_item, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: StrengthItem) {
        name.text = item.strength()
        icon.setImageResource(StrengthUtil.iconByStrengthName(item.name()))
        // When locked, the name is hidden and the icon is tappable; the cast assumes the view sits
        // inside a StrengthAssessmentActivity, and the !! throws if getActivity returns null.
        if (item.isLocked) {
            name.visibility = GONE
            icon.visibility = VISIBLE
            icon.setOnClickListener {
                val activity = ViewUtil.getActivity(context) as StrengthAssessmentActivity?
                activity!!.launchSubscriptionScreen()
            }
            // The background is wrapped before tinting so that DrawableCompat.setTint works on
            // older platform versions, then it is set back on the bar.
            val drawable = DrawableCompat.wrap(chartBar.background)
            DrawableCompat.setTint(drawable, grayColor)
            chartBar.background = drawable
        } else {
            name.visibility = VISIBLE
            icon.visibility = GONE
            val drawable = DrawableCompat.wrap(chartBar.background)
            DrawableCompat.setTint(drawable, blueColor)
            chartBar.background = drawable
        }
        // Locked rows read only the unlock prompt, while unlocked rows read the strength followed
        // by the score in the user's locale with one decimal, for example 3.46 as "3.5".
        contentDescription = (if (item.isLocked) context.getString(R.string.cs_unlock_to_reveal)
        else item.strength() + Phrase.from(context, R.string.strength_chart_description)
                .put("value", String.format(Locale.getDefault(), "%.1f", item.score()))
                .format())
        // The width is computed inside post because measuredWidth is still 0 until the container
        // has been measured.
        container.post {
            // The container width is split into fifths per score point, so a score of 5 fills it;
            // for example, a score of 3.5 in a 500 px container gives 3.5 × 100 = 350 px.
            chartBar.layoutParams.width = Math.round(item.score() * (container.measuredWidth / 5f))
            chartBar.requestLayout()
        }
    }

}
