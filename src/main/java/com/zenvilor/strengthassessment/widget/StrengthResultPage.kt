/*
 * Fills a result page for one strength with an icon, a numbered name and a description. For a
 * locked strength, a guest message replaces the description and tapping the icon opens the
 * subscription screen of the hosting StrengthAssessmentActivity. The page is one accessibility
 * node whose label joins the name and description.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity
import com.zenvilor.util.StrengthUtil
import com.zenvilor.util.ViewUtil
import com.squareup.phrase.Phrase

class StrengthResultPage @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.strength_assessment_result_page_icon)
    internal lateinit var icon: ImageView

    @BindView(R.id.strength_assessment_result_page_name)
    internal lateinit var name: TextView

    @BindView(R.id.strength_assessment_result_page_description)
    internal lateinit var description: TextView

    init {
        inflate(context, R.layout.strength_assessment_result_page, this)
        ButterKnife.bind(this)
        // Marked important so the page itself takes the contentDescription that setItem builds.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    fun setItem(item: StrengthItem) {
        icon.setImageResource(StrengthUtil.iconByStrengthName(item.name()))

        // The title comes from the cs_result_name template, filled with the strength's number and
        // its display name.
        name.text = Phrase.from(context, R.string.cs_result_name)
                .put("number", item.number())
                .put("name", item.strength())
                .format()

        if (!item.isLocked) {
            description.text = item.description()
        } else {
            // The cast assumes the page sits inside a StrengthAssessmentActivity, and the !!
            // throws if getActivity returns null.
            icon.setOnClickListener {
                val activity = ViewUtil.getActivity(context) as StrengthAssessmentActivity?
                activity!!.launchSubscriptionScreen()
            }
            description.text = context.getString(R.string.cs_result_guest_message)
        }

        // The label is built after the description is chosen, so a locked page reads the guest
        // message instead of the description.
        contentDescription = "${name.text}\n\n${description.text}"
    }
}
