package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The message the server has for the user once the assigned dialogs are done. */
data class DialogCompletionModal(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("text")
    val text: String?,
    /** Shown (HTML) on the repeat-track screen after a LABs track is finished. */
    @JsonProperty("track_completion_modal")
    val trackCompletionModal: String?
)
