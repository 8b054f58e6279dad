package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.zenvilor.user.model.User

/** The server's answer to joining the study: the study and the event to track for it. */
data class DialogAssignedModel(
    @JsonProperty("study_event_name")
    val studyEventName: String,
    @JsonProperty("study_id")
    val studyId: Int?,
    @JsonProperty("partner_space_id")
    val partnerSpaceId: Int?,
    @JsonProperty("user")
    val user: User?
)
