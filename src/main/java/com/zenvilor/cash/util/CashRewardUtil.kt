/*
 * Maps each CashRewardType to its string and drawable resources using exhaustive when expressions.
 * Adding an enum constant therefore fails compilation until all three lookups handle it. The
 * @JvmStatic annotations let Java callers use these as plain static calls.
 */
package com.zenvilor.cash.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenvilor.cash.model.CashRewardType
import com.zenvilor.happifyinc.R

/**
 * The name, icon and description of each kind of cash reward. The descriptions hold an
 * {earn_amount} key for the amount.
 */
object CashRewardUtil {

    /**
     * Only the resource ID is returned; callers resolve it to text with a Context.
     */
    @JvmStatic
    @StringRes
    fun getNameStringResIdByType(type: CashRewardType): Int = when (type) {
        CashRewardType.MEDAL -> R.string.cash_reward_name_medal
        CashRewardType.TRACK -> R.string.cash_reward_name_track
        CashRewardType.ACTIVITY -> R.string.cash_reward_name_activity
        CashRewardType.ASSESSMENT -> R.string.cash_reward_name_assessment
    }

    /**
     * Returns a drawable ID that callers load themselves, for example into an ImageView.
     */
    @JvmStatic
    @DrawableRes
    fun getIconDrawableResIdByType(type: CashRewardType): Int = when (type) {
        CashRewardType.MEDAL -> R.drawable.cash_reward_icon_medal
        CashRewardType.TRACK -> R.drawable.cash_reward_icon_track
        CashRewardType.ACTIVITY -> R.drawable.cash_reward_icon_activity
        CashRewardType.ASSESSMENT -> R.drawable.cash_reward_icon_assessment
    }

    /**
     * Only the ID is returned, so the {earn_amount} key is replaced wherever the string is loaded
     * and formatted, not here.
     */
    @JvmStatic
    @StringRes
    fun getDescriptionStringResIdByType(type: CashRewardType): Int = when (type) {
        CashRewardType.MEDAL -> R.string.cash_reward_description_medal
        CashRewardType.TRACK -> R.string.cash_reward_description_track
        CashRewardType.ACTIVITY -> R.string.cash_reward_description_activity
        CashRewardType.ASSESSMENT -> R.string.cash_reward_description_assessment
    }
}
