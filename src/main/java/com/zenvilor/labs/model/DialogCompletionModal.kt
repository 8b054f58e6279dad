package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The message the server has for the user once the assigned dialogs are done. */
data class DialogCompletionModal(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("text")
    val text: String?
)
