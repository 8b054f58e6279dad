/*
 * Shows a description header with a tappable "why it works" row tinted for the current skill, plus
 * an optional list of benefit rows. setSkill stores the skill that setSelectedTip later reads to
 * tint each benefit row, so setSkill must be called first. If it is not, skillId!! throws. The
 * benefits section stays hidden until setSelectedTip supplies a list.
 */
package com.zenvilor.posts.activities.compass.widget.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.markAsHeading
import com.zenvilor.util.requestAccessibilityFocus

class CompassDescriptionToolbar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @BindView(R.id.compass_toolbar_description_why)
    lateinit var whyItWorks: ViewGroup

    @BindView(R.id.compass_toolbar_description_why_text)
    lateinit var whyItWorksText: TextView

    @BindView(R.id.compass_toolbar_description_why_icon)
    lateinit var whyItWorksIcon: ImageView

    @BindView(R.id.compass_toolbar_description_text)
    lateinit var descriptionText: TextView

    @BindView(R.id.compass_toolbar_description_benefits_container)
    lateinit var benefitsContainer: LinearLayout

    @BindView(R.id.compass_toolbar_description_benefits)
    lateinit var benefits: LinearLayout

    @BindView(R.id.textViewHeader)
    lateinit var textViewHeader: TextView

    private var skillId: SkillId? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_description_toolbar, this)
        ButterKnife.bind(this)
        // The benefits area is hidden at first, and only setSelectedTip makes it visible.
        benefitsContainer.visibility = GONE
        // Marks the header so accessibility services announce it as a heading.
        markAsHeading(textViewHeader)
    }

    fun setSkill(skillId: SkillId) {
        this.skillId = skillId
        whyItWorksText.setTextColor(SkillUtil.textColorIntBySkillId(context, skillId))
        ImageViewCompat.setImageTintList(
            whyItWorksIcon,
            ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, skillId))
        )
    }

    fun setWhyItWorksListener(lister: OnClickListener) {
        whyItWorks.setOnClickListener(lister)
    }

    /**
     * Each call appends new rows after any already present, so a second call adds another set. An
     * empty list still makes the benefits container visible, but with no rows in it.
     */
    fun setSelectedTip(benefitsList: List<String?>) {
        benefitsContainer.visibility = VISIBLE
        benefitsList.forEach {
            val compassBenefit = CompassBenefit(context)
            compassBenefit.setText(it)
            // The non-null assertion throws if setSkill has not yet been called.
            compassBenefit.setSkill(skillId!!)
            benefits.addView(compassBenefit)
        }
    }

    fun requestFocusOnText() {
        // Moves accessibility focus to the description, so a screen reader starts reading from
        // there.
        requestAccessibilityFocus(descriptionText)
    }
}
