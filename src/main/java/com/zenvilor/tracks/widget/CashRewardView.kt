/*
 * Groups four CashRewardItemView rows, one each for medal, track, activity and assessment, under a
 * header that has a help icon. setData passes each row its amount from the CashReward together
 * with the matching CashRewardType, and setOnHelpClickListener lets the host react to taps on the
 * help icon. Both methods rely on the views that init has bound.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.CashReward
import com.zenvilor.util.A11YUtil

/**
 * Custom {@link FrameLayout} to display a {@link com.zenvilor.user.model.CashReward}.
 */
class CashRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.track_detail_cash_reward_medal)
    lateinit var medalItemView: CashRewardItemView

    @BindView(R.id.track_detail_cash_reward_track)
    lateinit var trackItemView: CashRewardItemView

    @BindView(R.id.track_detail_cash_reward_activity)
    lateinit var activityItemView: CashRewardItemView

    @BindView(R.id.track_detail_cash_reward_assessment)
    lateinit var assessmentItemView: CashRewardItemView

    @BindView(R.id.track_detail_cash_reward_help_icon)
    lateinit var helpIcon: ImageView

    @BindView(R.id.track_detail_cash_reward_header)
    lateinit var headerTextView: TextView

    init {
        inflate(context, R.layout.track_detail_cash_reward_view, this)
        ButterKnife.bind(this)
    }

    fun setData(data: CashReward) {
        // Each row's type must match the amount it is given, because the type selects that row's
        // icon and description text.
        medalItemView.setItem(data.medal(), CashRewardType.MEDAL)
        trackItemView.setItem(data.track(), CashRewardType.TRACK)
        activityItemView.setItem(data.activity(), CashRewardType.ACTIVITY)
        assessmentItemView.setItem(data.assessment(), CashRewardType.ASSESSMENT)
        // The header is marked as an accessibility heading here rather than in init, so it is
        // flagged only after setData has been called.
        A11YUtil.markAsHeading(headerTextView)
    }

    fun setOnHelpClickListener(listener: View.OnClickListener) {
        helpIcon.setOnClickListener(listener)
    }
}
