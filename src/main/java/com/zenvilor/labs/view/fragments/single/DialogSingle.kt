package com.zenvilor.labs.view.fragments.single

import com.zenvilor.labs.model.DialogData
import com.zenvilor.user.model.CashReward
import java.io.Serializable

/** A question with one answer to choose; input is a previous answer. */
data class DialogSingle(val title: String,
                        val guidance: String?,
                        val options: List<DialogData.Option>,
                        val input: String?,
                        val undoAvailable: Boolean,
                        val firstScreen: Boolean,
                        val rewardsValue: Int?,
                        val accessibilityMode: Boolean) : Serializable {

    companion object {
        /** A null text throws here, as do missing options. */
        fun create(data: DialogData, rewards: CashReward?, accessibilityMode: Boolean) =
                DialogSingle(data.text!!, data.guidance, data.options(), data.input,
                        data.undoAvailable, !data.undoAvailable && data.type != "end", rewards?.assessment(), accessibilityMode)
    }
}
