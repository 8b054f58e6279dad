/*
 * Shows a tip's benefits as a bulleted list in a scrollable, draggable reporter card. The init
 * block inflates the layout and binds the list and scroll view, and getReporterScrollView hands
 * that scroll view to the base class. setItem drops null entries and passes the remaining
 * benefits, with a bullet drawable, a colour chosen by the item's skill, the tip font size and the
 * theme's primary text colour, to the benefit group. The view consumes every touch that reaches it
 * directly.
 */
package com.zenvilor.posts.activities.reporter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.common.widget.viewgroup.BenefitViewGroup
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemBenefits
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipBaseDraggableView
import com.zenvilor.util.AttrUtil
import com.zenvilor.util.SkillUtil

class ReporterTipItemBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ReporterTipBaseDraggableView(context, attrs) {

    @BindView(R.id.reporter_tip_benefits)
    lateinit var benefits: BenefitViewGroup
    @BindView(R.id.reporter_tip_benefits_scroll)
    lateinit var scrollView: ReporterScrollView

    override fun getReporterScrollView() = scrollView

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tip_benefits_view, this)
        ButterKnife.bind(this)
    }

    fun setItem(item: ReporterTipItemBenefits) {
        // This is a colour resource id chosen by skill. It is passed on unresolved.
        val colorId = SkillUtil.colorResBySkillId(item.skillId)
        benefits.setBenefits(
                item.benefits.filterNotNull(),
                R.drawable.poster_bullet_point_double,
                colorId,
                R.dimen.poster_tips_font_size,
                AttrUtil.resolveResourceAttribute(context, android.R.attr.textColorPrimary))
        benefits.setLabelTextAppearance(
                0, R.dimen.poster_tips_font_size,
                AttrUtil.resolveResourceAttribute(context, android.R.attr.textColorPrimary))
    }

    /**
     * Returning true for every event, null included, marks the touch as handled here, so it is not
     * passed on to the parent's onTouchEvent.
     */
    override fun onTouchEvent(event: MotionEvent?) = true
}
