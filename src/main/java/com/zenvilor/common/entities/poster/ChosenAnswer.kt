package com.zenvilor.common.entities.poster

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The answer the user picked in a poll. */
data class ChosenAnswer(@JsonProperty("id") val id: Int) : Serializable {
    companion object {
        @JvmStatic
        fun create(id: Int) = ChosenAnswer(id)
    }
}
