/*
 * Gathers what a track's intro and end screens show into one Serializable value that fits in a
 * fragment's arguments Bundle. create reads the text, images and button labels from dialog.data,
 * but takes turnNumber from the Dialog itself.
 */
package com.zenvilor.labs.view.fragments.track

import com.zenvilor.labs.model.Dialog
import com.zenvilor.user.model.CashReward
import java.io.Serializable

/** The intro or end screen of a track's screening dialog. */
data class DialogTrack(val title: String,
                       val description: String?,
                       val imageUrl: String?,
                       val partnerLogo: String?,
                       val buttonText: String?,
                       val declineButtonText: String?,
                       val turnNumber: Int?,
                       val rewardsValue: Int?,
                       val accessibilityMode: Boolean) : Serializable {

    /**
     * rewardsValue is null when rewards is null, and imageUrl and partnerLogo are null when
     * resources is null.
     */
    companion object {
        /** Throws if the dialog text is null. */
        fun create(dialog: Dialog, rewards: CashReward?, accessibilityMode: Boolean): DialogTrack =
            DialogTrack(dialog.data.text!!,
                dialog.data.guidance,
                dialog.data.resources?.image,
                dialog.data.resources?.partnerLogo,
                dialog.data.buttonText,
                dialog.data.declineButtonText,
                dialog.turnNumber,
                rewards?.assessment(),
                accessibilityMode)
    }
}
