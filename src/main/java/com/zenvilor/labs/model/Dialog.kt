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
    val data: DialogData,
    /** The user's answer to this step, in a restored history. */
    @JsonProperty("input")
    val input: String? = null,
    /** The steps already taken when a conversation is resumed (compass activities). */
    @JsonProperty("history")
    val history: List<Dialog>? = null
)
