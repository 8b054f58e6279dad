package com.zenvilor.games.meditation.widgets

import com.zenvilor.games.meditation.models.HYMeditationGuideHandler
import com.zenvilor.recyclerview.BaseItem

/** A goal of the goal list; a premium goal is closed to a user who is not a member. */
class GoalItem(val guide: HYMeditationGuideHandler, val isPremiumUser: Boolean) : BaseItem {
    override val id: Long = guide.ordinal.toLong()

    val premiumOnly: Boolean = guide.isPremium && !isPremiumUser
}
