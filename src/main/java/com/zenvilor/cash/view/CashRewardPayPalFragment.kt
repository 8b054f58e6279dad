/*
 * Collects a PayPal email in a dialog and hands it to the target fragment. The Continue handler
 * reads both inputs, checks the email's format and that the confirmation matches, and sets or
 * clears an error on each layout. Only when both checks pass does it dismiss the dialog and call
 * the target's onActivityResult with RESULT_OK and the email under EXTRA_EMAIL.
 */
package com.zenvilor.cash.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvilor.core.CoreDialogFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.CashRewardPaypalFragmentBinding
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ValidationUtil
import com.zenvilor.util.lifecycleLazy

class CashRewardPayPalFragment : CoreDialogFragment() {

    private val binding by lifecycleLazy { CashRewardPaypalFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cashRewardPaypalContinue.setOnClickListener {
            val email = binding.cashRewardPaypaylEmailInput.text.toString()
            val confirmation = binding.cashRewardPaypaylConfirmationInput.text.toString()

            // Both checks always run, so format and mismatch errors show together. Each branch
            // also clears the error left from an earlier tap.
            var isValid = true
            if (!ValidationUtil.isValidEmail(email)) {
                binding.cashRewardPaypalEmailLayout.error =
                        getString(R.string.cash_reward_paypal_email_invalid_error_message)
                isValid = false
            } else {
                binding.cashRewardPaypalEmailLayout.error = null
            }

            if (email != confirmation) {
                binding.cashRewardPaypalConfirmationLayout.error =
                        getString(R.string.cash_reward_paypal_email_mismatch_error_message)
                isValid = false
            } else {
                binding.cashRewardPaypalConfirmationLayout.error = null
            }

            if (isValid) {
                dismiss()
                val data = Intent().putExtra(EXTRA_EMAIL, email)
                // With no target fragment the result is dropped, so the caller must set the target
                // and its request code.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            }
        }

        A11YUtil.markAsHeading(binding.headerTextView)
    }

    companion object {
        const val REQUEST_CODE = 1
        const val EXTRA_EMAIL = "extra_email"
    }
}
