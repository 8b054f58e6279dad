package com.zenvilor.games.meditation.widgets

import com.zenvilor.games.meditation.models.HYMeditationMediaHandler
import com.zenvilor.recyclerview.BaseItem

/** A scene of the scene list; a premium scene is closed to a user who is not a member. */
class SceneItem(val media: HYMeditationMediaHandler, val isPremiumUser: Boolean) : BaseItem {
    override val id: Long = media.id.toLong()

    val premiumOnly: Boolean = media.isPremium && !isPremiumUser
}
