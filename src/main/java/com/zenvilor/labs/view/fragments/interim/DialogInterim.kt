/*
 * Serializable snapshot of one dialog step's display data, built from a Dialog and an optional
 * CashReward by create so that DialogInterimFragment can render it.
 */
package com.zenvilor.labs.view.fragments.interim

import com.zenvilor.labs.model.Dialog
import com.zenvilor.user.model.CashReward
import java.io.Serializable

data class DialogInterim(val title: String,
                         val description: String?,
                         val buttonText: String?,
                         val declineButtonText: String?,
                         val undoAvailable: Boolean,
                         val input: String?,
                         val firstScreen: Boolean,
                         val rewardsValue: Int?,
                         val accessibilityMode: Boolean) : Serializable {

    companion object {
        /**
         * Fails if the dialog text is null. firstScreen is true only when undo is unavailable and
         * the type is not "end": undo false with type "start" gives true, while type "end" or undo
         * true gives false. rewardsValue is null when no reward is passed.
         */
        fun create(dialog: Dialog, rewards: CashReward?, accessibilityMode: Boolean): DialogInterim =
            DialogInterim(dialog.data.text!!,
                dialog.data.guidance,
                dialog.data.buttonText,
                dialog.data.declineButtonText,
                dialog.data.undoAvailable,
                dialog.data.input,
                !dialog.data.undoAvailable && dialog.data.type != "end",
                rewards?.assessment(),
                accessibilityMode)
    }
}
