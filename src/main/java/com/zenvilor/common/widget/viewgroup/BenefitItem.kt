/*
 * Carries one benefit row's text, its styling resource ids and its position among size rows.
 */
package com.zenvilor.common.widget.viewgroup

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.zenvilor.recyclerview.BaseItem

data class BenefitItem(
    val text: CharSequence,
    @DimenRes val textSizeRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconTintRes: Int,
    val pos: Int,
    val size: Int,
) : BaseItem {
    /**
     * The id is the text's hashCode widened to Long, so equal String texts give equal ids.
     */
    override val id: Long = text.hashCode().toLong()
}
