package com.zenvilor.games.meditation.widgets

import com.zenvilor.recyclerview.BaseItem
import java.time.Duration

/** A length of session the user can pick. */
class TimeItem(val duration: Duration) : BaseItem {
    override val id: Long = duration.seconds
}
