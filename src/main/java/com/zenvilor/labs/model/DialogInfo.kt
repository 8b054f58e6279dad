package com.zenvilor.labs.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.ZonedDateTime

/** A dialog of the server's list, as the admin test screen shows it. */
data class DialogInfo(
    @JsonProperty("dialog_id")
    val dialogId: String?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("created_by")
    val createdBy: String?,
    @JsonProperty("created_at")
    val createdAt: ZonedDateTime?,
    @JsonProperty("updated_at")
    val updatedAt: ZonedDateTime?
)
