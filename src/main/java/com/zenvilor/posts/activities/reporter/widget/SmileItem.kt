package com.zenvilor.posts.activities.reporter.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenvilor.recyclerview.BaseItem

/** One face of the "how did it go" choice: its value (the post's happy face), label and icon. */
data class SmileItem(override val id: Long, @StringRes val textRes: Int, @DrawableRes val iconRes: Int) : BaseItem {
    constructor(id: Int, @StringRes textRes: Int, @DrawableRes iconRes: Int) : this(id.toLong(), textRes, iconRes)
}
