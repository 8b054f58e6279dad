/*
 * Reads a coaching status in which "engaged" maps to ENGAGED; NONE is both the constructor default
 * and the enum's marked default for unrecognised values.
 */
package com.zenvilor.user.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/** A user's coaching, and where it stands. */
data class Coach(@JsonProperty("status") private val status: Status = Status.NONE) {

    fun status() = status

    enum class Status {
        @JsonProperty("engaged") ENGAGED,
        @JsonEnumDefaultValue NONE
    }
}
