/*
 * Shows the cash-reward help layout, passes its title to A11YUtil.markAsHeading and closes when
 * its button is tapped.
 */
package com.zenvilor.tracks.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.base.BaseDialogFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

/**
 * Explains how the cash rewards shown on a track's detail are earned.
 */
class CashRewardHelpDialog : BaseDialogFragment() {

    /**
     * Bound by ButterKnife from the layout; since it is lateinit, reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.tracks_detail_cash_reward_dialog_title)
    lateinit var headerTextView: TextView

    override fun getLayoutRes(): Int = R.layout.tracks_detail_cash_reward_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        A11YUtil.markAsHeading(headerTextView)
    }

    @OnClick(R.id.tracks_detail_cash_reward_dialog_button)
    fun onButtonClick() {
        dismiss()
    }
}
