/*
 * Sets up the activity's own views in onCreate and adds the info fragment only on a fresh start.
 * It implements ToolbarProvider and ProgressIndicatorProvider so hosted fragments can reach the
 * toolbar and indicator. CashRewardInfoFragment's render relies on this by casting its activity to
 * ProgressIndicatorProvider.
 */
package com.zenvilor.cash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The cash-rewards screen: hosts CashRewardInfoFragment (balance, payouts, what was earned and how
 * to earn more) under a toolbar with a back arrow.
 */
@AndroidEntryPoint
class CashRewardActivity : Hilt_CashRewardActivity(), ToolbarProvider, ProgressIndicatorProvider {

    /**
     * Assigned in onCreate right after setContentView; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var toolbar: Toolbar
    override lateinit var progressIndicator: ProgressIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cash_reward_activity)
        toolbar = findViewById(R.id.toolbar)
        progressIndicator = findViewById(R.id.cash_reward_progress_indicator)

        toolbar.setTitle(R.string.cash_reward_title)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { finish() }

        // After recreation, the fragment manager restores the fragment, and replacing it would
        // discard that restored instance. The visit is tracked once per fresh open, not on each
        // rotation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("cash_rewards")
            supportFragmentManager.beginTransaction()
                .replace(R.id.cash_reward_fragment_container, CashRewardInfoFragment())
                .commit()
        }
    }

    companion object {
        /**
         * Lets Java callers write CashRewardActivity.newIntent(context).
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CashRewardActivity::class.java)
    }
}
