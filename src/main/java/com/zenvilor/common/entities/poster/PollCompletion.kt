package com.zenvilor.common.entities.poster

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A finished poll: the id of the answer the user voted for. */
data class PollCompletion(@JsonProperty("answer_id") val answerId: Int) : Serializable {
    companion object {
        @JvmStatic
        fun create(answerId: Int) = PollCompletion(answerId)
    }
}
