/*
 * Shows one text tip as a draggable card. The constructor inflates the layout and binds the child
 * views. setItem fills the card from a ReporterTipItemText and keeps that item. The two listener
 * setters wire the buttons to callbacks that read the kept item when a button is clicked, so
 * setItem must run before any click reaches those handlers.
 */
package com.zenvilor.posts.activities.reporter.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemText
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.widget.ReporterScrollView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipBaseDraggableView
import com.zenvilor.posts.activities.reporter.widget.ReporterTipsGroup
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil

internal class ReporterTipItemTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ReporterTipBaseDraggableView(context, attrs) {

    @BindView(R.id.reporter_tip_text_description)
    lateinit var descriptionView: TextView

    @BindView(R.id.reporter_tip_text_button)
    lateinit var startButton: Button

    @BindView(R.id.reporter_tip_text_why_it_works)
    lateinit var whyItWorksButton: Button

    @BindView(R.id.reporter_tip_text_scroll)
    lateinit var scrollView: ReporterScrollView

    /**
     * Set only by setItem. Because it is lateinit, reading it before setItem runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: ReporterTipItemText

    init {
        // Inflation must come before ButterKnife.bind, because bind looks up the @BindView ids
        // among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.poster_reporter_tip_text_view, this)
        ButterKnife.bind(this)

        // Both buttons get the touch listener supplied by the base class.
        startButton.setOnTouchListener(blockOnTouchListener)
        whyItWorksButton.setOnTouchListener(blockOnTouchListener)
    }

    override fun getReporterScrollView(): ReporterScrollView {
        return scrollView
    }

    fun setItem(item: ReporterTipItemText) {
        this.item = item

        // The description is converted from HTML in legacy mode, and its empty lines are then
        // adjusted by ReporterUtils before the text is set.
        TextViewUtil.setText(descriptionView, ReporterUtils.fixEmptyLinesAtHtml(HtmlUtil.htmlWithLinksToText(item.description, Html.FROM_HTML_MODE_LEGACY)))

        val textColor = SkillUtil.textColorIntBySkillId(context, item.skillId)

        // Tinting is skipped when howItWorks is null or empty. This view never changes the
        // button's visibility.
        if (!item.howItWorks.isNullOrEmpty()) {
            whyItWorksButton.setTextColor(textColor)
            TextViewCompat.setCompoundDrawableTintList(whyItWorksButton, ColorStateList.valueOf(textColor))
        }
    }

    fun setOpenTipListener(openTipListener: ReporterTipsGroup.OnOpenTipListener) {
        // The lambda reads the item property at click time, so a later setItem is picked up
        // without registering the listener again.
        startButton.setOnClickListener { openTipListener.openTip(item) }
    }

    fun setOpenWhyItWorksListener(openWhyItWorksListener: ReporterTipsGroup.OnOpenWhyItWorksListener) {
        whyItWorksButton.setOnClickListener { openWhyItWorksListener.openWhyItWorks(item.howItWorks) }
    }

}
