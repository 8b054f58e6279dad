/*
 * Shows the user's cash reward balance and reward list on the home screen, and opens the cash
 * reward screen when the view is tapped. The presenter delivers the user and reward info through
 * onRewardsLoaded, which sets visibility, configures the list and fills in the balance. The list's
 * action scrolls whatever container setScrollView last stored back to the top, and does nothing if
 * none was set, because the listener reads the field when clicked.
 */
package com.zenvilor.home.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.BindView

import com.zenvilor.cash.model.CashRewardInfo
import com.zenvilor.cash.view.CashRewardActivity
import com.zenvilor.cash.widget.CashRewardListView
import com.zenvilor.happifyinc.R
import com.zenvilor.home.presenter.HomeCashPresenter
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeCashViewImpl(context: Context) : Hilt_HomeCashViewImpl<HomeCashView, HomeCashPresenter>(context), HomeCashView {

    @BindView(R.id.home_cash_balance)
    lateinit var balance: TextView
    @BindView(R.id.home_cash_header)
    lateinit var heading: TextView
    @BindView(R.id.home_cash_see_rewards)
    lateinit var seeAllRewards: TextView
    @BindView(R.id.home_cash_reward_list)
    lateinit var rewardList: CashRewardListView

    private var scrollView: NestedScrollView? = null

    init {
        A11YUtil.markAsHeading(heading)
        setOnClickListener { context.startActivity(CashRewardActivity.newIntent(context)) }
    }

    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    override fun onRewardsLoaded(user: User, rewards: CashRewardInfo?) {
        // Visibility depends only on the user, so a user with a cash reward but null rewards sees
        // the view without a balance or list data.
        visibility = if (user.cashReward() != null) View.VISIBLE else View.GONE
        rewardList.setHome(true)
        rewardList.setOnActionClickListener { scrollView?.scrollTo(0, 0) }
        rewards?.let {
            // The first dollar sign is literal text, so a current value of 25 displays as $25.
            balance.text = "$${rewards.current}"
            user.cashReward()?.let { rewardList.setData(it, rewards) }
        }
    }

    override fun getLayoutRes(): Int = R.layout.home_cash_view

    override fun injectDependencies() {}
    override fun onProgress() {}
    override fun onError(error: Throwable) {}
}
