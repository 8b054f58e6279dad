package com.zenvilor.happinessassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The research dialog that runs the user's next happiness assessment. */
data class HappinessDialogInfo(
    @JsonProperty("dialog_id")
    val dialogId: String?
)
