/*
 * Drives four cards from CashRewardInfoViewModel's state: bind connects this fragment as the view,
 * and render receives each state. The cards are filled only when reward, rewardInfo and payments
 * are all present and differ from what is shown. A payout runs as a chain. The balance card's
 * button opens CashRewardPayPalFragment with this fragment as its target. A RESULT_OK result
 * carries an email, which goes to the view model as a Payout event. The state's payoutRequested
 * then updates the balance card and shows CashRewardPayoutFragment.
 */
package com.zenvilor.cash.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.model.PaymentRequest
import com.zenvilor.cash.presentation.CashRewardInfoViewModel
import com.zenvilor.cash.widget.CashRewardBalanceCard
import com.zenvilor.cash.widget.CashRewardDescriptionCard
import com.zenvilor.cash.widget.CashRewardHowCard
import com.zenvilor.cash.widget.CashRewardListCard
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.mvi.core.MviView
import com.zenvilor.mvi.core.bind
import com.zenvilor.user.model.CashReward
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's cash rewards: the balance with its payouts (a payout goes to the PayPal address the
 * user gives), what was earned, what each kind of reward earns, and how payouts work.
 */
@AndroidEntryPoint
class CashRewardInfoFragment : Hilt_CashRewardInfoFragment(), MviView<CashRewardInfoViewModel.State> {

    @BindView(R.id.cash_reward_info_list_card)
    lateinit var listCard: CashRewardListCard

    @BindView(R.id.cash_reward_info_balance_card)
    lateinit var balanceCard: CashRewardBalanceCard

    @BindView(R.id.cash_reward_info_description_card)
    lateinit var descriptionCard: CashRewardDescriptionCard

    @BindView(R.id.cash_reward_info_how_card)
    lateinit var howCard: CashRewardHowCard

    /**
     * Scoped to this fragment, so its state survives view recreation and configuration changes;
     * Hilt supplies the factory through Hilt_CashRewardInfoFragment.
     */
    private val viewModel by viewModels<CashRewardInfoViewModel>()

    private var unbinder: Unbinder? = null

    /** What the cards show now; they are filled again only when it changes. */
    private var shown: Triple<CashReward, CashRewardInfo, List<PaymentRequest>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cash_reward_info_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        // A new view has empty cards, so clearing shown makes the next complete state fill them
        // even when the data is unchanged.
        shown = null
        balanceCard.setOnButtonClickListener(View.OnClickListener { onRequestPaymentClick() })
        // The ways to earn more are done on the track, which the main screen shows.
        listCard.setOnActionClickListener { requireActivity().finish() }
        // Binding comes after the views and listeners are set up, because render writes to the
        // cards.
        bind(this, viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    override fun render(state: CashRewardInfoViewModel.State) {
        // Throws ClassCastException if the host does not implement ProgressIndicatorProvider;
        // CashRewardActivity does.
        val progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        if (state.progress) progressIndicator.start() else progressIndicator.stop()

        // When the state holds an error, the indicator is stopped (with true) and a generic
        // connection message is shown instead of the error's own text.
        state.error?.let {
            progressIndicator.stop(true)
            HYMessageHandler().showMessage(activity, getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message), null, null)
        }

        val reward = state.reward
        val rewardInfo = state.rewardInfo
        val payments = state.payments
        // Triple compares with data class equality, so a state that only flips progress, with the
        // same three values, leaves the cards untouched.
        if (reward != null && rewardInfo != null && payments != null) {
            val data = Triple(reward, rewardInfo, payments)
            if (data != shown) {
                shown = data
                balanceCard.setData(reward, payments)
                listCard.setData(reward, rewardInfo)
                descriptionCard.setData(reward)
                howCard.setMinimumAmount(reward.minimumClaimAmount())
            }
        }

        // Comparing with true makes a null payoutRequested count as no payout.
        if (state.payoutRequested?.consume() == true) {
            balanceCard.payoutRequested()
            CashRewardPayoutFragment().show(parentFragmentManager, "CashRewardPayoutFragment")
        }
    }

    /**
     * The target fragment and REQUEST_CODE route the dialog's result back to this fragment's
     * onActivityResult.
     */
    private fun onRequestPaymentClick() {
        val dialog = CashRewardPayPalFragment()
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(this, CashRewardPayPalFragment.REQUEST_CODE)
        dialog.show(parentFragmentManager, "CashRewardPayPalFragment")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, and a result without the email
        // extra ends at the return.
        if (requestCode == CashRewardPayPalFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val email = data?.getStringExtra(CashRewardPayPalFragment.EXTRA_EMAIL) ?: return
            viewModel.process(CashRewardInfoViewModel.Event.Payout(email))
        }
    }
}
