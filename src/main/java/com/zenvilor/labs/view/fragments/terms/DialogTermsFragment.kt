/*
 * Shows the terms text of a dialog flow. onViewCreated fills the title and description from the
 * DialogTerms held in data and wires the accept and decline buttons to the hosting activity. It
 * also sets the top and bottom fade views from the scroll position, and onScrollChanged keeps them
 * in step as the user scrolls. data has to be assigned before the view is created.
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

class DialogTermsFragment: BaseFragment(), ScrollViewExt.ScrollViewListener {

    override fun getLayoutRes(): Int = R.layout.dialog_terms_fragment

    @BindView(R.id.dialog_terms_scroll)
    lateinit var scroll: ScrollViewExt
    @BindView(R.id.dialog_terms_title)
    lateinit var title: TextView
    @BindView(R.id.dialog_terms_subtitle)
    lateinit var subtitle: TextView
    @BindView(R.id.dialog_terms_description)
    lateinit var description: TextView
    @BindView(R.id.dialog_terms_gradient_top)
    lateinit var gradientTop: View
    @BindView(R.id.dialog_terms_gradient_bottom)
    lateinit var gradientBottom: View
    @BindView(R.id.dialog_terms_decline_button)
    lateinit var declineButton: Button
    @BindView(R.id.dialog_terms_accept_button)
    lateinit var acceptButton: Button
    /**
     * Must be set before onViewCreated runs; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: DialogTerms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingUtil.trackEvent("BP_Labs_Consent")
        // Only accepting is tracked here; both buttons cast the host activity to
        // OnDialogTermsAnswer, so a host that does not implement it throws ClassCastException on
        // tap.
        acceptButton.setOnClickListener {
            TrackingUtil.trackEvent("BP_BC_Labs_Consent_Y")
            (activity as OnDialogTermsAnswer).onAnswerAction(DialogTermsAnswer.Accept())
        }
        declineButton.setOnClickListener { (activity as OnDialogTermsAnswer).onAnswerAction(DialogTermsAnswer.Decline()) }
        // Load data
        description.text = (data.termsText)?.let { HtmlUtil.htmlWithLinksToText(it)}
        // A null header skips HtmlUtil and sets the title to null, which a TextView shows as
        // empty.
        title.text = (data.termsHeader)?.let { HtmlUtil.htmlWithLinksToText(it)}
        // A11Y
        A11YUtil.markAsHeading(title)
        // End A11Y
        gradientBottom.visibility = if (scroll.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        // Direction -1 asks whether content lies above and 1 whether it lies below, so at the top
        // of long text only the bottom fade shows; INVISIBLE keeps each fade's space in the
        // layout.
        gradientTop.visibility = if (scroll.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        // The listener is registered after the first check, so each later scroll repeats the same
        // test through onScrollChanged.
        scroll.setScrollViewListener(this)
    }

    override fun onScrollChanged(scrollView: ScrollViewExt?, x: Int, y: Int, oldx: Int, oldy: Int) {
        // The listener is this fragment, registered only on scroll, so the view passed here is
        // expected to be that scroll view.
        gradientBottom.visibility = if (scrollView!!.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
        gradientTop.visibility = if (scrollView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
    }

}
