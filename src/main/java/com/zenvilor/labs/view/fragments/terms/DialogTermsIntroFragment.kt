/*
 * Shows the intro step that comes before the terms. onViewCreated fills the header, description
 * and optional prize line from the DialogTerms in data, then sets the fade views and hooks the
 * scroll listener. The accept button reports Start and the decline button reports Decline to the
 * hosting activity, which must implement OnDialogTermsAnswer. data must be assigned before the
 * view is created.
 */
package com.zenvilor.labs.view.fragments.terms

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogTerms
import com.zenvilor.labs.model.DialogTermsAnswer
import com.zenvilor.labs.model.OnDialogTermsAnswer
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.view.general.ScrollViewExt

class DialogTermsIntroFragment : BaseFragment(), ScrollViewExt.ScrollViewListener {

    @BindView(R.id.dialog_terms_intro_header_title)
    lateinit var titleView: TextView
    @BindView(R.id.dialog_terms_intro_header_prize_text)
    lateinit var prizeText: TextView
    @BindView(R.id.dialog_terms_intro_scroll)
    lateinit var scrollView: ScrollViewExt
    @BindView(R.id.dialog_terms_intro_description)
    lateinit var description: TextView
    @BindView(R.id.dialog_terms_intro_gradient_top)
    lateinit var gradientTop: View
    @BindView(R.id.dialog_terms_intro_gradient_bottom)
    lateinit var gradientBottom: View
    @BindView(R.id.dialog_terms_intro_decline_button)
    lateinit var declineButton: Button
    @BindView(R.id.dialog_terms_intro_accept_button)
    lateinit var acceptButton: Button


    /**
     * Read only in onViewCreated, so it has to be set before that runs or the lateinit access
     * throws.
     */
    lateinit var data: DialogTerms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        description.text = data.introText?.let { HtmlUtil.htmlWithLinksToText(it) }
        titleView.text = (data.introHeader)?.let { HtmlUtil.htmlWithLinksToText(it) }
        A11YUtil.markAsHeading(titleView)
        // Both null and "" hide the prize line with GONE, which removes its space so the layout
        // closes up; any other copy is shown as plain text, without the HTML handling used for the
        // header and description.
        if (data.prizeCopy.isNullOrEmpty()) {
            prizeText.visibility = View.GONE
        } else {
            prizeText.text = data.prizeCopy
        }
        // Same rule as the scroll callback: a fade is VISIBLE only when content remains past that
        // edge, -1 meaning above and 1 meaning below.
        gradientBottom.visibility = if (scrollView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        gradientTop.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        scrollView.setScrollViewListener(this)
        // Accept sends Start rather than Accept, leaving it to the activity to move on to the
        // terms step; only this button is tracked.
        acceptButton.setOnClickListener {
            TrackingUtil.trackEvent("BP_BC_Labs_Intro_Y")
            (activity as OnDialogTermsAnswer).onAnswerAction(DialogTermsAnswer.Start())
        }
        declineButton.setOnClickListener { (activity as OnDialogTermsAnswer).onAnswerAction(DialogTermsAnswer.Decline()) }
    }

    /**
     * Unlike the terms fragment, the view parameter is non-null here, so no null assertion is
     * needed.
     */
    override fun onScrollChanged(scrollView: ScrollViewExt, x: Int, y: Int, oldx: Int, oldy: Int) {
        gradientBottom.visibility = if (scrollView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        gradientTop.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
    }

    override fun getLayoutRes(): Int = R.layout.dialog_terms_intro_fragment
}
