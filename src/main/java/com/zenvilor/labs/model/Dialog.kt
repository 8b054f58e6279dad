package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One step of a running dialog as the server sends it: the conversation it belongs to and the
 * screen to show.
 */
data class Dialog(
    @JsonProperty("dialog_id")
    val dialogId: String?,
    @JsonProperty("conversation_id")
    val conversationId: String,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("turn_number")
    val turnNumber: Int?,
    @JsonProperty("assessment_type")
    val assessmentType: String?,
    @JsonProperty("data")
    val data: DialogData
)
