/*
 * Shows the premium pitch page and hands off to the plans. It takes the host activity's toolbar,
 * so the host must implement ToolbarProvider or the cast throws. The button pushes the plans
 * fragment onto the back stack, so system back returns to this page.
 */
package com.zenvilor.subscription.view

import android.os.Bundle
import android.view.View
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SubscriptionPrepayFragmentBinding
import com.zenvilor.subscription.presenter.SubscriptionPrepayPresenter
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page shown on the first visit to the paywall: what premium brings, and a button on to the
 * plans.
 */
@AndroidEntryPoint
class SubscriptionPrepayFragment :
    Hilt_SubscriptionPrepayFragment<SubscriptionPrepayView, SubscriptionPrepayPresenter>(),
    SubscriptionPrepayView {

    override fun getLayoutRes(): Int = R.layout.subscription_prepay_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SubscriptionPrepayFragmentBinding.bind(view)
        (activity as ToolbarProvider).toolbar.apply {
            setTitle(R.string.subscription_prepay_title)
            setNavigationIcon(R.drawable.icon_arrow_back_vector)
            // The arrow finishes the whole activity rather than popping the back stack, so it
            // leaves the paywall at once.
            setNavigationOnClickListener { requireActivity().finish() }
        }
        A11YUtil.markAsHeading(binding.subscriptionPrepayHeading)
        binding.subscriptionPrepayViewButton.setOnClickListener {
            // The container id must belong to the parent manager's host layout;
            // addToBackStack(null) keeps the swap unnamed, and back restores this page.
            parentFragmentManager.beginTransaction()
                .replace(R.id.subscription_fragment_container, SubscriptionOptionsFragment())
                .addToBackStack(null)
                .commit()
        }
    }
}
