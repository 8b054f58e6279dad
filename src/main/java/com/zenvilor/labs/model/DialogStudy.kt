package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A research dialog assigned to the user and waiting to be taken. */
data class DialogStudy(
    @JsonProperty("dialog_name")
    val dialogName: String,
    @JsonProperty("dialog_id")
    val dialogId: String?,
    @JsonProperty("mandatory")
    val mandatory: Boolean,
    @JsonProperty("is_anna")
    val isAnna: Boolean?,
    @JsonProperty("assessment_type")
    val assessmentType: String?
)
