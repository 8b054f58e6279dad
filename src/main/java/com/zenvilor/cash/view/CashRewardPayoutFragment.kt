/*
 * Shows a payout notice dialog with its header marked as an accessibility heading; its Continue
 * button only closes it.
 */
package com.zenvilor.cash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvilor.core.CoreDialogFragment
import com.zenvilor.happifyinc.databinding.CashRewardPayoutFragmentBinding
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy

class CashRewardPayoutFragment : CoreDialogFragment() {

    private val binding by lifecycleLazy { CashRewardPayoutFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        A11YUtil.markAsHeading(binding.headerTextView)
        // No result or data is sent to any caller; tapping Continue just dismisses.
        binding.cashRewardPayoutContinue.setOnClickListener { dismiss() }
    }

}
