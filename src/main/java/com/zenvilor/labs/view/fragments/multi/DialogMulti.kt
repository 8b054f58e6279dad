/*
 * Holds one multi-option dialog step as a Serializable value built from DialogData plus an
 * optional cash reward.
 */
package com.zenvilor.labs.view.fragments.multi

import com.zenvilor.labs.model.DialogData
import com.zenvilor.user.model.CashReward
import java.io.Serializable

data class DialogMulti(val title: String,
                       val guidance: String?,
                       val options: List<DialogData.Option>,
                       val max: Float,
                       val min: Float,
                       val input: String?,
                       val undoAvailable: Boolean,
                       val firstScreen: Boolean,
                       val rewardsValue: Int?,
                       val accessibilityMode: Boolean) : Serializable {

    companion object {
        /**
         * data.text!! throws if text is null. firstScreen is true only without undo and when type
         * is not "end", e.g. undoAvailable=false with type "multi" gives true. rewardsValue is
         * null when rewards is null.
         */
        fun create(data: DialogData, rewards: CashReward?, accessibilityMode: Boolean) =
                DialogMulti(data.text!!, data.guidance, data.options(), data.max, data.min,
                        data.input, data.undoAvailable, !data.undoAvailable && data.type != "end", rewards?.assessment(), accessibilityMode)
    }
}
