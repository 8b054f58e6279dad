/*
 * Flattens a Dialog and an optional CashReward into one Serializable value, so an intro or end
 * screen can receive it through a fragment's arguments Bundle.
 */
package com.zenvilor.labs.view.fragments.intro

import com.zenvilor.labs.model.Dialog
import com.zenvilor.user.model.CashReward
import java.io.Serializable

/** An intro or end screen of a dialog. */
data class DialogIntro(val title: String,
                       val description: String?,
                       val imageUrl: String?,
                       val partnerLogo: String?,
                       val buttonText: String?,
                       val declineButtonText: String?,
                       val undoAvailable: Boolean,
                       val input: String?,
                       val firstScreen: Boolean,
                       val endType: Boolean,
                       val rewardsValue: Int?,
                       val accessibilityMode: Boolean) : Serializable {

    /**
     * firstScreen needs no undo and a type other than "end", while endType is just type == "end",
     * so the two are never true together. For example, undoAvailable false with type "intro" gives
     * firstScreen true and endType false. A null rewards leaves rewardsValue null.
     */
    companion object {
        /** Throws if the dialog text is null. */
        fun create(dialog: Dialog, rewards: CashReward?, accessibilityMode: Boolean): DialogIntro =
            DialogIntro(dialog.data.text!!,
                dialog.data.guidance,
                dialog.data.resources?.image,
                dialog.data.resources?.partnerLogo,
                dialog.data.buttonText,
                dialog.data.declineButtonText,
                dialog.data.undoAvailable,
                dialog.data.input,
                !dialog.data.undoAvailable && dialog.data.type != "end",
                dialog.data.type == "end",
                rewards?.assessment(),
                accessibilityMode)
    }
}
